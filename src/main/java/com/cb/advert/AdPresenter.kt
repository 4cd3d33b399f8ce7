/*
 * A presenter with no UI that fetches the ad view configuration and reports watched ads,
 * publishing the configuration through LiveData. lookAd reports the view and then refreshes the
 * configuration whether the report succeeds or fails, so observers of mViewConfigData see the
 * latest state. start and onDetach do nothing.
 */
package com.cb.advert

import androidx.lifecycle.MutableLiveData
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.model.AdModel
import com.net.httpworker.entity.ad.ViewConfig
import common.ToastHelper
import network.BaseResultCallback
import network.RequestParams

class AdPresenter :BaseNoUIPresenter() {

    override fun start() {

    }

    override fun onDetach() {

    }

    private val model: AdModel by lazy {
        AdModel(lifecycle)
    }


    private val _viewConfigData by lazy { MutableLiveData<ViewConfig>() }

    /**
     * This is the same mutable instance, so outside code can set its value as well as observe it.
     */
    val mViewConfigData: MutableLiveData<ViewConfig> = _viewConfigData

    fun getAdViewConfig(type:String){
        val callback = object : BaseResultCallback<ViewConfig>(null) {
            override fun onSuccess(response: BaseResponse<ViewConfig>?) {
                response?.data?.let {
                    // A null response or null data leaves the previous value in place. LiveData's
                    // value setter is only allowed on the main thread.
                    _viewConfigData.value = it
                }
            }

            // A failed fetch is ignored, so observers keep the last configuration.
            override fun onFailure(e: Throwable?) {

            }
        }
        model.enqueue(model.service.viewConfig(RequestParams().also {
            it.putNoEmpty(type, "type")
        }.build()), model.lifecycle, callback)
    }


    /**
     * 上报观看广告，请求结束后刷新广告配置
     * */
    fun lookAd(type:String){
        val callback = object : BaseResultCallback<Any>(null) {
            override fun onFailure(e: Throwable?) {
                // The configuration is refreshed even when the report fails.
                getAdViewConfig(type)
            }

            override fun onSuccess(response: BaseResponse<Any>?) {
                // A refusal, such as the daily limit, shows the server's message.
                if (response?.isSuccess == false) ToastHelper.getInstance().show(0, response.errorMsg)
                getAdViewConfig(type)
            }
        }
        model.enqueue(model.service.lookAd(RequestParams().also {
            it.putNoEmpty(type, "type")
        }.build()), model.lifecycle, callback)
    }

}
