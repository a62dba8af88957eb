package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaSeizeIndexPayRatio(
    val name: String?,                            //显示名称
    val orgName: String?,                        //机构名称
    val paymentratio: String?,                    //百分比
) : Serializable {

    /**
     * Renames name to title and paymentratio to serveRate; the percentage string passes through unparsed.
     */
    fun toQuotaRate(): QuotaRate {
        return QuotaRate(
            orgName = orgName,
            serveRate = paymentratio,
            title = name
        )
    }

}
