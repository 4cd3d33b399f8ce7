package request

import helper.GiftDrawerCallback

/** One permission request: who asks, for what, and the texts of its rationale dialog. */
class ProgramCallback(
    val helper: GiftDrawerCallback,
    val perms: Array<String>,
    val requestCode: Int,
    val rationale: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val theme: Int
)
