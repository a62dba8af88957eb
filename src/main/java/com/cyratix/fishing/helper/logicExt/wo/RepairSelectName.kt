/*
 * Maps a repair type to the text held in its dataName.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.ui.fragment.wo.list.repair.RepairType

private object RepairSelectName : (RepairType) -> CharSequence {
    override fun invoke(type: RepairType): CharSequence = type.dataName
}
