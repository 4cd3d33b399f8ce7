/*
 * Collects pairs in insertion order; each adder takes the value before the key.
 */
package network

/** Form/query parameters of one request. */
class RequestParams {
    private val map = LinkedHashMap<String, String>()

    fun putNoEmpty(value: String?, key: String): RequestParams {
        // Skips null or empty values. A repeated key keeps its place and takes the new value.
        if (!value.isNullOrEmpty()) map[key] = value
        return this
    }

    fun add(value: Int, key: String): RequestParams {
        map[key] = value.toString()
        return this
    }

    fun build(): Map<String, String> = map
}
