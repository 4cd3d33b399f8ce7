/*
 * Copies each field of the system-config payload into user prefs, the AdConfig globals and
 * ConfigCenter storage when the startup config request returns.
 */
package com.cb.home.presenter

import ads.AdConfig
import com.cb.http.BaseResponse
import com.library.common.user.ConfigCenter
import com.net.httpworker.entity.SystemConfigData
import request.BaseResultCallback
import storage.UserManager

/**
 * Stores the discover flag, the ad settings and the config center's values from system config.
 * Errors or missing data keep the values already stored.
 */
class SystemConfigCallback : BaseResultCallback<SystemConfigData>(null) {
    override fun onSuccess(data: BaseResponse<SystemConfigData>?) {
        val systemConfigData = data?.data

        // Only the payload's presence is checked, not the response's success flag, so any reply
        // that carries data overwrites the stored values.
        if(systemConfigData != null){
            UserManager.instance().prefs.putBoolean("is_show_discover", systemConfigData.isDiscover_is_open);
            AdConfig.splashAdEnabled = systemConfigData.isSplash_ad_open
            // Missing placement id and type lists become empty lists, while a missing native
            // placement list leaves nativePlacementIds null rather than empty.
            AdConfig.placementIds = systemConfigData.ad_placement_ids.orEmpty()
            AdConfig.placementTypes = systemConfigData.ad_placement_types.orEmpty()
            AdConfig.nativePlacementIds = systemConfigData.native_placement_ids?.toMutableList()
            ConfigCenter.get().storage.putString("matching_rotation_word", systemConfigData.matching_rotation_word)
            ConfigCenter.get().storage.putString("matching_bottom_word", systemConfigData.matching_bottom_word)
        }
    }

    override fun onError(t: Throwable?) {

    }

}
