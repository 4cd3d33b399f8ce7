/*
 * Declares the user, union, anchor, video and payment endpoints and a model that calls them. Each
 * call gets a service proxy from HttpClient.create and runs through HttpClient.run with the
 * model's lifecycle, so replies arrive on the main thread and are dropped once that lifecycle is
 * destroyed. There are two delivery styles: request passes every reply to onSuccess, while call
 * separates accepted replies from refusals. reportAction is the exception and subscribes its
 * observer directly.
 */
package com.cb.http.model

import androidx.lifecycle.Lifecycle
import ads.AdReportObserver
import com.cb.http.BaseResponse
import com.cb.http.HttpClient
import com.net.httpworker.entity.BlurMsgVideoEntity
import com.net.httpworker.entity.BlackList
import com.net.httpworker.entity.ExchangeData
import com.net.httpworker.entity.ExchangeResult
import com.net.httpworker.entity.FavLanguage
import com.net.httpworker.entity.MyAnchorsBean
import com.net.httpworker.entity.PageList
import com.net.httpworker.entity.PayResult
import com.net.httpworker.entity.Product
import com.net.httpworker.entity.SystemConfigData
import com.net.httpworker.entity.UnionExtractsResponse
import com.net.httpworker.entity.UnionManagerBean
import com.net.httpworker.entity.UnionWalletBean
import com.net.httpworker.entity.UserData
import com.net.httpworker.entity.anchor.AnchorBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import request.BaseResultCallback
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserService {
    /**
     * Form-encoded, so the map goes into the request body as fields. The QueryMap endpoints put
     * their map in the URL, even on POST.
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    fun login(@FieldMap params: Map<String, String>): Observable<BaseResponse<UserData>>

    @POST("v1/user/token")
    fun getUserToken(@QueryMap params: Map<String, String>): Observable<BaseResponse<UserData>>

    @GET("v1/system/config")
    fun getConfig(): Observable<BaseResponse<SystemConfigData>>

    @GET("v1/user/fav_language")
    fun getFavLanguages(): Observable<BaseResponse<FavLanguage>>

    @FormUrlEncoded
    @POST("v1/user/fav_language")
    fun setFavLanguage(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("v1/ad/report")
    fun reportAction(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    @GET("v1/union/manager_state")
    fun getUnionManagerState(@QueryMap params: Map<String, String>): Observable<BaseResponse<UnionManagerBean?>>

    @POST("v1/union/open")
    fun openUnions(@QueryMap params: Map<String, String>): Observable<BaseResponse<Any?>>

    @GET("v1/union/wallet")
    fun getUnionWallet(@QueryMap params: Map<String, String>): Observable<BaseResponse<UnionWalletBean?>>

    @GET("v1/union/extracts")
    fun getUnionExtractsRecords(@QueryMap params: Map<String, String>): Observable<BaseResponse<UnionExtractsResponse?>>

    @GET("v1/union/anchors")
    fun getMyAnchorsList(@QueryMap params: Map<String, String>): Observable<BaseResponse<MyAnchorsBean?>>

    @GET("v1/union/exchange_list")
    fun getExchangeList(@QueryMap params: Map<String, String>): Observable<BaseResponse<ExchangeData?>>

    @POST("v1/union/exchange")
    fun doExchange(@QueryMap params: Map<String, String>): Observable<BaseResponse<ExchangeResult?>>

    @GET("v1/anchor/list")
    fun getAnchorList(@QueryMap params: Map<String, String>): Observable<BaseResponse<PageList<AnchorBean>>>

    @GET("v1/video/recommend")
    fun getRecommendVideos(): Observable<BaseResponse<PageList<BlurMsgVideoEntity>>>

    @GET("v1/user/black_list")
    fun getBlackList(@QueryMap params: Map<String, String>): Observable<BaseResponse<BlackList>>

    @POST("v1/user/cancel")
    fun cancelAccount(): Observable<BaseResponse<Any>>

    @GET("v1/payment/products")
    fun getProducts(): Observable<BaseResponse<List<Product>>>

    @POST("v1/payment/order")
    fun createOrder(@QueryMap params: Map<String, String>): Observable<BaseResponse<PayResult>>
}

/** The user's account, settings and union calls. */
class UserModel(val lifecycle: Lifecycle?) {
    /**
     * With no lifecycle, replies are delivered even after the caller is gone.
     */
    constructor() : this(null)

    /**
     * Makes a new proxy on every call. The Retrofit behind it is the one HttpClient caches for the
     * current base URL.
     */
    fun api(): UserService = HttpClient.create(UserService::class.java)

    /**
     * Unlike call, this takes its own lifecycle and the network callback type. It also hands
     * refusals to onSuccess, so only thrown errors reach onFailure.
     */
    fun <T> request(req: Observable<BaseResponse<T>>, lifecycle: Lifecycle?, callback: network.BaseResultCallback<T>) {
        HttpClient.run(req, lifecycle, { callback.onSuccess(it) }, { callback.onFailure(it) })
    }

    /** An accepted reply goes to onSuccess; a refusal goes to onError with the server's message. */
    private fun <T> call(req: Observable<BaseResponse<T>>, callback: BaseResultCallback<T>) {
        HttpClient.run(req, lifecycle, {
            // isSuccess means code 0. A reply without a code keeps BaseResponse's -1 and arrives
            // here as a refusal, wrapped in an IllegalStateException whose message is the server's
            // msg, which may be null.
            if (it.isSuccess) callback.onSuccess(it) else callback.onError(IllegalStateException(it.errorMsg))
        }, { callback.onError(it) })
    }

    fun getConfig(callback: BaseResultCallback<SystemConfigData>) = call(api().getConfig(), callback)

    fun getFavLanguages(callback: BaseResultCallback<FavLanguage>) = call(api().getFavLanguages(), callback)

    /**
     * Sent as form fields. For example, loginType 2 and uid "u1" post login_type=2 and uid=u1,
     * with the language and location strings as given.
     */
    fun login(loginType: Int, uid: String, language: String, location: String, callback: BaseResultCallback<UserData>) =
        call(api().login(mapOf("login_type" to loginType.toString(), "uid" to uid,
            "language" to language, "location" to location)), callback)

    fun setFavLanguage(code: String, callback: BaseResultCallback<Any>) =
        call(api().setFavLanguage(mapOf("language" to code)), callback)

    /**
     * Only the page number is sent; no page size goes with it.
     */
    fun getAnchorList(page: Int, callback: BaseResultCallback<PageList<AnchorBean>>) =
        call(api().getAnchorList(mapOf("page" to page.toString())), callback)

    fun getRecommendVideos(callback: BaseResultCallback<PageList<BlurMsgVideoEntity>>) =
        call(api().getRecommendVideos(), callback)

    /**
     * Bypasses HttpClient.run, so there is no lifecycle check: the observer gets the reply or
     * error even after its screen is gone, and it receives its own subscription.
     */
    fun reportAction(code: String, observer: AdReportObserver) {
        // The placement value is read from the observer and sent next to the action code.
        api().reportAction(mapOf("code" to code, "placement" to observer.placement))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * For example, page 2 with pageSize 20 asks for page=2&page_size=20 in the query.
     */
    fun getBlackList(page: Int, pageSize: Int, callback: BaseResultCallback<BlackList>) =
        call(api().getBlackList(mapOf("page" to page.toString(), "page_size" to pageSize.toString())), callback)

    /**
     * Takes no parameters; the request carries only the token header that HttpClient adds.
     */
    fun cancelAccount(callback: BaseResultCallback<Any>) = call(api().cancelAccount(), callback)
}
