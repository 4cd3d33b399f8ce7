package request

/** Parameters of one request (the token travels as a header). */
class RequestParams {
    private val map = LinkedHashMap<String, String>()

    fun build(): Map<String, String> = map
}
