/*
 * Names the screens a house choice can lead on to, mapping each key string to the fragment class
 * to open.
 */
package com.cyratix.fishing.ui.fragment.grid.house

import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerManageFragment
import com.cyratix.fishing.ui.fragment.grid.pay.GridPrepaidFragment
import com.cyratix.fishing.ui.fragment.grid.pay.GridSeizeFragment
import com.cyratix.fishing.ui.fragment.grid.pay.GridTmpChargeFragment
import com.cyratix.fishing.ui.fragment.grid.visit.CustomerVisitFragment

object HouseChooseTarget {

    /**
     * These strings are the keys of M_TARGET, so a caller must pass one exactly, case included.
     */
    const val PAY = "pay"
    const val PAY_PRE = "pay_pre"
    const val PAY_TEMP = "pay_temp"
    const val VISIT = "visit"
    const val CUSTOMER_MANAGE = "customer_manage"

    /**
     * Every class here extends BaseHouseChooseBackFragment, and each of the five keys maps to one
     * class. A key not listed gives null from get.
     */
    val M_TARGET:Map<String, Class<out BaseHouseChooseBackFragment<out ViewBinding>>> = mapOf(
        PAY to GridSeizeFragment::class.java,
        PAY_PRE to GridPrepaidFragment::class.java,
        PAY_TEMP to GridTmpChargeFragment::class.java,
        VISIT to CustomerVisitFragment::class.java,
        CUSTOMER_MANAGE to CustomerManageFragment::class.java
    )
}
