/*
 * Pending-task home tab for "property_task" that also registers the WO action and UniMP event
 * callback in initEvent.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.uni.setOnUniMPEventCallBack

class HomePropertyWOFragment : BaseHomePendTaskFragment() {
    override fun initEvent() {
        super.initEvent()
        // Runs only after the base class finishes its own event setup.
        registerWOAction()
        setOnUniMPEventCallBack()
    }

    override val pendType get() = "property_task"
}
