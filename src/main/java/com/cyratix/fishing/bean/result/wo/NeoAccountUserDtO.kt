/*
 * Carries one customer account record as Serializable; id, pageId and accountName default to empty
 * strings, and only pageId can change after creation.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class NeoAccountUserDtO(
    val id: String = "",
    var pageId: String = "",//id
    val accountId: String?,  // 客户ID
    val ownerName: String?,  // 负责人
    val accountName: String = "",  // 客户
    val customerClassId: String?,  // 客户分类
    val className: String?, //  分类名字
    val phone: String?,  //  手机号码
    val dimDepart: String?, //  交易中心
    val createdAt: String?,   //  创建时间
    val updatedAt: String?, //  修改时间
    val creationDate: String?,
    val updationDate: String?,
): Serializable
