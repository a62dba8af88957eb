/*
 * Shows a bottom-sheet dialog with one text field and returns the confirmed text to a callback.
 * Call initInput and registerCallback before the first show(). That first call builds the dialog
 * and binding and caches them, so later initInput changes never reach the view. The confirm
 * button's enabled look tracks whether the field holds non-blank text.
 */
package com.cyratix.fishing.helper.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogSingleInputBinding
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.lastSelect

class SingleInputHelper(private val activity: Activity) {
    /**
     * Stays null until the first show() and is reused on every later call.
     */
    private var mDialog : Dialog? = null
    /**
     * Assigned only inside the first show(), so it must not be touched before then.
     */
    private lateinit var mBinding: DialogSingleInputBinding
    private var mTitle = ""
    private var mHint = ""
    private var mInputType = InputType.TYPE_CLASS_TEXT
    private var mCallback : (String) -> Unit = {}

    fun initInput(title:String = "标题", hint:String = "请输入", inputType:Int = InputType.TYPE_CLASS_TEXT) {
        mTitle = title
        mHint = hint
        mInputType = inputType
    }

    fun registerCallback(callback: (String) -> Unit) {
        mCallback = callback
    }

    fun show(defText:CharSequence) {
        if (mDialog == null) {
            val view = View.inflate(activity, R.layout.dialog_single_input, null)
            val dialog = DialogFactory.createBottomDialog(activity, view)
            // Asks for the soft keyboard to be visible as soon as the dialog window gains focus.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            mBinding = DialogSingleInputBinding.bind(view)
            mBinding.dialogTitle.registerCloseListener { dialog.dismiss() }
            mBinding.dialogTitle.setTitle(mTitle)
            mBinding.editInput.inputType = mInputType
            mBinding.editInput.hint = mHint
            mBinding.editInput.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable) {
                    // Whitespace-only input such as "   " counts as blank and passes false.
                    mBinding.btnSure.alphaEnable(mBinding.editInput.text.isNotBlank())
                }
            })

            mBinding.btnSure.setOnClickListener {
                // The raw text is sent untrimmed, so leading and trailing spaces reach the
                // callback.
                mCallback(mBinding.editInput.text.toString())
                dialog.dismiss()
            }
            mDialog = dialog
        }

        mDialog!!.show()
        mBinding.editInput.requestFocus()
        // Setting the text after show() fires the watcher, so btnSure matches defText. For
        // example, an empty defText leaves it disabled.
        mBinding.editInput.setText(defText)
        mBinding.editInput.lastSelect()
    }
}
