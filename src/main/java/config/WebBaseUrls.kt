package config

import com.cb.http.HttpClient

/** Web addresses, on the same host as the API. */
object WebBaseUrls {
    @JvmStatic
    val h5BaseUrl: String
        get() = HttpClient.baseUrl().trimEnd('/')

    @JvmStatic
    val shareBaseUrl: String
        get() = "$h5BaseUrl/share/"
}
