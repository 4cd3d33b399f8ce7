package app.social.facebook

import android.content.Intent
import com.facebook.share.model.SharePhoto
import java.util.UUID

/** Finds the platform call a result intent answers. */
object AppCallResolver {
    class AppCall(val callId: UUID, val requestCode: Int)

    fun interface PhotoJsonProcessor {
        fun toJson(photo: SharePhoto): Any?
    }

    /** The call named by the result's call id; null when the result names none. */
    fun resolve(requestCode: Int, data: Intent): AppCall? {
        val id = data.getStringExtra("com.facebook.platform.protocol.CALL_ID") ?: return null
        return AppCall(UUID.fromString(id), requestCode)
    }
}
