/*
 * A FrameLayout that reads styling attributes for a native ad, inflates the native_draw_ad layout
 * into itself and at once asks for a native ad. Building the view is enough to start the request,
 * because loading happens in init. The placement is chosen by shuffling the shared placement list
 * and taking its first entry. The loader's listener gets this view and the placement id. Any held
 * nativeAd is destroyed when the view leaves the window.
 */
package com.cb.advert

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import ads.AdConfig
import ads.NativeLoadListener

class AdNativeDrawView @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):FrameLayout(context, attrs, defStyleAttr) {
    var nativeAd: NativeAd? = null
    lateinit var mRootView: View
    var nativeAdView: ATNativeAdView? = null
    /**
     * These initial values never survive construction, because init overwrites each one from the
     * attributes or from their defaults.
     */
    var titleTextColor = R.color.white
    var titleTextSize = 16f
    var descTextColor = R.color.white
    var descTextSize = 12f
    var ctaTextColor = R.color.white
    var ctaTextSize = 14f
    var adMode = 0
    var ctaBackgroundColor :Int?=null
    var ctaBackground :Int?=null
    var atNativeLoader: ATNative? = null
    init {
        // 从属性集中获取自定义属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdNativeDrawView)
        adMode = typedArray.getInt(R.styleable.AdNativeDrawView_ad_mode,0)
       titleTextColor= typedArray.getResourceId(R.styleable.AdNativeDrawView_title_text_color,R.color.black)
        // getDimension gives pixels, so dividing by scaledDensity yields sp, and adding 0.5 before
        // toInt rounds. Example: 50px at scaledDensity 3 gives 16.67+0.5, which truncates to 17.
        titleTextSize = ((typedArray.getDimension(R.styleable.AdNativeDrawView_title_text_size,16.0f)
                / context.resources.displayMetrics.scaledDensity) + 0.5f).toInt().toFloat()
        descTextColor = typedArray.getResourceId(R.styleable.AdNativeDrawView_desc_text_color,R.color.black)
        descTextSize = ((typedArray.getDimension(R.styleable.AdNativeDrawView_desc_text_size,12.0f)
                / context.resources.displayMetrics.scaledDensity) + 0.5f).toInt().toFloat()
        ctaTextColor = typedArray.getResourceId(R.styleable.AdNativeDrawView_cta_text_color,R.color.black)
        ctaTextSize = ((typedArray.getDimension(R.styleable.AdNativeDrawView_cta_text_size,14.0f)
                / context.resources.displayMetrics.scaledDensity) + 0.5f).toInt().toFloat()
        // getResourceId returns the default when the attribute is missing, so both CTA fields are
        // non-null after init despite their nullable type.
        ctaBackgroundColor = typedArray.getResourceId(R.styleable.AdNativeDrawView_cta_background_color,R.color.blue)
        ctaBackground = typedArray.getResourceId(R.styleable.AdNativeDrawView_cta_background,R.color.blue)
        Log.i("AdNativeDrawView","loadNativeAd")
        // With attachToRoot true, inflate returns the root, so mRootView is this FrameLayout
        // itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.native_draw_ad, this, true)
        nativeAdView  = mRootView.findViewById<ATNativeAdView>(R.id.at_native_ad_view)

        // 打乱广告位后取第一个请求
        val placementIds = AdConfig.nativePlacementIds
        // A null or empty list means no request is made and the view keeps only the inflated
        // layout.
        if (!placementIds.isNullOrEmpty()) {
            // shuffle reorders the shared AdConfig list in place, so every reader of it sees the
            // new order.
            placementIds.shuffle()
            val placementId = AdConfig.nativePlacementIds!![0]
            // The property initializer runs before this init block, so the loader is still null
            // here and is always created.
            if (atNativeLoader == null) {
                atNativeLoader = ATNative(context, placementId, NativeLoadListener(this,placementId))
            }
            atNativeLoader?.makeAdRequest()
        }
    }


    /**
     * Loading happens only in init, so a view that is attached again after this does not request a
     * new ad.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (nativeAd!=null){
            nativeAd?.destory()
        }
    }
}
