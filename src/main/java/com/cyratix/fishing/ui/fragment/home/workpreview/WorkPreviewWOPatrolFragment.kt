/*
 * Reuses the base work-preview list with the patrol work-order type.
 */
package com.cyratix.fishing.ui.fragment.home.workpreview

class WorkPreviewWOPatrolFragment : BaseWorkPreviewWOFragment() {

    override fun getWOType(): String {
        return "TYPE_PATROL"
    }
}
