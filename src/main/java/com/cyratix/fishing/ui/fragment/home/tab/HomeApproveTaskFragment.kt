/*
 * Pending-task tab for the "audit_task" type that also registers common approve handling after the
 * base events.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.helper.logicExt.registerCommonApprove

class HomeApproveTaskFragment: BaseHomePendTaskFragment() {
    override fun initEvent() {
        super.initEvent()
        registerCommonApprove()
    }

    override val pendType: String get() {
        return "audit_task"
    }
}
