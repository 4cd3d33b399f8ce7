/*
 * Declares the two gift endpoints and a dialog that uses them. On create, the dialog fills its
 * ListView with name-and-price rows from the gift list request. A row tap sends that gift's id.
 * Only a successful reply reaches the callback, with the row position and the gift; a failed reply
 * or a request error shows a toast. The list request's error handler is an empty lambda, so the
 * list just stays empty.
 */
package com.cb.giftkit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.cb.call.CallManager
import com.cb.http.BaseResponse
import com.cb.http.HttpClient
import com.cb.videocall.activity.GiftDrawerCallback
import com.net.httpworker.entity.GiftsBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GiftService {
    @GET("v1/gift/list")
    fun getGifts(): Observable<BaseResponse<List<GiftsBean>>>

    @FormUrlEncoded
    @POST("v1/gift/send")
    fun sendGift(@Field("id") id: Int): Observable<BaseResponse<Any>>
}

/** The gift drawer of a call: lists the server's gifts; a tap sends one, and a sent gift goes to [callback]. */
class GiftDialog(context: Context, val callback: GiftDrawerCallback) : Dialog(context) {
    private val api = HttpClient.create(GiftService::class.java)
    val list = ListView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(list)
        HttpClient.run(api.getGifts(), null, { res ->
            val gifts = res.data.orEmpty()
            list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, gifts.map { "${it.name} ${it.price}" })
            // The click handler captures this gifts list, so positions index the same list the
            // adapter shows.
            list.setOnItemClickListener { _, _, position, _ -> send(position, gifts[position]) }
        }, {})
    }

    private fun send(position: Int, gift: GiftsBean) {
        HttpClient.run(api.sendGift(gift.id), null, {
            // A missing error message gives an empty toast text.
            if (it.isSuccess) callback.onGiftSent(position, gift) else CallManager.showToast(it.errorMsg ?: "")
        }, { CallManager.showToast(it.message ?: "") })
    }

    companion object {
        fun onCloseClick(dialog: GiftDialog, v: View?) = dialog.dismiss()

        fun onViewClick(dialog: GiftDialog, v: View?) = dialog.dismiss()
    }
}
