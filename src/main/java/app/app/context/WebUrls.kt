/*
 * Builds the web addresses the app opens: fixed privacy and terms pages chosen by app id, and
 * payment pages assembled from AppConfig base URLs. The three query-building methods share one
 * layout, app_id, app_key and the current user token from UserManager in that order, followed by
 * any call-specific parameters. The token is also read fresh on every call, so the URLs follow the
 * current login as well as the current config.
 */
package app.app.context

import common.AppConfig

import user.UserManager

/**
 * Every URL here depends on AppConfig.appId, read on each call, so a changed id takes effect on
 * the next call.
 */
object WebUrls {
    // Each app id has its own policy page.
    fun getPrivacyUrl(): String {
        // Exact match on the id; any id without an entry, including 0 or a negative one, gets the
        // foxtrot page in the else branch. Several ids share a page: 4 and 5 both give the charlie
        // page, and 66 and 75 both give the same alpha address.
        return when (AppConfig.appId) {
            1 -> "http://privacy.bravo.example/privacy_policy"
            7 -> "https://privacy.delta.example/delta/privacy.html"
            10 -> "http://privacy.bravo.example/privacypro_policy"
            12 -> "https://privacy.echo.example/echo/privacy.html"
            // Ids 21, 24 and 29 share the foxtrot host with plain, pro and lite pages; 22, 25 and
            // 28 do the same on golf.
            21 -> "http://privacy.foxtrot.example/privacy.html"
            22 -> "http://privacy.golf.example/privacy.html"
            24 -> "http://privacy.foxtrot.example/privacypro.html"
            25 -> "http://privacy.golf.example/privacypro.html"
            28 -> "http://privacy.golf.example/privacyLite.html"
            29 -> "http://privacy.foxtrot.example/privacylite.html"
            4, 5 -> "http://privacy.charlie.example/charlie/privacy.html"
            31 -> "http://privacy.hotel.example/h5/privacy.html"
            32 -> "http://privacy.india.example/privacy.html"
            34 -> "http://privacy.juliet.example/h5/privacy.html"
            35 -> "http://privacy.juliet.example/h5/privacypro.html"
            40 -> "http://privacy.lima.example/privacy.html"
            41 -> "http://privacy.lima.example/pro/privacy.html"
            42 -> "http://privacy.lima.example/lite/privacy.html"
            43 -> "http://privacy.india.example/proprivacy.html"
            44 -> "http://privacy.india.example/liteprivacy.html"
            45 -> "http://privacy.mike.example/privacy.html"
            46 -> "http://privacy.mike.example/proprivacy.html"
            47 -> "http://privacy.mike.example/liteprivacy.html"
            38 -> "http://privacy.kilo.example/h5/proprivacy.html"
            39 -> "http://privacy.kilo.example/h5/liteprivacy.html"
            48 -> "http://privacy.charlie.example/privacy.html"
            49 -> "http://privacy.charlie.example/liteprivacy.html"
            51 -> "http://privacy.november.example/privacy.html"
            52 -> "http://privacy.november.example/proprivacy.html"
            53 -> "http://privacy.november.example/liteprivacy.html"
            54 -> "http://privacy.oscar.example/privacy.html"
            55 -> "http://privacy.oscar.example/proprivacy.html"
            56 -> "http://privacy.oscar.example/liteprivacy.html"
            57 -> "http://privacy.papa.example/privacy.html"
            62 -> "http://privacy.quebec.example/privacy.html"
            63 -> "http://privacy.quebec.example/proprivacy.html"
            66 -> "http://privacy.alpha.example/privacy.html"
            71 -> "http://privacy.romeo.example/privacy.html"
            72 -> "http://privacy.romeo.example/proprivacy.html"
            73 -> "http://privacy.romeo.example/liteprivacy.html"
            75 -> "http://privacy.alpha.example/privacy.html"
            78 -> "http://privacy.sierra.example/privacy.html"
            84 -> "http://privacy.tango.example/privacy.html"
            else -> "https://privacy.foxtrot.example/privacy.html"
        }
    }

