/*
 * Maps work-order redirect keys to WORedirectType descriptors that say which screen opens for each
 * key. Native entries give only a fragment class, so their type defaults to TYPE_ORIGIN with an
 * empty url and a null appId. Two entries are TYPE_APPLETS targets opened in WebFragment with a
 * path and an app id from UniConstant, and six are TYPE_WEB targets opened in WebFragment with a
 * fixed address from WebCommonUrl. A caller resolves a key through M_TARGET, and a key with no
 * entry gives null from the map's get.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.cyratix.fishing.ui.fragment.wo.customer.complaint.WoCustomerComplaintEditFragment
import com.cyratix.fishing.ui.fragment.wo.customer.complaint.WoWorkPlaceCustomerComplaintEditFragment
import com.cyratix.fishing.ui.fragment.wo.customer.inquiry.WoCustomerInquiryEditFragment
import com.cyratix.fishing.ui.fragment.wo.customer.repair.WoCustomerRepairEditFragment
import com.cyratix.fishing.ui.fragment.wo.property.cy.WOPropertyCyFragment
import com.cyratix.fishing.ui.fragment.wo.property.distribute.WOPropertyDistributeFragment
import com.cyratix.fishing.ui.fragment.wo.property.distribute.WOWorkplacePropertyDistributeFragment
import com.cyratix.fishing.ui.fragment.wo.property.dj.WOPropertyDjFragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.UnqualifiedHandleFragment
import com.cyratix.fishing.ui.fragment.wo.property.rectify.WOPropertyRectifyFragment
import com.cyratix.fishing.ui.fragment.wo.property.supplier.WOPropertySupplierFragment
import com.pelrolio.unilibrary.conts.UniConstant

object WORedirectTarget {
    /**
     * Lookups compare the string values, not the constant names, so a key that arrives from
     * elsewhere must equal the value text exactly; the map matches case-sensitively.
     */
    const val WO_PROPERTY_PGD = "wo_property_pgd"
    const val WO_PROPERTY_CLD = "wo_property_cld"
    const val WO_PROPERTY_ZGD = "wo_property_zgd"
    const val WO_PROPERTY_ZGD_NEW = "wo_property_zgd_new"
    const val WO_PROPERTY_GFBHG = "wo_property_gfbhg"
    const val WO_PROPERTY_DJ = "wo_property_dj"
    const val WO_PROPERTY_CY = "wo_property_cy"
    const val WO_CUSTOMER_WX = "wo_customer_wx"
    const val WO_CUSTOMER_BX = "wo_customer_bx"
    const val WO_CUSTOMER_TS = "wo_customer_ts"
    /**
     * The WM keys point at the workplace versions of the distribute and complaint screens instead
     * of the standard ones.
     */
    const val WO_PROPERTY_WM_PGD = "wo_property_wm_pgd"
    const val WO_CUSTOMER_WM_TS = "wo_customer_wm_ts"
    /**
     * Like WO_PROPERTY_ZGD_NEW, this key resolves to an applet descriptor, so its url holds a
     * UniConstant path and its appId holds an app id instead of a web address.
     */
    const val WO_ADDED_SERVICES = "wo_added_services"
    const val WO_CUSTOMER_DHSB = "wo_customer_dhsb"
    const val WO_CUSTOMER_FKDJ = "wo_customer_fkdj"
    const val WO_CUSTOMER_QYTS = "wo_customer_qts"
    const val WO_CUSTOMER_WPFX = "wo_customer_wpfx"
    const val WO_CUSTOMER_DJ = "wo_customer_dj"
    const val WO_CUSTOMER_YS = "wo_customer_ys"
    const val WO_CUSTOMER_WGZG = "wo_customer_wgzg"

    /**
     * The map is built once, when WORedirectTarget is first used, so the UniConstant paths and app
     * ids are read at that moment and kept; values that change later are not picked up. The map is
     * read-only, and because the keys are distinct each one has exactly one descriptor.
     */
    val M_TARGET = mapOf(
        WO_PROPERTY_PGD to WORedirectType(WOPropertyDistributeFragment::class.java),
        WO_PROPERTY_CLD to WORedirectType(UnqualifiedHandleFragment::class.java),
        WO_PROPERTY_ZGD to WORedirectType(WOPropertyRectifyFragment::class.java),
        WO_PROPERTY_ZGD_NEW to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_APPLETS,
            UniConstant.getCreatOrderPath(), UniConstant.getCallmoduleAppId()
        ),
        WO_PROPERTY_GFBHG to WORedirectType(WOPropertySupplierFragment::class.java),
        WO_PROPERTY_DJ to WORedirectType(WOPropertyDjFragment::class.java),
        WO_PROPERTY_CY to WORedirectType(WOPropertyCyFragment::class.java),
        WO_CUSTOMER_WX to WORedirectType(WoCustomerInquiryEditFragment::class.java),
        WO_CUSTOMER_BX to WORedirectType(WoCustomerRepairEditFragment::class.java),
        WO_CUSTOMER_TS to WORedirectType(WoCustomerComplaintEditFragment::class.java),
        WO_PROPERTY_WM_PGD to WORedirectType(WOWorkplacePropertyDistributeFragment::class.java),
        WO_CUSTOMER_WM_TS to WORedirectType(WoWorkPlaceCustomerComplaintEditFragment::class.java),
        WO_ADDED_SERVICES to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_APPLETS,
            UniConstant.createAddedPath(), UniConstant.getAddedDetailsAppId()
        ),
        WO_CUSTOMER_DHSB to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_WEB,
            WebCommonUrl.URL_FIRE_APPLY
        ),
        WO_CUSTOMER_FKDJ to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_WEB,
            WebCommonUrl.URL_VISIT_REGISTER
        ),
        WO_CUSTOMER_WPFX to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_WEB,
            WebCommonUrl.URL_ITEM_RELEASE
        ),
        WO_CUSTOMER_DJ to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_WEB,
            WebCommonUrl.URL_FURNISH_REGISTER
        ),
        WO_CUSTOMER_YS to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_WEB,
            WebCommonUrl.URL_FURNISH_ACCEPT
        ),
        WO_CUSTOMER_WGZG to WORedirectType(
            WebFragment::class.java, WORedirectType.TYPE_WEB,
            WebCommonUrl.URL_FURNISH_RECTIFY
        )
    )
}
