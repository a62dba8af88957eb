/*
 * A bottom-sheet dialog that shows a title, an optional second title and a single wheel of
 * strings, and reports the chosen index when the confirm button is tapped. Views are looked up in
 * initView, so the chained setters can only be used after that has run; otherwise the lateinit
 * fields throw. The confirm click reads the wheel's current position and passes it to the
 * registered callback before dismissing.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyratix.fishing.R
import com.cyratix.fishing.widget.biz.CustomDialogTitle
import com.cyratix.fishing.widget.loop.WheelView
import com.github.gzuliyujiang.dialog.BottomDialog
import com.torravik.common.ext.show
import timber.log.Timber

@Suppress("unused")
class CustomSinglePicker @JvmOverloads constructor(activity: Activity, val themeResId: Int = R.style.DialogTheme_Sheet) :
    BottomDialog(activity, themeResId) {
    private lateinit var mCustomTitle: CustomDialogTitle
    private lateinit var mTitle2: TextView
    private lateinit var mWheelView: WheelView

    /**
     * Defaults to a no-op, so confirming without registering a callback only dismisses.
     */
    private var mEnsureCallback: ((position: Int) -> Unit) = { }

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_common_single_select, null)
    }

    override fun initView() {
        super.initView()
        mCustomTitle = findViewById(R.id.dialog_title)
        mCustomTitle.registerCloseListener { dismiss() }
        findViewById<View>(R.id.btn_sure).setOnClickListener {
            Timber.d("==>position: ${mWheelView.currentPosition}")
            // An empty wheel reports -1 instead of its current position; for example,
            // setDateList(emptyList()) followed by confirm invokes the callback with -1.
            var result = if (mWheelView.data.isNotEmpty()) mWheelView.currentPosition else -1
            mEnsureCallback.invoke(result)
            dismiss()
        }
        mWheelView = findViewById(R.id.wheel_option)
        // The second title starts hidden until setSecondTitle gives it non-empty text.
        mTitle2 = findViewById<TextView>(R.id.dialog_title2)
            .apply { show(false) }
    }

    fun setCustomTitle(title: CharSequence): CustomSinglePicker {
        mCustomTitle.setTitle(title)
        return this
    }

    fun setSecondTitle(title: CharSequence): CustomSinglePicker {
        mTitle2.text = title
        // An empty string hides the view again.
        mTitle2.show(title.isNotEmpty())
        return this
    }

    fun setDateList(stringList: List<String>, position: Int = 0): CustomSinglePicker {
        mWheelView.data = stringList
        mWheelView.setDefaultPosition(position)
        return this
    }

    fun registerCallback(callback: ((position: Int) -> Unit)) = apply {
        mEnsureCallback = callback
    }
}
