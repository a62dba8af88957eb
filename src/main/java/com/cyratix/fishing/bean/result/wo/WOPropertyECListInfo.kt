/*
 * Holds one inspection-list record, with every field nullable and many typed Any? so any value
 * shape is accepted as it arrives. It is Serializable, so a whole record can be serialized;
 * toTransInfo turns the record's id into a TransProcInfo for process handling.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo

import java.io.Serializable

data class WOPropertyECListInfo(
    /**检查项id*/
    val checkContentId: Any?,
    /**检查名称*/
    val checkName: String?,
    /**检查项目*/
    val checkProjectId: Any?,
    /**检查编码*/
    val checkRecordCode: String?,

    val checkResult: Any?,
    val checkType: Any?,
    val code: Any?,
    val contentList: Any?,
    val createId: String?,
    val createName: String?,
    val createTime: String?,
    val endTime: Any?,
    /**主键*/
    val id: String?,
    val isDelete: Any?,
    val isPic: Int?,
    val isUnusual: Int?,
    /**作业区id*/
    val massifId: String?,
    /**作业区*/
    val massifName: String?,
    val objectId: Any?,
    val objectName: Any?,
    val picUrl: Any?,
    /**记录来源*/
    val recordSource: Int?,
    val remark: String?,
    /**资源实体*/
    val resourceName: String?,
    /**检查结果*/
    val results: Any?,
    /**具体位置*/
    val specificLocation: String?,
    val startTime: Any?,
    val updateId: Any?,
    val updateTime: Any?
) : Serializable {

    /**
     * A null id becomes an empty string, both middle string arguments are always empty, and
     * procKey falls back to its fixed default unless the caller passes another key.
     */
    fun toTransInfo(editable: Boolean, procKey: String = "wo_property_sbdj") =
        TransProcInfo(procKey, this.id ?: "", "", "", editAble = editable)
}
