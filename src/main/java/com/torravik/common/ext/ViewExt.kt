/*
 * View helpers for visibility, enabled state, layout timing, status bar padding, moving children
 * between containers, password fields, WebView teardown, menu items and the theme's ripple
 * background. None of them keeps state. onLaidOut is the only helper that defers work, using a
 * listener that removes itself after its first call.
 */
package com.torravik.common.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText

/**
 * @description：View 相关扩展
 */

/**
 * 显示/隐藏（隐藏时不占位）
 */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * 显示/隐藏（隐藏时保留占位）
 */
fun View.showHolder(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * 可用状态，不可用时以 alpha 透明度显示
 */
fun View.alphaEnable(enable: Boolean, alpha: Float = 0.5f) {
    isEnabled = enable
    this.alpha = if (enable) 1f else alpha
}

/**
 * 子 View 序列
 */
fun ViewGroup.childSequence(): Sequence<View> =
    (0 until childCount).asSequence().map { getChildAt(it) }

/**
 * 布局完成后执行，已布局过则立即执行
 */
fun <T : View> T.onLaidOut(action: (T) -> Unit) {
    // A laid-out view with no pending layout already has its size, so action runs at once;
    // otherwise it waits for the next layout pass.
    if (isLaidOut && !isLayoutRequested) {
        action.invoke(this)
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removing the listener first makes action run only once, however many layouts follow.
            v.removeOnLayoutChangeListener(this)
            action.invoke(this@onLaidOut)
        }
    })
}

/**
 * 顶部增加状态栏高度的内边距
 */
fun View.paddingStatusBar() {
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    // The height is added to the existing top padding, so calling this twice adds it twice.
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}

/**
 * 把 parent 中除 target（及包含 target 的布局）以外的子 View 移入 target，
 * 用于自定义容器把 xml 中声明的子项放进内部容器
 */
fun removeToSpecChild(parent: ViewGroup, target: ViewGroup) {
    // toList collects the children before any are removed, because removing while walking child
    // indexes would shift them and skip views.
    parent.childSequence()
        .filter { it !== target && !it.isAncestorOf(target) }
        .toList()
        .forEach {
            parent.removeView(it)
            target.addView(it)
        }
}

private fun View.isAncestorOf(view: View): Boolean {
    var p = view.parent
    while (p != null) {
        if (p === this) return true
        p = p.parent
    }
    return false
}

/**
 * 光标移至末尾
 */
fun EditText.lastSelect() {
    setSelection(text?.length ?: 0)
}

/**
 * 密码输入：true 隐藏明文，false 显示明文
 */
fun EditText.inputPassword(hide: Boolean) {
    transformationMethod = if (hide) {
        PasswordTransformationMethod.getInstance()
    } else {
        HideReturnsTransformationMethod.getInstance()
    }
    lastSelect()
}

/**
 * 从父布局移除并销毁 WebView
 */
fun WebView.remove() {
    (parent as? ViewGroup)?.removeView(this)
    stopLoading()
    removeAllViews()
    destroy()
}

/**
 * 添加一个文字菜单项，id 为 Menu.NONE
 */
fun Menu.addTextMenu(title: CharSequence): MenuItem =
    add(Menu.NONE, Menu.NONE, Menu.NONE, title).also {
        it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

/**
 * 主题中的点击水波纹背景
 */
fun getSelectItemRes(context: Context): Drawable? {
    val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
    val drawable = array.getDrawable(0)
    // The drawable is read before recycle, since a recycled TypedArray must not be used.
    array.recycle()
    return drawable
}
