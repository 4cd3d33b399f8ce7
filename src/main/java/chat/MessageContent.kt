package chat

/**
 * Body of an IM message: its type (1 is text), its text or payload, and the sender's identity and app.
 */
open class MessageContent(
    val type: Int,
    val content: String?,
    private val identity: Int = 0,
    private val appId: String? = null
) {
    fun identity(): Int = identity

    fun appId(): String? = appId
}
