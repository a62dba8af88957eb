/*
 * Builds page paths with query strings, plus two fixed image addresses. Each builder puts the
 * getWWSuffix result right after the page name, so isWW = true turns index into index.html, and
 * false leaves it bare. Ids are inserted as given, without encoding.
 */
package com.cyratix.fishing.helper.const_

object MpShareUrl {

    const val EVALUATE_PATH = "https://bms.vendor.example/media/assets/images_c/lALPDhJzx2LUgp3NA8DNBLA_1200_960.png"
    const val FEE_PATH = "https://fee.vendor.example/init/file/pfile/yyjf_banner.png"

    /**
     * 缴费详情页面
     */
    fun getOrderUrl(isWW: Boolean, villageId: String, orderId: String): String {
        val suffix = isWW.getWWSuffix()
        return "pagesFee/pay-qiwei/index$suffix?VillageId=$villageId&OrderID=$orderId"
    }

    fun getEvaluate(isWW: Boolean,id: String): String {
        val suffix = isWW.getWWSuffix()
        return "/pageWorkOrder/eventEvaluation/evaluationDetail$suffix?id=$id"
    }

    fun getEvaluateOther(isWW: Boolean,id: String): String {
        val suffix = isWW.getWWSuffix()
        return "/pagesShop/orderEvalPage/orderEvalPage$suffix?id=$id"
    }


    /**
     * Query order is planId, versionId, then id; unlike the two evaluate paths, this one has no
     * leading slash.
     */
    fun getPeriodEvaluate(isWW: Boolean,id: String, planId: String, versionId: String): String {
        val suffix = isWW.getWWSuffix()
        return "pageWorkOrder/cycleEvaluation/evaluationDetail$suffix?planId=$planId&versionId=$versionId&id=$id"
    }

    fun Boolean.getWWSuffix(): String {
        return if (this) ".html" else ""
    }
}
