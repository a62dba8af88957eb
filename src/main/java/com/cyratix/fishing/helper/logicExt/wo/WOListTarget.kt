/*
 * Maps work-order list entries to the screens that show them, and builds entry menus from the
 * logged-in user's permission tree. The two build functions walk the same path through AppInfo's
 * auth menu, differ only in the last module code, and turn each child node into an AppletInfo. The
 * two IconBean lists define fixed tiles whose third argument is a string key, and M_TARGET
 * resolves each such key to a WORedirectType. A target is either a native fragment class, or
 * WebFragment with a 1 and a web list URL. Every key used in the two icon lists has exactly one
 * entry in M_TARGET, which has 19 entries.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.bean.biz.menu.IconBean
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOPgListComplainMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.distribute.WOPgListMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.ec.WOPropertyECListFragment
import com.cyratix.fishing.ui.fragment.wo.list.handle.WOPropertyHandleMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.inquiry.WOCustomerInquiryListMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.op.WOPropertyOPMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.qc.WOPropertyQCMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.rectify.WOPropertyRectifyMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.regular.WOPropertyRegularMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.repair.WOCustomerRepairListMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.supplier.WOPropertySupplierMainFragment

/**
 * Every key is referenced by constant from both an icon list and M_TARGET, so changing a value
 * keeps the two in step. Callers only see the keys through the third IconBean field.
 */
object WOListTarget {
    private const val PROPERTY_DQGZ = "property_dqgz"
    private const val PROPERTY_PGD = "property_pgd"
    private const val PROPERTY_BHGCLD = "property_bhgcld"
    private const val PROPERTY_BHGZGD = "property_bhgzgd"
    private const val PROPERTY_GFBHGD = "property_gfbhgd"
    private const val PROPERTY_PZJC = "property_pzjc"
    private const val PROPERTY_SBDJ = "property_sbdj"
    private const val PROPERTY_ZXXG = "property_zxxg"
    private const val PROPERTY_KZFXC = "property_kzfxc"
    private const val PROPERTY_ZXXC = "property_zxxc"

    /**
     * Customer-side keys play the same role as the property keys above, each pairing one customer
     * tile with one M_TARGET entry.
     */
    private const val CUSTOMER_WX = "customer_wx"
    private const val CUSTOMER_BX = "customer_bx"
    private const val CUSTOMER_TS = "customer_ts"
    private const val CUSTOMER_DHSB = "customer_dhsb"
    private const val CUSTOMER_FKDJ = "customer_fkdj"
    private const val CUSTOMER_WPFX = "customer_wpfx"
    private const val CUSTOMER_ZXYS = "customer_zxys"
    private const val CUSTOMER_ZXDJ = "customer_zxdj"
    private const val CUSTOMER_WGZG = "customer_wgzg"

    /**
     * Returns the children of the oulakfgd node reached through oulasy, then oulagjx, then
     * oulagdlb. If the user info, the top menu list or any level is missing, the safe-call chain
     * falls through to an empty list. find keeps the first match at each level, so a later sibling
     * with the same module code is ignored.
     */
    fun buildCustomerMenu(): List<AppletInfo> {
        val menu = AppInfo.getUserAuthInfo()?.appAuthMenuDetailVO
            ?.find { it.moduleCode == "oulasy" }
            ?.children?.find { it.moduleCode == "oulagjx" }
            ?.children?.find { it.moduleCode == "oulagdlb" }
            ?.children?.find { it.moduleCode == "oulakfgd" }
            ?.children ?: emptyList()
        // One AppletInfo per child, in the children's order, with nothing filtered out.
        return menu.map {
            // Nullable text fields become empty strings, so AppletInfo always receives non-null
            // text. moduleType and moduleCode pass through unchanged, and the seventh argument is
            // always 0.
            AppletInfo(it.name ?: "", it.moduleType, it.moduleCode, it.titleIcon ?: "", it.innerLinkPath ?: "", it.outLinkPath ?: "", 0, it.moduleParam ?: "")
        }
    }

    /**
     * Same walk as buildCustomerMenu except that the last step picks oulawygd, so both menus share
     * the upper three codes. A change to those codes has to be made in both functions.
     */
    fun buildPropertyMenu(): List<AppletInfo> {
        val menu = AppInfo.getUserAuthInfo()?.appAuthMenuDetailVO
            ?.find { it.moduleCode == "oulasy" }
            ?.children?.find { it.moduleCode == "oulagjx" }
            ?.children?.find { it.moduleCode == "oulagdlb" }
            ?.children?.find { it.moduleCode == "oulawygd" }
            ?.children ?: emptyList()
        // Uses the same field conversion as the customer menu, including empty strings for missing
        // text and the fixed 0.
        return menu.map {
            AppletInfo(it.name ?: "", it.moduleType, it.moduleCode, it.titleIcon ?: "", it.innerLinkPath ?: "", it.outLinkPath ?: "", 0, it.moduleParam ?: "")
        }
    }

