package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** The offered languages, as the favourite-language picker lists them; a tap sets the app's locale. */
class LanguageActivity : FavLanguageActivity() {
    override fun onPick(code: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
        finish()
    }

    companion object {
        fun onActionClick(activity: LanguageActivity, view: View?) = activity.finish()
    }
}
