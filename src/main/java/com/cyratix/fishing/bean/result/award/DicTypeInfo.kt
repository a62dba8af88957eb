package com.cyratix.fishing.bean.result.award

import java.io.Serializable

/**
 * One dictionary entry: code is the value sent back as a filter, name the text shown.
 */
data class DicTypeInfo(
    val code: String,
    val name: String,
) : Serializable
