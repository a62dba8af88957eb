/*
 * Builds a grouped option dialog from TITLE_MAP and reports the user's picks to selectCallback as
 * a map from group type to the first selected entry. An empty string stands for no selection. The
 * dialog and its confirm callback are built on the first show() and cached in mItemDialog, so
 * later calls reopen the same instance. mSelectData keeps each group's last value across
 * confirmations.
 */
package com.cyratix.fishing.helper.logicHelper

import androidx.fragment.app.Fragment
import com.cyratix.fishing.helper.logicExt.grid.GRID_COVER_STATE
import com.cyratix.fishing.helper.logicExt.grid.GRID_SELECT_STATE
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.dialog.CustomItemDialog.ItemBean
import com.cyratix.fishing.ui.dialog.CustomItemDialog.TitleItemBean

class GridConditionHelper(
    private val fragment: Fragment,
    private val selectCallback: (Map<String, String>) -> Unit
) {

    class ItemValue(val name: String, val conditionResult: Map<String, String>)

    private var mItemDialog: CustomItemDialog? = null
    private val mSelectData = mutableMapOf<String, String>()

    fun show() {
        mItemDialog
            ?: CustomItemDialog(fragment.requireActivity()).also {
                // Each TITLE_MAP entry becomes one titled group, built from its display name and
                // its type key. Each condition pair becomes an ItemBean with the pair's value
                // passed before its key.
                it.buildItemList(TITLE_MAP.map { (key, value) ->
                    TitleItemBean(
                        value.name,
                        key,
                        value.conditionResult.map { item -> ItemBean(item.value, item.key) }
                    )
                }).buildCallback { list ->
                    list.forEach { itemGroup ->
                        mSelectData[itemGroup.type] = itemGroup.selectItem.ifEmpty { null }?.get(0).orEmpty()
                    }
                    // toMap hands over a copy, so the callback cannot change mSelectData. Groups
                    // absent from the returned list keep their earlier value.
                    selectCallback(mSelectData.toMap())
                }
            }.also {
                mItemDialog = it
            }.show()
    }

    companion object {
        const val TYPE_COVER_STATE = "type_cover_state"
        const val TYPE_PEOPLE = "type_people"
        const val TYPE_PENDING = "type_pending"
        const val TYPE_VISIT = "type_visit"
        const val TYPE_ARREARS = "type_arrears"

        /**
         * linkedMapOf keeps insertion order, so the groups appear in this order. Only the
         * cover-state group uses GRID_COVER_STATE; the other four share GRID_SELECT_STATE.
         */
        val TITLE_MAP = linkedMapOf(
            TYPE_COVER_STATE to ItemValue("真北指标", GRID_COVER_STATE),
            TYPE_PEOPLE to ItemValue("业主信息", GRID_SELECT_STATE),
            TYPE_PENDING to ItemValue("待办状态", GRID_SELECT_STATE),
            TYPE_VISIT to ItemValue("拜访状态", GRID_SELECT_STATE),
            TYPE_ARREARS to ItemValue("缴费状态", GRID_SELECT_STATE),
        )
    }
}
