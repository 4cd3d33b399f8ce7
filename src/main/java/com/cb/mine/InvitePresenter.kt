/*
 * Fetches union, wallet, anchor and exchange data and publishes each result through its own
 * MutableLiveData for observers. Every call follows the same path: build RequestParams, pass the
 * API call and userModel's lifecycle to userModel.request, and in onSuccess set the matching
 * LiveData when the response reports success. Transport failures leave every LiveData untouched.
 * Only getMyAnchorsList and getExchangeList clear their value on a rejected response. The
 * presenter starts only the union manager request itself, on each onResume; the other requests
 * wait for callers.
 */
package com.cb.mine

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.net.httpworker.entity.AnchorsBean
import com.net.httpworker.entity.ExchangeData
import com.net.httpworker.entity.ExchangeResult
import com.net.httpworker.entity.MyAnchorsBean
import com.net.httpworker.entity.Record
import com.net.httpworker.entity.UnionExtractsResponse
import com.net.httpworker.entity.UnionManagerBean
import com.net.httpworker.entity.UnionWalletBean

import network.BaseResultCallback
import network.RequestParams

class InvitePresenter : BaseNoUIPresenter() {

    /**
     * Created on the first request with this presenter's lifecycle. Each request call is also
     * given that lifecycle.
     */
    private val userModel by lazy { UserModel(lifecycle) }


    /**
     * Holds is_manager from the server. A successful response without data sets null, and a
     * rejected one keeps the last value.
     */
    val isUnionManager by lazy { MutableLiveData<Boolean?>() }
    private fun getIsUnionManagerState() {
        userModel.request(
            userModel.api().getUnionManagerState(RequestParams().build()),
            userModel.lifecycle,
            object :
                BaseResultCallback<UnionManagerBean?>(null) {
                override fun onFailure(e: Throwable?) {

                }

                override fun onSuccess(response: BaseResponse<UnionManagerBean?>?) {
                    response?.let {
                        if (it.isSuccess()) {
                            isUnionManager.value = it.data?.is_manager
                        }
                    }
                }
            })
    }

    /**
     * Set to the response's success flag, so observers get false when the open is rejected and no
     * update on a network failure.
     */
    val openOption by lazy { MutableLiveData<Boolean>() }
    fun openUnions() {
        userModel.request(
            userModel.api().openUnions(RequestParams().build()),
            userModel.lifecycle,
            object :
                BaseResultCallback<Any?>(null) {
                override fun onFailure(e: Throwable?) {

                }

                override fun onSuccess(response: BaseResponse<Any?>?) {
                    response?.let {
                        openOption.value = it.isSuccess()
                    }
                }
            })
    }

    /**
     * Keeps its previous value when the wallet request is rejected or fails.
     */
    val unionWalletData by lazy { MutableLiveData<UnionWalletBean?>() }
    fun getUnionWallet() {
        userModel.request(
            userModel.api().getUnionWallet(RequestParams().build()),
            userModel.lifecycle,
            object : BaseResultCallback<UnionWalletBean?>(
                null
            ) {
                override fun onFailure(e: Throwable?) {

                }

                override fun onSuccess(response: BaseResponse<UnionWalletBean?>?) {
                    response?.let {
                        if (it.isSuccess()) {
                            unionWalletData.value = it.data
                        }
                    }
                }
            }
        )
    }

    /**
     * Receives the list for one page only and replaces the previous page instead of appending to
     * it, so the caller keeps track of paging.
     */
    val extractsRecords by lazy { MutableLiveData<List<Record>?>() }
    //联盟提取记录
    fun getUnionExtractsRecords(page:Int, page_size:Int) {
        val params = RequestParams()
        // page and page_size are sent under those names. A successful response without data sets
        // null.
        params.add(page, "page")
        params.add(page_size, "page_size")
        userModel.request(
            userModel.api().getUnionExtractsRecords(params.build()),
            userModel.lifecycle,
            object : BaseResultCallback<UnionExtractsResponse?>(
                null
            ) {
                override fun onFailure(e: Throwable?) {

                }

                override fun onSuccess(response: BaseResponse<UnionExtractsResponse?>?) {
                    response?.let {
                        if (it.isSuccess()) {
                            extractsRecords.value = it.data?.list
                        }
                    }
                }
            }
        )
    }
    val anchorsBean by lazy { MutableLiveData<List<AnchorsBean>?>() }
    //获取我的主播列表
    fun getMyAnchorsList(type:Int,page:Int, page_size:Int) {
        // type, page and page_size are sent as parameters. A rejected response posts null, so
        // observers see a cleared list, while a transport failure only logs.
        val params = RequestParams()
        params.add(type, "type")
        params.add(page, "page")
        params.add(page_size, "page_size")
        userModel.request(
            userModel.api().getMyAnchorsList(params.build()),
            userModel.lifecycle,
            object : BaseResultCallback<MyAnchorsBean?>(
                null
            ) {
                override fun onFailure(e: Throwable?) {
                    Log.d("TAG", "onFailure: "+e?.printStackTrace())
                }

                override fun onSuccess(response: BaseResponse<MyAnchorsBean?>?) {
                    response?.let {
                        if (it.isSuccess()) {
                            anchorsBean.value = it.data?.list
                        }else{
                            anchorsBean.value = null
                        }
                    }
                }
            }
        )
    }

    /**
     * Set to null on a rejected response, but left unchanged on a transport failure.
     */
    val exchangeData by lazy { MutableLiveData<ExchangeData?>() }
    //获取兑换列表
    fun getExchangeList() {
        userModel.request(
            userModel.api().getExchangeList(RequestParams().build()),
            userModel.lifecycle,
            object : BaseResultCallback<ExchangeData?>(
                null
            ) {
                override fun onFailure(e: Throwable?) {
                }

                override fun onSuccess(response: BaseResponse<ExchangeData?>?) {
                    response?.let {
                        if (it.isSuccess()) {
                            exchangeData.value = it.data
                        }else{
                            exchangeData.value = null
                        }
                    }
                }
            }
        )
    }

    /**
     * doExchange reports through two LiveData: exchangeResult gets the remain field on success and
     * exchangeErrorMsg gets the server's errorMsg on rejection, so observers must watch both. A
     * transport failure updates neither.
     */
    val exchangeResult by lazy { MutableLiveData<Int?>() }
    val exchangeErrorMsg by lazy { MutableLiveData<String?>() }
    //兑换
    fun doExchange(id:Int) {
        val params = RequestParams()
        // The id argument is sent under the name elem_id.
        params.add(id, "elem_id")
        userModel.request(
            userModel.api().doExchange(params.build()),
            userModel.lifecycle,

            object : BaseResultCallback<ExchangeResult?>(
                null
            ) {
                override fun onFailure(e: Throwable?) {

                }

                override fun onSuccess(response: BaseResponse<ExchangeResult?>?) {
                    response?.let {
                        if (it.isSuccess()) {
                            exchangeResult.value = it.data?.remain
                        }else{
                            exchangeErrorMsg.value = it.errorMsg
                        }
                    }
                }
            }
        )
    }

    override fun start() {

    }

    /**
     * Fetches the union manager flag again each time the lifecycle owner resumes, so a value that
     * changed while the screen was away is picked up.
     */
    override fun onResume(owner: LifecycleOwner) {
        getIsUnionManagerState()
    }

    override fun onDetach() {

    }
}
