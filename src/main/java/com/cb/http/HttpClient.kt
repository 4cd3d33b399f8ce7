/*
 * Builds and caches one Retrofit for the current base URL and runs its Rx requests. create goes
 * through retrofit, which reuses the cached instance while the URL stays the same and rebuilds it
 * when the URL changes. run moves the work to the io scheduler, delivers the result on the main
 * thread, and drops results for an owner that has been destroyed.
 */
package com.cb.http

import androidx.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit against the API base URL (system property `api.base.url`), sending the stored token. */
object HttpClient {
    private var retrofit: Retrofit? = null

    /**
     * Without the property, a fixed local default is used. Retrofit requires the value to end with
     * a slash.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

    /**
     * Synchronized so that concurrent first calls build only one instance. A changed property
     * makes the next call build a new one.
     */
    @Synchronized
    fun retrofit(): Retrofit {
        val url = baseUrl()
        retrofit?.let { if (it.baseUrl().toString() == url) return it }
        // The token is read on every request, so a new login takes effect without a rebuild. When
        // there is no token, the header is still sent, with no value.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("token", storage.UserManager.instance().token() ?: "").build())
        }.build()
        return Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().also { retrofit = it }
    }

    fun <S> create(service: Class<S>): S = retrofit().create(service)

    /** Runs the request off the main thread and hands the reply back on it, unless the owner is destroyed by then. */
    fun <T> run(
        req: Observable<BaseResponse<T>>, lifecycle: Lifecycle?,
        onOk: (BaseResponse<T>) -> Unit, onErr: (Throwable) -> Unit
    ): Disposable {
        // Checked when the result arrives, not when the request is subscribed. A null lifecycle
        // always delivers.
        val alive = { lifecycle == null || lifecycle.currentState != Lifecycle.State.DESTROYED }
        // The returned Disposable is the only way to cancel. A dropped result does not stop the
        // request itself.
        return req.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (alive()) onOk(it) }, { if (alive()) onErr(it) })
    }
}
