/*
 * Holds fixed policy page addresses and builds web page addresses from HostConfig.host. The
 * host-based values are getters, so each read rebuilds its string from the current
 * HostConfig.host, while the const values never change. Most pages append a route to urlPrefix;
 * URL_FWXZ uses a different path under the same host.
 */
package com.cyratix.fishing.helper.const_

import com.cyratix.fishing.helper.network.HostConfig

object WebCommonUrl {

    //用户协议
    const val USER_AGREEMENT_URL = "https://bms.vendor.example/h5/policy/oula_user-agreement.html"
    const val PRIVACY_URL = "https://bms.vendor.example/h5/policy/oula_privacy-policy.html"
    /**
     * Unlike the other fixed addresses, this one carries a source query parameter after the hash
     * route.
     */
    const val EXCITATION_URL =
        "https://bms.vendor.example/h5/uni-ccpg-incentive/#/pages/rule/rule?source=oula"

    /**
     * No separator is added after HostConfig.host, so the host must end with a slash. For a host
     * ending in "/", the prefix is that host followed by h5/oula/#/.
     */
    private val urlPrefix get() = "${HostConfig.host}h5/oula/#/"

    val URL_FWXZ get() = "${HostConfig.host}h5/uni_ccpg/#/pages/chooseService/chooseService"

    val URL_FIRE_Edit get() = "${urlPrefix}dashboard/fire/Edit?tag=oulaTS"
    val URL_FIRE_APPLY get() = "${urlPrefix}dashboard/fire/Add" //消防申请
    val URL_FIRE_APPLY_LIST get() = "${urlPrefix}dashboard/fire/List" //消防申请 列表

    val URL_VISIT_REGISTER get() = "${urlPrefix}dashboard/visit/Add" //访客登记
    val URL_VISIT_EDIT get() = "${urlPrefix}dashboard/visit/Detail" //访客登记 查询
    val URL_VISIT_REGISTER_LIST get() = "${urlPrefix}dashboard/visit/List" //访客登记 列表

    val URL_ITEM_EDIT get() = "${urlPrefix}dashboard/things/Detail"

    val URL_ITEM_RELEASE get() = "${urlPrefix}dashboard/things/Add" //物品出门
    val URL_ITEM_RELEASE_LIST get() = "${urlPrefix}dashboard/things/List" //物品出门

    //装修
    val URL_FURNISH_REGISTER get() = "${urlPrefix}dashboard/renovation/register/Add" //装修登记
    val URL_FURNISH_REGISTER_EDIT get() = "${urlPrefix}dashboard/renovation/register/Edit" //装修登记 撤销
    val URL_FURNISH_REGISTER_LIST get() = "${urlPrefix}dashboard/renovation/register/List" //装修列表

    val URL_FURNISH_PATROL_LIST get() = "${urlPrefix}dashboard/renovation/inspect/List" //装修登记 巡检列表

    val URL_FURNISH_ACCEPT get() = "${urlPrefix}dashboard/renovation/accept/Add" //装修登记 验收
    val URL_FURNISH_ACCEPT_EDIT get() = "${urlPrefix}dashboard/renovation/accept/Edit" //装修登记 验收修改
    val URL_FURNISH_ACCEPT_LIST get() = "${urlPrefix}dashboard/renovation/accept/List" //装修登记 验收列表

    val URL_FURNISH_RECTIFY get() = "${urlPrefix}dashboard/renovation/rectify/Add" //装修整改
    val URL_FURNISH_RECTIFY_LIST get() = "${urlPrefix}dashboard/renovation/rectify/List" //装修整改列表

    val URL_PATROL_EMPTY_LIST get() = "${urlPrefix}dashboard/empty/List" //空置房 列表
    val URL_PATROL_EMPTY_DETAIL get() = "${urlPrefix}dashboard/empty/AddMore" //空置房 详情

    val URL_NOTICE_LIST get() = "${urlPrefix}dashboard/notion" //通知 列表

    val URL_INTRO_EDIT get() = "${urlPrefix}dashboard/account/EditIntro" //修改个人介绍

    /**
     * Both values go into the query as given, without encoding, with orgId placed before
     * startTime.
     */
    fun getChartUrl(orgId: String, startTime: String): String {
        return "${urlPrefix}charts/Clustering?orgId=${orgId}&startTime=${startTime}"
    }
}
