package request

import helper.PermissionHelper

/** One permission request: who asks, for what, and the texts of its rationale dialog. */
class PermissionRequest(
    val helper: PermissionHelper,
    val perms: Array<String>,
    val requestCode: Int,
    val rationale: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val theme: Int
)
