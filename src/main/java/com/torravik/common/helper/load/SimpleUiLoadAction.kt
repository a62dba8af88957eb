/*
 * Shows one LoadingDialog, created on the first show and reused afterwards, and runs a hide action
 * registered through onHide when that dialog is dismissed. Every dismissal goes through
 * executeReset, which restores the defaults, so each registered action fires at most once.
 */
package com.torravik.common.helper.load

import android.app.Activity
import android.content.Context
import android.view.KeyEvent

/**
 * @description：简单的 UI Load 动作实现类
 */
class SimpleUiLoadAction(private val context: Context) :
    UiLoadAction {

    private var mDialog: LoadingDialog? = null
    private var mCanInterruptCancel: Boolean = true
    private var mHideAction: (() -> Unit)? = null

    override fun show(message: String?) {

        // When mCanInterruptCancel is false, the back key's release is consumed, so back cannot
        // cancel the dialog.
        val loadingDialog =
            mDialog ?: LoadingDialog(context).also {
                //设置返回键能触发的 Cancel KeyListener
                it.setOnKeyListener { _, keyCode, event ->
                    return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
                            && event.action == KeyEvent.ACTION_UP
                            && !mCanInterruptCancel
                }
                //设置 取消的监听器
                it.setOnDismissListener {
                    executeReset()
                }
                mDialog = it
            }

        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        //更新显示文本
        loadingDialog.showText(message)
    }

    private fun executeReset() {
        try {
            mHideAction?.invoke()
        } finally {
            // The finally block restores the defaults even if the hide action throws.
            mCanInterruptCancel = true
            mHideAction = null
        }
    }

    override fun hide() {
        if (mDialog != null) {
            //判断宿主运行状态
            val activity = context as? Activity
            // Dismiss is skipped when the context is not an Activity or that Activity is
            // finishing.
            if (null != activity && !activity.isFinishing) {
                mDialog?.dismiss()
            }
        }
    }

    override fun onHide(canInterrupt: Boolean, hideAction: () -> Unit) {
        mCanInterruptCancel = canInterrupt
        mHideAction = hideAction
    }


}
