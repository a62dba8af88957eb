/*
 * Serializable set of optional string identifiers carried by an AppRouter.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

/**
 * oid and orderId default to empty strings while every other field defaults to null, so an omitted
 * value differs by field.
 */
class AppRouterParams(
    val oid: String?="",
    val orderId: String?="",
    val procInstId: String?=null,
    val divideId: String?=null,
    val procDefKey: String?=null,
    val taskId: String?=null,
    val assigneeName: String?=null,
    val assigneeId: String?=null,
    val orderNum: String?=null,
    val communityId: String?=null,

    val id: String?=null,
    val appId: String?=null,
    val isEdit: String?=null,
):Serializable
