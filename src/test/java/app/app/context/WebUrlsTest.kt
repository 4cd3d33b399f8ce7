/*
 * Checks that WebUrls picks its pages from the app.id property and builds URLs whose query carries
 * app_id, app_key and the stored token, read at each call.
 */
package app.app.context

import common.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebUrlsTest {
    /**
     * Clears both properties after each test so they cannot leak into others.
     */
    @After
    fun clear() {
        System.clearProperty("app.id")
        System.clearProperty("app.key")
    }

    @Test
    fun pagesPerAppIdAndUrlsCarryIdKeyAndCurrentToken() {
        System.setProperty("app.id", "66")
        System.setProperty("app.key", "k9")
        assertEquals("http://privacy.alpha.example/privacy.html", WebUrls.getPrivacyUrl())
        assertEquals("http://privacy.foxtrot.example/terms.html", WebUrls.getTermsUrl())
        // Id 999 gives the https page on the foxtrot host.
        System.setProperty("app.id", "999")
        assertEquals("https://privacy.foxtrot.example/privacy.html", WebUrls.getPrivacyUrl())
        System.setProperty("app.id", "7")
        storage.UserManager.instance().prefs.putString("user_token", "t1")
        val q = "app_id=7&app_key=k9&token=t1"
        assertEquals("${AppConfig.webBaseUrl}/h5/payment/transaction?$q&payment=2&id=p1&page_location=vip",
            WebUrls.getTransactionUrl("2", "p1", "vip"))
        assertEquals("${AppConfig.apiBaseUrl}/v1/payment/orders?$q", WebUrls.getOrdersUrl())
        // Changing the token changes the next URL, so it is not cached.
        storage.UserManager.instance().prefs.putString("user_token", "t2")
        assertEquals("https://h.example/a?app_id=7&app_key=k9&token=t2", WebUrls.appendParams("https://h.example/a"))
    }
}
