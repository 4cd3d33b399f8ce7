package com.cb.videocall

/** One call as the server describes it; [isCaller] is true on the side that started it. */
class CallInfo(
    val callId: String?,
    val channelName: String?,
    val callerId: String?,
    val calleeId: String?,
    val anchorId: String?,
    val type: String?,
    val isCaller: Boolean,
)
