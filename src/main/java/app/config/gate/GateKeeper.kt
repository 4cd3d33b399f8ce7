package app.config.gate

/**
 * 单个开关项：名称与取值。
 */
data class GateKeeper(
    val name: String,
    val value: Boolean,
)
