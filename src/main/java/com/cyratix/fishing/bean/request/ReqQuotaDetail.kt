package com.cyratix.fishing.bean.request

class ReqQuotaDetail(orgId: String, type: Int, flag: Boolean = true) {

    /**
     * No constant is defined for type 3, so TYPE_SATISFY is 4.
     */
    companion object {
        const val TYPE_COVER = 1    //覆盖面
        const val TYPE_REUSE = 2    //复购面
        const val TYPE_SATISFY = 4    //满意度
    }

    val orgId = orgId
    val type = type //type: 1 覆盖面  2 复购面  3 交互 4 满意度

    /**
     * true-楼栋领取人open区
     * false-房屋维度list区
     */
    val flag = flag
}
