/*
 * Extension helpers for window and fragment work: a hide-and-add fragment transaction, status bar
 * and full-screen window flags, and a tap handler that takes focus and closes the keyboard. Each
 * acts directly on the receiver's window, decor view or fragment manager and keeps no state.
 */
package com.torravik.common.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * @description：Activity / Fragment 相关扩展
 */

/**
 * 在 containerId 中隐藏 current 并添加 fragment，返回键回到 current
 */
fun FragmentActivity.addOther(current: Fragment, fragment: Fragment, containerId: Int) {
    // The transaction hides current instead of replacing it and is added to the back stack.
    // Popping it therefore removes fragment and shows current again with its view still alive.
    supportFragmentManager.beginTransaction()
        .hide(current)
        .add(containerId, fragment)
        .addToBackStack(null)
        .commit()
}

/**
 * 透明状态栏，内容延伸到状态栏下
 */
@Suppress("DEPRECATION")
fun Activity.transStatusBar() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val decorView = window.decorView
    // The OR keeps any flags already set. LAYOUT_STABLE keeps the reported insets steady as the
    // bars show or hide.
    decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * 状态栏浅色模式（深色图标文字）
 */
@Suppress("DEPRECATION")
fun Activity.lightStatusBar(light: Boolean = true) {
    val decorView = window.decorView
    decorView.systemUiVisibility = if (light) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        // AND with the inverted flag clears only that bit and leaves the other visibility flags as
        // they were.
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

@Suppress("DEPRECATION")
fun Activity.showFullScreen(full: Boolean) {
    if (full) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * 点击空白处时根布局获取焦点并收起软键盘
 */
fun Fragment.clickFocus() {
    view?.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        setOnClickListener {
            it.requestFocus()
            val manager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
