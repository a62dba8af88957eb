/*
 * DLWebView that adds a thin horizontal progress bar as its child, shown only while progress is 2
 * to 97.
 */
package com.cyratix.webview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import wendu.dsbridge.DLWebView

class LocalWebProgressView : DLWebView {
    private val mProgressBar = iniProgressView()

    // region constructor
    constructor(context: Context) : this(context, null)
    /**
     * The one-argument constructor delegates here, so the bar is attached once whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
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
