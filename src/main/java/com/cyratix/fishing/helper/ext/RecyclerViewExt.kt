/*
 * Extensions set up RecyclerViews and BaseQuickAdapter adapters: a vertical grid layout, divider
 * decorations, scrolling, a default empty view and multi-type item registration from
 * MultiTypeDelegateInfo. The scroll helpers act only on a LinearLayoutManager, GridLayoutManager
 * included, and ignore negative positions.
 */
package com.cyratix.fishing.helper.ext

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.refresh.generateDefEmptyRefresh
import com.cyratix.fishing.ui.decoration.ColorDividerItemDecoration
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.torravik.common.ext.dp2px

/**
 * 基本布局
 * 横向 grid竖向分布
 */
fun RecyclerView.addVerticalLM(count: Int) {
    layoutManager = GridLayoutManager(context, count, RecyclerView.VERTICAL, false)
}

/**
 * item divider
 */
fun RecyclerView.addItemDivider(size: Int) {
    val colorDividerItemDecoration = ColorDividerItemDecoration(size, 0, 1)
    addItemDecoration(colorDividerItemDecoration)
}

fun RecyclerView.addDefItemDivider() {
    // The default divider is 8dp converted to pixels for the current display.
    addItemDivider(this.context.dp2px(8f))
}

/**
 * 滑动到指定位置，会滑动到position自身
 */
fun RecyclerView.firstScrollTo(position: Int, offset: Int = 20) {
    if (position > -1) {
        val layoutManager = this.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so grids set by addVerticalLM pass this
        // check; with any other manager the list is not scrolled.
        if (layoutManager is LinearLayoutManager) {
            // scrollToPositionWithOffset places the item's start offset pixels (20 by default)
            // from the list's start, even when the item is already visible.
            val linearManager: LinearLayoutManager = layoutManager
            //滚动到指定位置
            linearManager.scrollToPositionWithOffset(position, offset)
        }
    }
}

/**
 * 滚动到指定位置
 */
fun RecyclerView.scrollToPos(position: Int) {
    if (position > -1) {
        val manager = this.layoutManager
        if (manager is LinearLayoutManager) {
            // scrollToPosition scrolls only as far as needed to make the item visible.
            val linearManager = manager
            //滚动到指定位置
            linearManager.scrollToPosition(position)
        }
    }
}

/**
 * 加载空指示页
 */
fun BaseQuickAdapter<*, *>.defEmpty(context: Context, emptyString: String? = null) {
    val refresh = context.generateDefEmptyRefresh()
    refresh.onEmpty(emptyString ?: "")
    setEmptyView(refresh.view)
}

/**
 * 多类型item配置
 */
fun <T> BaseDelegateMultiAdapter<T, *>.initDelegate(
    info: MultiTypeDelegateInfo<T>
) {
    setMultiTypeDelegate(object : BaseMultiTypeDelegate<T>() {
        init {
            info.mTypeResource.run {
                // Each key of mTypeResource is registered as an item type, with its paired value
                // as that type's layout.
                for (index in 0 until size()) {
                    addItemType(keyAt(index), valueAt(index))
                }
            }
        }

        override fun getItemType(data: List<T>, position: Int): Int {
            // The returned type should be one of the keys registered above.
            return info.mConvertLogic(data, position)
        }
    })
}
