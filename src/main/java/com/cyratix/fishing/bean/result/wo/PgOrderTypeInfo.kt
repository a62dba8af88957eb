package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * 01.工单标签
 */
data class PgOrderTypeInfo(
        val children: List<Any?>?,
        val id: String,
        val key: String?,
        val name: String?,
        val open: String?,
        val parentId: String?,
        val pkVal: String?,
        val sn: Int?,
        val text: String?,
        val typeId: String?
) : Serializable
