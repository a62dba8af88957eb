/*
 * Groups a step number with its edit-view and info-view action lists, which default to empty.
 */
package com.cyratix.fishing.bean.biz.wo

class WOStep(
    val step: Int = 0,
    val editViewList: List<WOStepAction> = listOf(),
    val infoViewList: List<WOStepAction> = listOf()
)
