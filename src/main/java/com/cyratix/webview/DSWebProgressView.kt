/*
 * DWebView that adds a thin horizontal progress bar as its child and shows it only for progress 2
 * to 97.
 */
package com.cyratix.webview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import wendu.dsbridge.DWebView

class DSWebProgressView(context: Context, attrs: AttributeSet?) : DWebView(context, attrs) {
    private val mProgressBar = iniProgressView()

    // region constructor
    constructor(context: Context) : this(context, null)
    /**
     * Runs after mProgressBar is built, for both constructors, so the bar is added exactly once.
     */
    init {
        mProgressBar.initProgress(this)
    }
    // endregion

    fun setProgressView(progress: Int) {
        mProgressBar.progressShow(progress)
    }

    fun setProgressDrawable(drawable: Drawable?) {
        mProgressBar.progressDrawable = drawable
    }

}
