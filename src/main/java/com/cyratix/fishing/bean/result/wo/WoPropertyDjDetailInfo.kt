package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * 详情
 */
data class WoPropertyDjDetailInfo(
    val checkContentId: Any?,
    val checkName: String?,
    val checkProjectId: Any?,
    val checkRecordCode: String?,
    val checkResult: Any?,
    val checkType: Any?,
    val code: Any?,
    val contentList: List<WoPropertyDjDetailItem>?,
    val createId: String?,
    val createName: String?,
    val createTime: String?,
    val endTime: Any?,
    val id: String?,
    val isDelete: Any?,
    val isPic: Int?,
    val isUnusual: Int?,
    val massifId: String?,
    val massifName: String?,
    val objectId: Any?,
    val objectName: Any?,
    val picUrl: String?,
    val recordSource: Any?,
    val remark: String?,
    val resourceName: String?,
    val results: Any?,
    val specificLocation: String?,
    val startTime: Any?,
    val updateId: Any?,
    val updateTime: Any?,
) : Serializable {

}
