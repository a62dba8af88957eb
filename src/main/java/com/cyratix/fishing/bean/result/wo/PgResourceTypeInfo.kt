package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * 01.资源类型
 */
data class PgResourceTypeInfo(
        val id: String?,
        val key: String,//key
        val name: String//name
) : Serializable
