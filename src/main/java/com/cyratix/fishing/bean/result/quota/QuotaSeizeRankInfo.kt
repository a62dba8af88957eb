package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaSeizeRankInfo(
    val orgLevel: Int?,        //    (integer, optional): 三到七级平台层级，三级是省 ,
    val denominator: String?,        //    (string, optional): 封顶费用分母 ,
    val networkid: String?,        //    (string, optional): 三级机构及以下本级编码,同机构编码 ,
    val networkname: String?,        //    (string, optional): 三级机构及以下本级名称,同机构名称 ,
    val numerator: String?,        //    (string, optional): 封顶费用分子 ,
    val orgCode: String?,        //    (string, optional): 医保区划代码 ,
    val orgName: String?,        //    (string, optional): 医保区划名称 ,
    val paymentratio: String?,        //    (string, optional): 本级机构封顶线费用比例 ,
    val rank: Int?,        //    (integer, optional): 排名 ,
    val statcostperiod: String?,        //    (string, optional): 结算年月
): Serializable {

    /**
     * Level 4 rows are named by networkname; any other or null level uses orgName. It is a getter
     * body, so copy() and equals() ignore it.
     */
    val childName get() = if (orgLevel != null && orgLevel == 4) {
        networkname
    } else orgName

}
