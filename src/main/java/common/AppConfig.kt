package common

import com.cb.http.HttpClient

/** App identity and base addresses; the addresses follow the API base URL setting (HttpClient.baseUrl). */
object AppConfig {
    val appId: Int get() = System.getProperty("app.id")?.toIntOrNull() ?: 0

    val appKey: String get() = System.getProperty("app.key") ?: ""

    val apiBaseUrl: String get() = HttpClient.baseUrl().trimEnd('/')

    val webBaseUrl: String get() = apiBaseUrl
}
