/*
 * Describes one node of a property tree: each ComplaintProperty can hold child entries in keyList,
 * so how deep the nesting goes is set by the data.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * keyList has no default and must always be passed, though null ends the nesting; id and name
 * default to empty strings and cannot be null.
 */
data class ComplaintProperty(
    val id: String="",
    val typeId: String?=null,
    val key: String?=null,
    val name: String="",
    val parentId: String?=null,
    val text: String?=null,
    val pkVal: String?=null,
    val sn: String?=null,
    val open: String?=null,
    val keyList: List<ComplaintProperty>?,
) : Serializable
