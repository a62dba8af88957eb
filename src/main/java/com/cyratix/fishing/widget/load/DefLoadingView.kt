/*
 * Wraps one content child with a loading/empty/error view built by generateDefEmptyRefresh.
 * onFinishInflate takes the first XML child as content and inserts the refresh view beneath it at
 * index 0. onLoad and onError then drive the refresh view, and onOK hides it and reveals the
 * content. After onOK has run, later loads and errors are ignored unless forced.
 */
package com.cyratix.fishing.widget.load

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.refresh.generateDefEmptyRefresh
import com.torravik.common.ext.show
import com.torravik.common.helper.refresh.EmptyRefresh

class DefLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isLoaded = false
    private lateinit var mContentView: View
    internal val mEmptyRefresh: EmptyRefresh = context.generateDefEmptyRefresh()

    /**
     * The retry action registered on the refresh view first switches back to the loading state and
     * then runs the caller's request.
     */
    fun registerRequest(action: () -> Unit) {
        mEmptyRefresh.registerAction {
            onLoad()
            action.invoke()
        }
    }

    fun onError(error: Throwable = AppException("数据异常"), forceError: Boolean = false) {
        executeOnVisible(forceError) {
            val message = error.getErrMessage()
            mEmptyRefresh.onEmptyFail(message, 0)
        }
    }

    fun onLoad(forceLoad: Boolean = false) {
        executeOnVisible(forceLoad) {
            mContentView.show(false)
            mEmptyRefresh.onEmptyLoading()
        }
    }

    /**
     * Before the first onOK the action always runs; afterwards it runs only when force is true, so
     * a later load or failure leaves the shown content in place.
     */
    private fun executeOnVisible(force: Boolean, action: () -> Unit) {
        if (!isLoaded) {
            action.invoke()
            return
        }
        if (!force) return
        action.invoke()
    }

    fun onOK() {
        isLoaded = true
        mEmptyRefresh.view.show(false)
        mContentView.show(true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A child must exist here before onLoad or onOK run, because mContentView is lateinit and
        // only set from the first child.
        getChildAt(0)?.apply {
            mContentView = this
        }
        addView(
            mEmptyRefresh.view,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }
}
