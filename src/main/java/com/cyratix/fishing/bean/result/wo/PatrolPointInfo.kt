package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Codes are kept raw. The getters below turn them into display labels.
 */
data class PatrolPointInfo(
    val createId: String?, // string
    val createTime: String?, // string
    val id: String?, // string
    val isDelete: Int?, // integer
    val isEnable: Int?, // integer
    val isPhoto: Int?, // integer
    val line: String?, // string customer_quality_classification:品质 customer_service_classification:客服 customer_synthesize_classification:综合 engineering_classification:工程 environmental_lh_classification:园艺 order_classification:秩序 environmental_bj_classification:保洁
    val location: String?, // string 位置名称
    val mac: Any?, // object
    val major: Any?, // object
    val massId: String?, // string
    val massName: String?, // string
    val minor: Any?, // object
    val patrolPointCode: String?, // string
    val patrolPointName: String?, // string
    val picExampleUrl: String?, // string 示例图URL
    val projectId: String?, // string
    val projectName: String?, // string
    val remark: String?, // string
    val signType: Int?, // integer 考勤类型(1-二维码；2-NFC；3-不签到；4-蓝牙)
    val updateId: String?, // string
    val updateTime: String? // string
) : Serializable {

    /*order_classification - 秩序
    customer_quality_classification - 品质
    engineering_classification - 工程
    customer_synthesize_classification - 综合
    environmental_bj_classification - 保洁
    environmental_lh_classification - 园艺
    customer_service_classification - 客服*/
    fun getLineName(): String {
        // Matching is exact and case-sensitive. A null or unlisted line gives "未知".
        return when (line) {
            "order_classification" -> "秩序"
            "customer_quality_classification" -> "品质"
            "engineering_classification" -> "工程"
            "customer_synthesize_classification" -> "综合"
            "environmental_bj_classification" -> "保洁"
            "environmental_lh_classification" -> "园艺"
            "customer_service_classification" -> "客服"
            else -> "未知"
        }
    }

    /*考勤类型(1-二维码；2-NFC；3-不签到；4-蓝牙)*/
    fun getSignTypeName(): String {
        // Only codes 1 to 4 have labels. A null or any other number gives "未知".
        return when (signType) {
            1 -> "二维码"
            2 -> "NFC"
            3 -> "不签到"
            4 -> "蓝牙"
            else -> "未知"
        }
    }

    /*是否需拍照(0-否；1-是)*/
    fun getNeedPhoto(): String {
        // This is three-valued rather than a boolean: 0, 1, or "未知" for null or any other number.
        return when (isPhoto) {
            0 -> "否"
            1 -> "是"
            else -> "未知"
        }
    }
}
