package app.program.order

import com.net.httpworker.entity.ProgramList
import base.BaseListener

/**
 * 节目下单回调：节目列表与下单结果由实现方处理。
 */
interface ProgramOrderCallback : BaseListener {
    /**
     * 节目列表返回。
     */
    fun onProgramList(programs: List<ProgramList>?)

    /**
     * 下单成功，带回主播 ID 与所选节目。
     */
    fun onPlaceOrderSuccess(anchorId: String, program: ProgramList)

    /**
     * 下单失败，附带失败信息。
     */
    fun onPlaceOrderFailure(message: String?)
}
