/*
 * Helpers that post event objects to CoroutineBus and collect typed events inside a fragment's
 * lifecycleScope. Senders wrap fixed event types, while list-fragment listeners react to them by
 * calling resetAndRefresh.
 */
package com.cyratix.fishing.helper.logicExt

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.CommonApproveEvent
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.event.WOApproveActionEvent
import com.cyratix.fishing.bean.event.WOResponseEvent
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

//页面发送消息并finish
fun Fragment.finishSendEvent(event: Any) {
    // The event is sent before the host activity finishes.
    CoroutineBus.instance.send(event)
    requireActivity().finish()
}

fun finishSendEvent(event: Any) {
    CoroutineBus.instance.send(event)
}

fun Fragment.finishCommonApprove(event: CommonApproveEvent = CommonApproveEvent()) {
    finishSendEvent(event)
}

fun Fragment.finishWOAction(event: WOActionEvent = WOActionEvent(false)) {
    finishSendEvent(event)
}

fun finishWOAction(event: WOActionEvent = WOActionEvent(false)) {
    finishSendEvent(event)
}

fun Fragment.finishWOApproveAction(instId: String) {
    finishSendEvent(WOApproveActionEvent(instId))
}

fun Fragment.finishWOResponse(instId: String) {
    finishSendEvent(WOResponseEvent(instId))
}

////列表页自动刷新


/**
 * 注册常规审批事件
 */
fun BaseListFragment<*, *>.registerCommonApprove() {
    // The collection runs in lifecycleScope, so it stops when that scope is cancelled.
    lifecycleScope.launch {
        CoroutineBus.instance.asTypeBus<CommonApproveEvent>().collect {
            resetAndRefresh()
        }
    }
}

/**
 * 注册工单事件
 */
fun BaseListFragment<*, *>.registerWOAction() {
    lifecycleScope.launch {
        CoroutineBus.instance.asTypeBus<WOActionEvent>().collect {
            // A WOActionEvent with isAdd false refreshes at once, while isAdd true waits 2500 ms
            // first.
            if (!it.isAdd) resetAndRefresh() else {
                delay(2_500)
                resetAndRefresh()
            }
        }
    }
}

/**
 * 撤销监听答复事件
 * 自动关闭当前页面
 */
fun Fragment.registerWOResponse(instId: String) {
    lifecycleScope.launch {
        CoroutineBus.instance.asTypeBus<WOResponseEvent>()
            .filter { it.instId == instId }.collect {
                // This posts a default WOActionEvent(false), which any registerWOAction listener
                // handles with an immediate refresh.
                finishWOAction()
            }
    }
}
