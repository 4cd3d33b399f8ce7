package com.cb.home.presenter

import com.cb.http.BaseResponse
import com.net.httpworker.entity.SystemConfigData
import request.BaseResultCallback
import storage.UserManager

/**
 * Stores the discover flag from system config. Errors or missing data keep the value already
 * stored.
 */
class SystemConfigCallback : BaseResultCallback<SystemConfigData>(null) {
    override fun onSuccess(data: BaseResponse<SystemConfigData>?) {
        val systemConfigData = data?.data

        if(systemConfigData != null){
            val adIsOpen = systemConfigData.isDiscover_is_open
            UserManager.instance().prefs.putBoolean("is_show_discover", adIsOpen);
        }
    }

    override fun onError(t: Throwable?) {

    }

}
