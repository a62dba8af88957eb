/*
 * Shows a bottom-sheet dialog where the user types a remark and submits a visit record for the
 * property set through initBuilding. The dialog and its binding are built on the first show and
 * reused on later calls. initBuilding must be called before the confirm button is pressed;
 * otherwise a toast is shown and nothing is sent. When submitLogic runs its completion block, the
 * dialog is dismissed and the callback from registerCompleteCallback runs.
 */
package com.cyratix.fishing.helper.dialog

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqOtherVisit
import com.cyratix.fishing.databinding.DialogVisitOtherBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.wo.submitLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.alphaEnable

class VisitDialogHelper(private val fragment: BaseFragment<*>) {
    private val mActivity: FragmentActivity
        get() = fragment.requireActivity()

    private var mDialog: Dialog? = null
    private var mVisitBuild: VisitBuild? = null
    private lateinit var mBinding: DialogVisitOtherBinding

    fun show() {
        // Only the first call inflates and wires the view, which also guarantees mBinding is
        // initialized before the requestFocus call below reads it.
        mDialog ?: let {
            val view = View.inflate(mActivity, R.layout.dialog_visit_other, null)
            mDialog = DialogFactory.createBottomDialog(mActivity, view)
            mDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            mBinding = DialogVisitOtherBinding.bind(view)
            mBinding.dialogTitle.registerCloseListener { mDialog?.dismiss() }

            mBinding.editInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The confirm button is toggled through alphaEnable by whether the input has
                    // non-whitespace text, so input of only spaces keeps it off.
                    mBinding.btnSure.alphaEnable(mBinding.editInput.text.isNotBlank())
                }
            })
            mBinding.btnSure.setOnClickListener { onSubmit() }
        }
        mDialog?.show()
        mBinding.editInput.requestFocus()
    }

    private fun onSubmit() {
        // If initBuilding was never called, this shows a toast and returns without sending a
        // request.
        val build = mVisitBuild ?: run {
            toastMessage("房产信息为空")
            return
        }
        val remark = mBinding.editInput.text.toString()
        fragment.submitLogic({
            // Only orgId, houseId and the raw remark text are sent; buildingId is not part of the
            // request.
            ServiceFactory.woApiService.visitAdd(ReqOtherVisit(build.orgId, build.houseId, remark))
        }) {
            dismissDialog()
        }
    }

    /**
     * Defaults to a no-op, and registerCompleteCallback replaces it rather than adding to it.
     */
    private var mCompleteCallback: () -> Unit = {}
    private fun dismissDialog() {
        mDialog?.dismiss()
        mCompleteCallback()
    }

    fun registerCompleteCallback(callback: () -> Unit) {
        mCompleteCallback = callback
    }

    fun initBuilding(info: VisitBuild) {
        mVisitBuild = info
    }

    class VisitBuild(
        val orgId: String,
        val buildingId: String,
        val houseId: String)
}
