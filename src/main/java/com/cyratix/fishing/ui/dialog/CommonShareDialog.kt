/*
 * Bottom sheet with two share targets. Callers set a callback for each through registerWx and
 * registerWxCompany, and a tap on either button dismisses the sheet and then invokes that
 * callback. Callbacks start as empty lambdas, so a tap with nothing registered only closes the
 * sheet.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogCommonShareBinding
import com.github.gzuliyujiang.dialog.BottomDialog

/**
 * Share target chooser: tapping a channel closes the dialog and runs that channel's callback.
 */
class CommonShareDialog(activity: Activity, val themeResId: Int = R.style.DialogTheme_Sheet) :
    BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogCommonShareBinding

    /**
     * Each register call replaces the previous callback rather than adding another.
     */
    private var mWxCallback: () -> Unit = {}
    private var mWxCompanyCallback: () -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_common_share, null)
    }

    override fun initView() {
        super.initView()
        mBinding = DialogCommonShareBinding.bind(contentView)
        mBinding.dialogTitle.setTitle("分享到")
        mBinding.dialogTitle.registerCloseListener { dismiss() }
        // The sheet is dismissed before the callback runs, so whatever the callback opens appears
        // without the sheet on top.
        mBinding.btnWechat.setOnClickListener {
            dismiss()
            mWxCallback.invoke()
        }
        mBinding.btnWecompany.setOnClickListener {
            dismiss()
            mWxCompanyCallback.invoke()
        }
    }

    fun registerWx(callback: () -> Unit) {
        mWxCallback = callback
    }

    fun registerWxCompany(callback: () -> Unit) {
        mWxCompanyCallback = callback
    }
}