    // 物业工单
    val M_PROPERTY_DATA = listOf(
        IconBean("定期工作", R.mipmap.ic_wo_history_dqgz, PROPERTY_DQGZ),
        IconBean("派工单", R.mipmap.ic_wo_history_pgd, PROPERTY_PGD),
        IconBean("不合格处理单", R.mipmap.ic_wo_history_cld, PROPERTY_BHGCLD),
        IconBean("不合格整改单", R.mipmap.ic_wo_history_zgd, PROPERTY_BHGZGD),
        IconBean("供方不合格单", R.mipmap.ic_wo_history_gfbhgd, PROPERTY_GFBHGD),
        IconBean("品质检查", R.mipmap.ic_wo_history_pzjc, PROPERTY_PZJC),
        IconBean("设备点检", R.mipmap.ic_wo_history_dj, PROPERTY_SBDJ),
        IconBean("秩序巡更", R.mipmap.ic_wo_history_zxxg, PROPERTY_ZXXG),
        IconBean("空置房巡查", R.mipmap.ic_wo_history_kzfxc, PROPERTY_KZFXC),
        IconBean("装修巡查", R.mipmap.ic_wo_history_zxxc, PROPERTY_ZXXC),
    )

    /**
     * Lookup is by key, not position. Listing the ZXDJ tile before ZXYS, unlike the constant
     * order, only changes the list order.
     */
    val M_CUSTOMER_DATA = listOf(
        IconBean("客户问询", R.mipmap.ic_wo_history_wx, CUSTOMER_WX),
        IconBean("客户报修", R.mipmap.ic_wo_history_bx, CUSTOMER_BX),
        IconBean("客户投诉", R.mipmap.ic_wo_history_khts, CUSTOMER_TS),
        IconBean("动火申报", R.mipmap.ic_wo_history_dhsb, CUSTOMER_DHSB),
        IconBean("访客登记", R.mipmap.ic_wo_history_fkdj, CUSTOMER_FKDJ),
        IconBean("物品放行", R.mipmap.ic_wo_history_wpfx, CUSTOMER_WPFX),
        IconBean("装修登记", R.mipmap.ic_wo_history_zxdj, CUSTOMER_ZXDJ),
        IconBean("装修验收", R.mipmap.ic_wo_history_zxys, CUSTOMER_ZXYS),
        IconBean("违规整改", R.mipmap.ic_wo_history_wgzg, CUSTOMER_WGZG),
    )

    /**
     * Resolve a tile with M_TARGET[key], where a key not present yields null. The eight
     * WebFragment entries pass 1 and a WebCommonUrl list address. The eleven native entries give
     * only a fragment class and leave the other WORedirectType values to its defaults. All keys
     * are distinct, and with mapOf a repeated key would keep only its last value.
     */
    val M_TARGET = mapOf(
        // 空置房巡查
        PROPERTY_KZFXC to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_PATROL_EMPTY_LIST),
        // 装修巡查
        PROPERTY_ZXXC to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_FURNISH_PATROL_LIST),

        // 动火申报
        CUSTOMER_DHSB to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_FIRE_APPLY_LIST),
        // 装修登记
        CUSTOMER_ZXDJ to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_FURNISH_REGISTER_LIST),
        // 装修验收
        CUSTOMER_ZXYS to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_FURNISH_ACCEPT_LIST),
        // 违规整改
        CUSTOMER_WGZG to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_FURNISH_RECTIFY_LIST),
        // 访客登记
        CUSTOMER_FKDJ to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_VISIT_REGISTER_LIST),
        // 物品放行
        CUSTOMER_WPFX to WORedirectType(WebFragment::class.java, 1, WebCommonUrl.URL_ITEM_RELEASE_LIST),
        // 派工单
        PROPERTY_PGD to WORedirectType(WOPgListMainFragment::class.java),
        // 客户投诉
        CUSTOMER_TS to WORedirectType(WOPgListComplainMainFragment::class.java),
        // 客户问询
        CUSTOMER_WX to WORedirectType(WOCustomerInquiryListMainFragment::class.java),
        // 客户报修
        CUSTOMER_BX to WORedirectType(WOCustomerRepairListMainFragment::class.java),
        // 不合格处理单
        PROPERTY_BHGCLD to WORedirectType(WOPropertyHandleMainFragment::class.java),
        // 不合格整改单
        PROPERTY_BHGZGD to WORedirectType(WOPropertyRectifyMainFragment::class.java),
        // 供方不合格单
        PROPERTY_GFBHGD to WORedirectType(WOPropertySupplierMainFragment::class.java),
        // 定期工作
        PROPERTY_DQGZ to WORedirectType(WOPropertyRegularMainFragment::class.java),
        // 品质检查
        PROPERTY_PZJC to WORedirectType(WOPropertyQCMainFragment::class.java),
        // 秩序巡更
        PROPERTY_ZXXG to WORedirectType(WOPropertyOPMainFragment::class.java),
        // 设备点检
        PROPERTY_SBDJ to WORedirectType(WOPropertyECListFragment::class.java),
    )
}
