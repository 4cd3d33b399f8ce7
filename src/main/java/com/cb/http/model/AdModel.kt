/*
 * Retrofit endpoints for ad config, ad views and prompt duration, plus a model that runs them
 * through HttpClient.run. The service proxy is made on first use and kept for the model's
 * lifetime.
 */
package com.cb.http.model

import androidx.lifecycle.Lifecycle
import com.cb.http.BaseResponse
import com.cb.http.HttpClient
import com.net.httpworker.entity.ad.ViewConfig
import io.reactivex.Observable
import network.BaseResultCallback
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AdService {
    @GET("v1/ad/view_config")
    fun viewConfig(@QueryMap params: Map<String, String>): Observable<BaseResponse<ViewConfig>>

    @POST("v1/ad/look")
    fun lookAd(@QueryMap params: Map<String, String>): Observable<BaseResponse<Any>>

    @POST("v1/ad/duration")
    fun reportDuration(@QueryMap params: Map<String, String>): Observable<BaseResponse<Any>>
}

/** Rewarded-ad state of the user. */
class AdModel(val lifecycle: Lifecycle?) {
    val service: AdService by lazy { HttpClient.create(AdService::class.java) }

    /**
     * Every reply reaches onSuccess whatever its code. Only errors from the request itself, such
     * as network or HTTP failures, reach onFailure.
     */
    fun <T> enqueue(req: Observable<BaseResponse<T>>, lifecycle: Lifecycle?, callback: BaseResultCallback<T>) {
        HttpClient.run(req, lifecycle, { callback.onSuccess(it) }, { callback.onFailure(it) })
    }

    /** Reports how long an ad-close prompt stayed open; the reply is not needed. */
    fun reportDuration(seconds: Long) {
        // Fire-and-forget: both callbacks are empty, so failures are ignored. For example, 12
        // seconds is sent as seconds=12.
        HttpClient.run(service.reportDuration(mapOf("seconds" to seconds.toString())), lifecycle, {}, {})
    }
}
