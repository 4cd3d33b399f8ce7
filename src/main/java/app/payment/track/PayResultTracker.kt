/*
 * Reports a placed payment order to Analytics once the request succeeds, using goodsClass as the
 * category, the order's payment field, and the product's price, ID and name as parameters.
 */
package app.payment.track

import com.cb.http.BaseResponse
import com.net.httpworker.entity.PayResult
import analytics.Analytics
import callback.BaseResultCallback

/**
 * 支付下单结果的数据上报：从 [BaseResponse] 中取出订单与商品信息后上报。
 */
class PayResultTracker(
    payType: Int,
    val goodsClass: String?,
) : BaseResultCallback<PayResult>(null) {

    override fun onSuccess(value: BaseResponse<PayResult>?) {
        val data = value?.data
        val order = data?.order
        val product = data?.product
        // Both order and product must be present; otherwise nothing is reported.
        if (order != null && product != null) {
            val params = mutableMapOf<String, Any?>()
            params["goo_price"] = product.goo_price
            params["id"] = product.id.toString()
            params["name"] = product.name
            Analytics.reportOrder(goodsClass ?: "", order.payment, params)
        }
    }

    override fun onFailure(e: Throwable?) { /* 上报不处理失败 */ }
}
