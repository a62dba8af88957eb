/*
 * Makes a TextView open a single-choice grid picker when clicked, with the current grid
 * preselected, and reports a newly picked grid.
 */
package com.cyratix.fishing.helper.logicExt.award

import android.app.Activity
import android.widget.TextView
import com.cyratix.fishing.bean.result.award.GridSimpleInfo
import com.cyratix.fishing.ui.dialog.CustomSinglePicker

fun TextView.registerArrowListener(
    hasMulti: Boolean,
    activity: Activity,
    gridList: List<GridSimpleInfo>,
    getInfoFn: () -> GridSimpleInfo?,
    action: (gridInfo: GridSimpleInfo) -> Unit
) {
    setOnClickListener {
        val current = getInfoFn()
        val dataList = gridList.map { it.gridName }
        CustomSinglePicker(activity).apply {
            // indexOf returns -1 when the current grid is null or not in gridList, and that -1
            // goes to the picker unchanged.
            val currentIndex = gridList.indexOf(current)
            show()
            setCustomTitle("选择网格")
                .setDateList(dataList, currentIndex)
                .registerCallback { index ->
                    val nextInfo = gridList[index]
                    // Picking the grid that is already current does not call action.
                    if (nextInfo != current) action(nextInfo)
                }
        }
    }
}
