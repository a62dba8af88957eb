/*
 * Shows a bottom-sheet dialog where the user types a tag and confirms it. The confirm button
 * passes the trimmed input to the callback set through registerCallback. The dialog does not close
 * or clear itself on submit. The caller clears the field with onAddOk once the tag is accepted.
 * The binding exists only after initView runs.
 */
package com.cyratix.fishing.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogGridTagAddBinding
import com.github.gzuliyujiang.dialog.BottomDialog

@SuppressLint("ClickableViewAccessibility")
class GridTagAddDialog(
    activity: Activity,
    val themeResId: Int = R.style.DialogTheme_Sheet
) : BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogGridTagAddBinding
    /**
     * Stays a no-op until registerCallback replaces it, so confirming before a callback is
     * registered does nothing.
     */
    private var mConfirmCallback: (tag: String) -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_grid_tag_add, null)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        super.initView()
        mBinding = DialogGridTagAddBinding.bind(contentView)

        mBinding.dialogTitle.registerCloseListener {
            dismiss()
        }

        mBinding.btnSure.setOnClickListener { onSubmit() }
    }

    private fun onSubmit() {
        // Blank or whitespace-only input reaches the callback as an empty string, and the dialog
        // stays open either way.
        mConfirmCallback(mBinding.editInput.text.toString().trim())
    }


    fun registerCallback(callback: (tag: String) -> Unit) {
        mConfirmCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Uses mBinding, so calling it before initView throws because the lateinit property is not yet
     * initialized.
     */
    fun onAddOk() {
        mBinding.editInput.setText(null)
    }

}
