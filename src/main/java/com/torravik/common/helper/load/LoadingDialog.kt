/*
 * Modal progress dialog built from an inflated layout with one label, which showText fills or
 * hides for each message.
 */
package com.torravik.common.helper.load

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torravik.common.R

/**
 * @description：加载进度浮动对话框
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.yd_dialog_progress) {

    private val mText: TextView

    init {
        val contentView = View.inflate(context, R.layout.custom_loading_view, null)
        //进度框外不可点
        setCanceledOnTouchOutside(false)
        mText = contentView.findViewById(R.id.loading_view_txt)
        //绑定布局
        setContentView(contentView)
    }

    fun showText(txt: CharSequence?) {
        // Null, empty or whitespace-only text hides the label as INVISIBLE, so it keeps its layout
        // space.
        if (txt.isNullOrBlank()) {
            mText.visibility = View.INVISIBLE
        } else {
            mText.visibility = View.VISIBLE
            mText.text = txt
        }
    }
}
