/*
 * Turns a work-order status into a step index, using the status list of the flow named by source,
 * then shows or hides each step's views from that index. The edit views of the current step are
 * shown only when editing is allowed. The info views of earlier steps are always shown. An unknown
 * source or status gives -1, so no edit or info view is shown.
 */
package com.cyratix.fishing.helper.wostep

import com.cyratix.fishing.bean.biz.wo.WOStep
import com.cyratix.fishing.bean.biz.wo.WOStepAction
import com.torravik.common.ext.show

class WOStepHandler(val source: String) {

    // The index of the status in the flow is the current step: only that step is editable,
    // earlier steps show their info views.
    fun handleVisible(editAble: Boolean, status: String?, stepList: List<WOStep>) {
        // indexOf gives -1 for a null status or one not in the list. For example, the
        // rectification flow with "checkStep" gives 1.
        val stepStatus = when (source) {
            "unqualified_rectification_flow" -> handRectifyHandle(status)
            "unqualified_handle_flow" -> handUnqualifiedHandle(status)
            "supplier_disqualification_flow" -> handUnqualifiedSupplier(status)
            "zypgdlc" -> handlePG(status)
            else -> -1
        }

        stepList.forEach {
            // If stepStatus is 1 and editAble is true, only the step whose step value is 1 shows
            // its edit views.
            it.editViewList.forEach { action ->
                action.handleVisible(editAble && stepStatus == it.step)
            }

            // The check is strictly greater, so the current step shows no info. In the
            // rectification flow, "close" gives 4, so steps 0 to 3 show info.
            it.infoViewList.forEach { action ->
                action.handleVisible(stepStatus > it.step)
            }
        }
    }

    /**
     * initAction runs on every visible call, so calling handleVisible again re-runs it for each
     * shown view.
     */
    private fun WOStepAction.handleVisible(visible: Boolean) {
        bindView.show(visible)
        if (visible) {
            initAction()
        }
    }

    private fun handRectifyHandle(status: String?): Int {
        return listOf(
            "processStep",
            "checkStep",
            "delayProcessStep",
            "delayCheckStep",
            "close"
        ).indexOf(status)
    }

    private fun handUnqualifiedHandle(status: String?): Int {
        return listOf(
            "processStep",
            "appealStep",
            "close"
        ).indexOf(status)
    }

    private fun handUnqualifiedSupplier(status: String?): Int {
        return listOf(
            "coupleBack",
            "verification",
            "close",
        ).indexOf(status)
    }

    private fun handlePG(status: String?): Int {
        // These statuses are numeric strings, so "2" maps to step 0 and "4" to step 2.
        return listOf(
            "2",
            "3",
            "4",
        ).indexOf(status)
    }
}