    /**
     * Covers the same ids as getPrivacyUrl except 66, so appId 66 gets the alpha privacy page but
     * the default foxtrot terms page. The default here uses http, while the privacy default uses
     * https.
     */
    fun getTermsUrl(): String {
        return when (AppConfig.appId) {
            1 -> "http://privacy.bravo.example/terms.html"
            7 -> "https://privacy.delta.example/delta/terms.html"
            10 -> "http://privacy.bravo.example/termspro.html"
            12 -> "https://privacy.echo.example/echo/terms.html"
            21 -> "http://privacy.foxtrot.example/terms.html"
            22 -> "http://privacy.golf.example/terms.html"
            24 -> "http://privacy.foxtrot.example/termspro.html"
            25 -> "http://privacy.golf.example/termspro.html"
            28 -> "http://privacy.golf.example/termslite.html"
            29 -> "http://privacy.foxtrot.example/termslite.html"
            4, 5 -> "http://privacy.charlie.example/charlie/terms.html"
            31 -> "http://privacy.hotel.example/terms.html"
            32 -> "http://privacy.india.example/terms.html"
            // Ids 34 and 35 point to paths with no file extension.
            34 -> "http://privacy.juliet.example/h5/User_terms"
            35 -> "http://privacy.juliet.example/h5/User_termspro"
            38 -> "http://privacy.kilo.example/proterms.html"
            39 -> "http://privacy.kilo.example/liteterms.html"
            40 -> "http://privacy.lima.example/terms.html"
            41 -> "http://privacy.lima.example/pro/terms.html"
            42 -> "http://privacy.lima.example/lite/terms.html"
            43 -> "http://privacy.india.example/proterms.html"
            44 -> "http://privacy.india.example/liteterms.html"
            45 -> "http://privacy.mike.example/terms.html"
            46 -> "http://privacy.mike.example/proterms.html"
            47 -> "http://privacy.mike.example/liteterms.html"
            48 -> "http://privacy.charlie.example/terms.html"
            49 -> "http://privacy.charlie.example/liteterms.html"
            51 -> "http://privacy.november.example/terms.html"
            52 -> "http://privacy.november.example/proterms.html"
            53 -> "http://privacy.november.example/liteterms.html"
            54 -> "http://privacy.oscar.example/terms.html"
            55 -> "http://privacy.oscar.example/proterms.html"
            56 -> "http://privacy.oscar.example/liteterms.html"
            57 -> "http://privacy.papa.example/terms.html"
            62 -> "http://privacy.quebec.example/terms.html"
            63 -> "http://privacy.quebec.example/proterms.html"
            71 -> "http://privacy.romeo.example/terms.html"
            72 -> "http://privacy.romeo.example/proterms.html"
            73 -> "http://privacy.romeo.example/liteterms.html"
            75 -> "http://privacy.alpha.example/terms.html"
            78 -> "http://privacy.sierra.example/terms.html"
            84 -> "http://privacy.tango.example/terms.html"
            else -> "http://privacy.foxtrot.example/terms.html"
        }
    }

    /**
     * Opens the H5 transaction page on webBaseUrl, not the API host. productId is sent as id and
     * source as page_location, each inserted into the string unchanged.
     */
    fun getTransactionUrl(payment: String, productId: String, source: String): String {
        // The path is appended directly after webBaseUrl, so a trailing slash there yields a
        // double slash.
        val base = "${AppConfig.webBaseUrl}/h5/payment/transaction"
        val appId = "app_id=${AppConfig.appId}"
        val appKey = "app_key=${AppConfig.appKey}"
        val token = "token=${UserManager.getInstance().getToken()}"
        // Example: with payment "p", productId "42" and source "home", the result is webBaseUrl +
        // /h5/payment/transaction?app_id=…&app_key=…&token=…&payment=p&id=42&page_location=home.
        return "$base?$appId&$appKey&$token&payment=$payment&id=$productId&page_location=$source"
    }

    /**
     * Targets the orders endpoint on apiBaseUrl and adds only the three shared parameters.
     */
    fun getOrdersUrl(): String {
        val baseUrl = "${AppConfig.apiBaseUrl}/v1/payment/orders"
        val appId = "app_id=${AppConfig.appId}"
        val appKey = "app_key=${AppConfig.appKey}"
        val token = "token=${UserManager.getInstance().getToken()}"
        return "$baseUrl?$appId&$appKey&$token"
    }

    /**
     * Expects a url with no query string of its own, because a question mark is always added
     * before the parameters. Example: "/help" becomes "/help?app_id=…&app_key=…&token=…", while a
     * url already holding "?a=1" would end up with two question marks.
     */
    fun appendParams(url: String): String {
        val appId = "app_id=${AppConfig.appId}"
        val appKey = "app_key=${AppConfig.appKey}"
        val token = "token=${UserManager.getInstance().getToken()}"
        return "$url?$appId&$appKey&$token"
    }
}
