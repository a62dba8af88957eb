/*
 * Serializable proposal record used as both the paged list item and the detail payload; every
 * field but status is nullable, and status is 0 when not passed to the constructor.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WoProposaListInfo(
    val id: String?,
    val status:Int = 0,
    val handler: String?,
    val handleTime: String?,
    val handleResult: String?,
    val typeName: String?, //问题类型
    val proposalContent: String?, //提案内容
    val submitUserName: String?,
    val buildingName: String?,
    val houseName: String?,
    val submitTime: String?,
    val address: String?,
    val handleAttachment: String?, //附件
    val attachment: String?, //附件
    val urlAddress:String?
) : Serializable
