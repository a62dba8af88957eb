/*
 * Serializable fee item from a collection list; isValidState combines its collection and review
 * status to decide whether the item may be ticked, and receivedCost and tickAll carry the amount
 * paid and the select-all mark.
 */
package com.cyratix.fishing.bean.result.pay

import java.io.Serializable

/**
 * Description 收费项目
 */
data class PayProjectInfo(
    val AmountCost: Double,
    val CollectionState: String?,
    val CollectionStateTip: String?,
    val CostMonth: String,
    val CostPeriod: String?,
    val CostYear: String,
    val Id: String,
    val ItemId: String,
    val ItemName: String?,
    val LateFee: Double?,
    val RecordMessgae: RecordMessgae?,
    val RecordMessgaeTip: Any?,
    val ReviewStatus: String?,
    val ReviewStatusTip: String?,
    val isYuCeFree: String?,
    val receivedCost: Double?, //收费时传入的实收金额
    val tickAll: Boolean? //标记本项目 全选 状态
) : Serializable {
    /*获取本条Item是否可选*/
    fun isValidState(): Boolean {// 当前是否可以选择的状态 [已缴费 CollectionState|待审核 ReviewStatus ] 时，无法点击选择按钮
        // Null states count as selectable: both null gives true, while CollectionState
        // "HaveCollection" alone or ReviewStatus "Pending" alone gives false.
        return this.CollectionState != "HaveCollection" && this.ReviewStatus != "Pending"
    }
}
