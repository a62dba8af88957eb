/*
 * Builds tab lists for three list modes and sets each tab fragment's "data" argument to a list
 * type code. Each buildModeNTab turns a fixed list of string resource ids into TabInfo entries
 * that share one fragment class, and the matching handleModeNFragment maps a tab position to a
 * type code. Both depend on the same positional order, so reordering a title list also requires
 * changing its handler. Several constants share values (TYPE_FLOW and TYPE_TODO are 1, TYPE_FLOWED
 * and TYPE_MY are 2), so a reader of "data" cannot tell them apart.
 */
package com.cyratix.fishing.helper.const_

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.tab.TabInfo

object WOListTabType {

    //1:待处理 2:我的 3:已结单 4:已知会
    const val TYPE_FLOW = 1 //工作流-需要处理 -成员待办
    const val TYPE_TODO = 1
    const val TYPE_FLOWED = 2 //工作流-已经处理 -抄送工单
    const val TYPE_MY = 2 //我的工单
    const val TYPE_COMPLETE = 3 //工作流-已经处理 -已结单
    const val TYPE_INFORM = 4 //工作流-知会

    private val TAB_TITLE_LIST1 = listOf(
        R.string.wo_list_m1_tab1,
        R.string.wo_list_m1_tab2,
        R.string.wo_list_m1_tab3
    )

    private val TAB_TITLE_LIST2 = listOf(
        R.string.wo_list_m2_tab1,
        R.string.wo_list_m2_tab2
    )

    private val TAB_TITLE_LIST3 = listOf(
        R.string.wo_list_m1_tab1,
        R.string.wo_list_m1_tab2,
        R.string.wo_list_m1_tab3,
        R.string.wo_list_m1_tab4,
    )


    fun buildMode1Tab(context: Context, clazz: Class<out Fragment>): List<TabInfo> {
        return TAB_TITLE_LIST1.map {
            TabInfo(
                context.getString(it),
                clazz
            )
        }
    }

    /**
     * Mode 1 example: position 1 gives TYPE_MY (2) and position 2 gives TYPE_COMPLETE (3);
     * position 0 and any out-of-range position fall back to TYPE_FLOW (1).
     */
    fun handleMode1Fragment(fragment: Fragment, position: Int) {
        val type = when (position) {
            1 -> TYPE_MY
            2 -> TYPE_COMPLETE
            else -> TYPE_FLOW
        }
        // Assigns a new bundle, replacing any arguments the fragment already had rather than
        // adding to them.
        fragment.arguments = bundleOf(
            "data" to type
        )
    }

    fun buildMode2Tab(context: Context, clazz: Class<out Fragment>): List<TabInfo> {
        return TAB_TITLE_LIST2.map {
            TabInfo(
                context.getString(it),
                clazz
            )
        }
    }

    fun buildMode3Tab(context: Context, clazz: Class<out Fragment>): List<TabInfo> {
        return TAB_TITLE_LIST3.map {
            TabInfo(
                context.getString(it),
                clazz
            )
        }
    }

    fun handleMode2Fragment(fragment: Fragment, position: Int) {
        val type = if (position == 1) TYPE_FLOWED else TYPE_FLOW
        fragment.arguments = bundleOf(
            "data" to type
        )
    }

    /**
     * Mode 3 has four titles, so position 3 maps to TYPE_INFORM (4), and positions past it fall
     * back to TYPE_FLOW.
     */
    fun handleMode3Fragment(fragment: Fragment, position: Int) {
        val type = when (position) {
            1 -> TYPE_FLOWED
            2 -> TYPE_COMPLETE
            3 -> TYPE_INFORM
            else -> TYPE_FLOW
        }
        fragment.arguments = bundleOf(
            "data" to type
        )
    }

}
