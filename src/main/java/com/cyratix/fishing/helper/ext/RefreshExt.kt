/*
 * Wires refresh-layout callbacks. A two-level header runs an action when its second level opens. A
 * SmartRefreshLayout reports pull progress mapped to a 0.5–1.0 range and calls hideAction when it
 * leaves the two-level state.
 */
package com.cyratix.fishing.helper.ext

import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * 二级监听
 */
fun TwoLevelHeader.setupTwoListener(
    action: () -> Unit
) {
    setOnTwoLevelListener {
        //防止没有返回初始状态导致只能点击一次，100毫秒后关闭状态
        postDelayed(
            {
                openTwoLevel(false)
            }, 100
        )
        // action runs immediately; the reset above happens 100 ms later.
        action()
        true
    }
}

fun SmartRefreshLayout.setupTwoListener(
    percentAction: (Float) -> Unit,
    hideAction: () -> Unit = {}
) {
    setOnMultiListener(object : SimpleMultiListener() {
        override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
          if (percent > 1.1f) {
              //从0.5 - 1.0
              val realPercent = (1 - 0.5f) * (((if (percent > 10) 10f else percent) - 1.1f) / (10 - 1.1f)) + 0.5f
              percentAction(realPercent)
          } else {
              percentAction(0f)
          }
        }

        override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
        ) {
            if (oldState == RefreshState.TwoLevel) {
                hideAction()
            }
        }


    })
}
