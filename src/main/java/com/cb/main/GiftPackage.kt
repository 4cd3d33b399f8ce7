package com.cb.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.net.httpworker.entity.common.MainGiftPackage

/** The gift package offer on the main screen: a click selects the package for its owner. */
class GiftPackage {
    companion object {
        val selected by lazy { MutableLiveData<MainGiftPackage>() }

        @JvmStatic
        fun onPackageClick(pkg: MainGiftPackage, v: View?) {
            selected.value = pkg
        }
    }
}
