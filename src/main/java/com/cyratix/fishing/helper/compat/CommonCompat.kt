/*
 * Exposes work-order Fragment extension functions from helper.logicExt as plain functions on a
 * singleton, with the fragment as the first argument. Nullable ids are turned into empty strings
 * with orEmpty before forwarding, so a null id reaches the extension as "".
 */
package com.cyratix.fishing.helper.compat

import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.finishWOApproveAction as finishWOApproveActionExt
import com.cyratix.fishing.helper.logicExt.finishWOResponse as finishWOResponseExt
import com.cyratix.fishing.helper.logicExt.registerWOResponse as registerWOResponseExt
import com.cyratix.fishing.helper.logicExt.wo.ensurePgAdd
import com.cyratix.fishing.helper.logicExt.wo.initApproveActionEvent

object CommonCompat {

    fun openPgAdd(fragment: Fragment, info: TransPropertyDistribute) {
        fragment.ensurePgAdd(info)
    }

    @JvmOverloads
    fun finishWoAction(fragment: Fragment, event: WOActionEvent = WOActionEvent()) {
        fragment.finishWOAction(event)
    }

    fun finishWOApproveAction(fragment: Fragment, instId: String?) {
        fragment.finishWOApproveActionExt(instId.orEmpty())
    }

    fun finishWOResponse(fragment: Fragment, instId: String?) {
        fragment.finishWOResponseExt(instId.orEmpty())
    }

    fun registerApproveActionEvent(fragment: Fragment, id: String?) {
        fragment.initApproveActionEvent(id.orEmpty())
    }

    fun registerWOResponse(fragment: Fragment, id: String?) {
        fragment.registerWOResponseExt(id.orEmpty())
    }
}
