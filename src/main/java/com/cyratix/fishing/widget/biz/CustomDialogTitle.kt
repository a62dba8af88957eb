/*
 * Dialog header with a title, a close button and a back button. The initial title and the back
 * button's state come from the CustomDialogTitle styleable attributes, with back defaulting to
 * false. The close and back buttons have no click behaviour until their register methods attach
 * callbacks.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyratix.fishing.R
import com.torravik.common.ext.show

/**
 * 自定义弹窗标题
 */
class CustomDialogTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mTextTitle: TextView
    private val mBtnClose: View
    private val mBtnBack: View
    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CustomDialogTitle, defStyleAttr, defStyleAttr
        )
        // Index 0 is read as the back flag and index 1 as the title, so both depend on the
        // styleable array's order.
        val showBack = array.getBoolean(0, false)
        val title = array.getString(1)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_dialog_title, this, true)
        // These lookups must follow the inflate call, because the children only exist once the
        // layout is attached.
        mTextTitle = findViewById(R.id.custom_title_1)
        mBtnClose = findViewById(R.id.custom_btn_close)
        mBtnBack = findViewById(R.id.custom_btn_back)
        mBtnBack.show(showBack)
        mTextTitle.text = title
    }

    fun setTitle(title: CharSequence) {
        mTextTitle.text = title
    }

    fun registerCloseListener(callback: () -> Unit){
        // setOnClickListener replaces any earlier listener, so registering again drops the
        // previous callback.
        mBtnClose.setOnClickListener {
            callback.invoke()
        }
    }

    fun registerBackListener(callback: () -> Unit){
        // Same rule as close: only the most recently registered back callback runs.
        mBtnBack.setOnClickListener {
            callback.invoke()
        }
    }
}
