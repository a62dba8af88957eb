/*
 * A bottom-sheet dialog wrapping a linkage wheel of up to three columns fed by a LinkageProvider.
 * Each scroll of the wheel stores the three current values in fields and forwards them to a
 * sliding callback. Confirming sends the stored values to the confirm callback, then dismisses.
 * initData must run after initView, because the binding is created there.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogTowSlideBinding
import com.cyratix.fishing.helper.format.PickerSlideFmt
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

class CustomSlideDialog(activity: Activity, val themeResId: Int = R.style.DialogTheme_Sheet) :
    BottomDialog(
        activity,
        themeResId
    ) {
    /**
     * These hold the last values reported by the wheel and stay null until the user scrolls.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private lateinit var mBinding: DialogTowSlideBinding
    private var mCallback: (first: Any?, second: Any?, three: Any?) -> Unit = { _, _, _ -> }
    private var mSlidingCallback: (first: Any?, second: Any?, three: Any?) -> Unit = { _, _, _ -> }
    var providerData: LinkageProvider? = null

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_tow_slide, null)
    }

    override fun initView() {
        super.initView()
        mBinding = DialogTowSlideBinding.bind(contentView)
        mBinding.dialogTitle.registerCloseListener { dismiss() }
        mBinding.btnSure.setOnClickListener {
            try {
                // If the wheel was never scrolled, the first and second values fall back to the
                // first item of the provider's first column and of its second column for index 0.
                // The third value has no fallback and may be null.
                mCallback.invoke(
                    first ?: providerData?.provideFirstData()?.get(0),
                    (second ?: providerData?.linkageSecondData(0)?.get(0)),
                    third
                )
            } catch (e: Exception) {
            }
            // Any exception thrown while building the values or running the callback is caught, so
            // the dialog still dismisses.
            dismiss()
        }
        mBinding.vLinkageWheelView.apply {
            this.setOnLinkageSelectedListener { first, second, three ->
                mSlidingCallback.invoke(first, second, three)
                this@CustomSlideDialog.first = first
                this@CustomSlideDialog.second = second
                this@CustomSlideDialog.third = three
            }
            // Each of the three columns gets its own formatter instance.
            this.setFormatter(PickerSlideFmt(), PickerSlideFmt(), PickerSlideFmt())
        }
    }

    fun setThirdVisible(visible: Boolean) {
        mBinding.vLinkageWheelView.setThirdVisible(visible)
    }

    /**
     * 注册选中按钮回调
     */
    fun registerCallback(callback: (first: Any?, second: Any?, three: Any?) -> Unit) {
        this.mCallback = callback
    }

    /**
     * 注册滑动回调
     */
    fun registerSlidingCallback(mSlidingCallback: (first: Any?, second: Any?, three: Any?) -> Unit) {
        this.mSlidingCallback = mSlidingCallback
    }

    /**
     * 初始化列表显示数据
     */
    fun initData(provider: LinkageProvider) {
        // The wheel is filled first and only then is the provider kept for the confirm-button
        // fallback.
        mBinding.vLinkageWheelView.setData(provider)
        this.providerData = provider
    }
}
