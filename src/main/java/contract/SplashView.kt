/*
 * Screen moves to main, register or language choice, and the results of saving languages.
 */
package contract

import com.net.httpworker.entity.FavLanguage

interface SplashView {
    fun toMain()
    fun toRegister(msg: String? = null)
    fun toSetFavLanguage(list: ArrayList<FavLanguage.Language>?)
    fun favSetLanguageSuccess()
    fun favSLanguageFailed()
}
