/*
 * Each SDK handle is created lazily from AppContext on first use and stays null if that context is
 * null, so calls through it then do nothing. Parameter maps are converted per SDK: json for
 * ThinkingAnalytics and bundle for Firebase. setUserId reaches both SDKs through the context it is
 * given.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.app.context.AppContext
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/** App events, sent to ThinkingAnalytics (track*) and Firebase (logEvent); recordCustomEvent goes to both. */
object Analytics {
    /**
     * by lazy keeps a null result too, so a missing context is never retried.
     */
    val thinkingAnalytics: ThinkingAnalyticsSDK? by lazy { AppContext.getContext()?.let { ThinkingAnalyticsSDK.sharedInstance(it) } }

    val firebaseAnalytics: FirebaseAnalytics? by lazy { AppContext.getContext()?.let { FirebaseAnalytics.getInstance(it) } }

    @JvmStatic
    fun logEvent(name: String, params: Map<*, *>) {
        firebaseAnalytics?.logEvent(name, bundle(params))
    }

    @JvmStatic
    fun trackEvent(name: String, params: Map<*, *>) {
        thinkingAnalytics?.track(name, json(params))
    }

    @JvmStatic
    fun track(name: String) {
        thinkingAnalytics?.track(name, null)
    }

    @JvmStatic
    fun track(name: String, params: Map<*, *>) {
        thinkingAnalytics?.track(name, json(params))
    }

    @JvmStatic
    fun recordCustomEvent(name: String, params: Map<*, *>) {
        thinkingAnalytics?.track(name, json(params))
        firebaseAnalytics?.logEvent(name, bundle(params))
    }

    @JvmStatic
    fun reportOrder(goodsClass: String, orderId: Any?, params: MutableMap<String, Any?>) {
        // Writes into the caller's map, so both keys remain in it afterwards.
        params["goods_class"] = goodsClass
        // An order id of 42 is sent as "42"; null stays null.
        params["order_id"] = orderId?.toString()
        recordCustomEvent("pay_order", params)
    }

    @JvmStatic
    fun setUserId(context: Context, userId: String) {
        ThinkingAnalyticsSDK.sharedInstance(context).login(userId)
        FirebaseAnalytics.getInstance(context).setUserId(userId)
    }

    private fun json(params: Map<*, *>) = JSONObject().apply {
        // A null value becomes JSONObject.NULL, so its key is still sent.
        for ((k, v) in params) put(k.toString(), v ?: JSONObject.NULL)
    }

    private fun bundle(params: Map<*, *>) = Bundle().apply {
        for ((k, v) in params) {
            // Int and Long go as long and other numbers as double, so 1.5f becomes 1.5. Booleans
            // and everything else go as strings, and null as a null string.
            when (v) {
                is Int, is Long -> putLong(k.toString(), (v as Number).toLong())
                is Number -> putDouble(k.toString(), v.toDouble())
                else -> putString(k.toString(), v?.toString())
            }
        }
    }
}
