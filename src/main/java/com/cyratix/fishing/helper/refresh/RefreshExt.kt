package com.cyratix.fishing.helper.refresh

import android.content.Context

import androidx.annotation.MainThread

import com.torravik.common.helper.refresh.EmptyRefresh

/**
 * DefEmptyRefresh
 * @param emptyString CharSequence 空白提示字符
 * @param loadString CharSequence 加载字符串
 * @return EmptyRefresh
 */
@MainThread
fun Context.generateDefEmptyRefresh(
    emptyString: CharSequence = "暂无数据",
    loadString: CharSequence = "加载中…",
): EmptyRefresh {
    // Callers may pass their own empty and loading texts; otherwise these defaults are used.
    return DefEmptyRefresh(this, emptyString, loadString)
}
