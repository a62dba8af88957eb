/*
 * Extension helpers that create, style, attach and update a horizontal ProgressBar for web views;
 * callers create it, call initProgress once, then progressShow per update.
 */
package com.cyratix.webview

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import com.cyratix.fishing.R
import com.torravik.common.ext.dp2px

fun ProgressBar.initProgress(parent: ViewGroup) {
    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.layerlist_web_progress, null)
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp2px(2f))
    progressDrawable = drawable
    parent.addView(this)
}

fun ProgressBar.progressShow(progress: Int) {
    // Values 0 to 1 and 98 to 100 hide the bar, e.g. 50 shows it while 100 hides it.
    val visibility = if (progress in 2..97) View.VISIBLE else View.GONE
    this.visibility = visibility
    if (visibility == View.VISIBLE) {
        setProgress(progress)
    }
}

fun View.iniProgressView(): ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
