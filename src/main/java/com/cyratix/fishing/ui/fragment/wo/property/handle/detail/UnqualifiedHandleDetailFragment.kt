/*
 * Shows the details of one unqualified-item handling order and lets the user appeal it or approve
 * an appeal. The order arrives as a serialized TransProcInfo argument; its procInstId drives the
 * view model's detail load and the history menu, and its editAble flag drives which inputs appear.
 * Each detail emission is copied into the view model's observable fields, and the record's
 * handle_status picks the visible step through WOStepHandler. Every submit button calls the view
 * model's onSubmit and closes the screen when it completes.
 */
package com.cyratix.fishing.ui.fragment.wo.property.handle.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.wo.WOStep
import com.cyratix.fishing.bean.biz.wo.WOStepAction
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.FragmentWoPropertyHandleInfoBinding
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.getUnqualifiedPassName
import com.cyratix.fishing.helper.logicExt.wo.observeHistorySelected
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.wostep.WOStepHandler
import com.cyratix.fishing.ui.base.BaseViewModelFragment
import com.cyratix.fishing.ui.fragment.wo.property.item.punish.PunishedViewModel
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.ext.show

class UnqualifiedHandleDetailFragment : BaseViewModelFragment<FragmentWoPropertyHandleInfoBinding>() {
    private lateinit var viewModel: UnqualifiedHandleDetailViewModel
    private lateinit var mPunishedViewModel: PunishedViewModel
    lateinit var mTransInfo: TransProcInfo
    /**
     * Lazy because it reads mTransInfo, which is only assigned partway through initView; updateUI
     * runs after that assignment, so the first access always finds it set.
     */
    private val mStepHelper: WOStepHandler by lazy { WOStepHandler(mTransInfo.procKey) }
    /**
     * A getter rather than a stored value, so it reads mTransInfo at each call and needs the same
     * ordering as mStepHelper.
     */
    private val mCanEdit get() = mTransInfo.editAble
    override fun initBinding(container: ViewGroup?): FragmentWoPropertyHandleInfoBinding {
        return FragmentWoPropertyHandleInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initModel() {
        viewModel = getFragmentScopeViewModel(UnqualifiedHandleDetailViewModel::class.java)
        mPunishedViewModel = getFragmentScopeViewModel(PunishedViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("不合格处理单详情")
        mBinding.lifecycleOwner = this
        mBinding.setVariable(1, viewModel)
        observerLoadingAction(viewModel.loadingAction)
        // With no usable "data" argument the screen is finished and initView returns at once,
        // leaving mTransInfo unset and no further setup done.
        val data = arguments?.getSerializable("data") as? TransProcInfo ?: completeAction().run { return }
        // Enabled only after the argument check passes, so the history menu, which reads
        // mTransInfo, is offered only when that field holds a value.
        setHasOptionsMenu(true)
        view?.clearFocus()
        mTransInfo = data
        observerLoadingViewAction(
            viewModel.mLoadViewAction,
        )

        // Registers loadData with the loading view as its request, the same call made directly
        // just below.
        mBinding.mLoadingView.registerRequest { loadData() }

        loadData()
        mBinding.vComplaint.show(mCanEdit)

        mBinding.vComplaintReason.registerCallback { viewModel.mComplaintReason.set(it) }
        mBinding.vComplaintImage.initImage(1001, 9) { this }

        mBinding.vApproveAdvice.registerCallback { viewModel.mApproalComplaintAdvice.set(it) }
        viewModel.taskId = mTransInfo.taskId

        // Appeal buttons send the appeal answer as onSubmit's first argument and leave the
        // approval answer null. The left button attaches the selected images; the right one clears
        // them first.
        mBinding.layoutAppealAction.apply {
            onLeftClick {
                viewModel.mComplaintImage.set(mBinding.vComplaintImage.getSelectImage())
                viewModel.onSubmit("YES", null) {
                    completeAction()
                }
            }
            onRightClick {
                viewModel.mComplaintImage.set(null)
                viewModel.onSubmit("NO", null) {
                    completeAction()
                }
            }
        }

        // Approval buttons send only the second argument; here the right button means "YES" and
        // the left "NO", mirrored against the appeal layout.
        mBinding.layoutApproveAction.apply {
            onRightClick {
                viewModel.onSubmit(null, "YES") {
                    completeAction()
                }
            }
            onLeftClick {
                viewModel.onSubmit(null, "NO") {
                    completeAction()
                }
            }
        }

        updateUI()
    }


    internal fun completeAction() {
        finishWOAction()
    }

    /**
     * Runs on every detail emission, so the special-order click callback is registered again each
     * time and captures the latest order code.
     */
    private fun updateUI() {
        viewModel.detailInfo.observe(this) {
            viewModel.mOrderSource.set(it.channel)
            val specialOrder = it.original_code.defString("")
            viewModel.mOrderCode.set(specialOrder)
            mBinding.vSpecial.registerClickCallback {
                // Redirects only when original_code was non-blank, since a null code was turned
                // into an empty string above.
                if (specialOrder.isNotBlank()) redirectWOHandle(it.toOriginProcInfo())
            }
            viewModel.mCheckedOrg.set(it.checked_organize_name)
            viewModel.mOrderCreateTime.set(it.draw_bill_time)
            viewModel.mLineName.set(it.line_name)
            viewModel.checked_user_name.set(it.checked_user_name)
            viewModel.file_name.set(it.file_name)
            viewModel.file_code.set(it.file_code)
            viewModel.handle_level_name.set(it.handle_level_name)
            viewModel.handle_basis.set(it.handle_basis)
            viewModel.handle_describe.set(it.handle_describe)
            viewModel.handle_advise.set(it.handle_advise)
            viewModel.check_user_name.set(it.check_user_name)
            // A null attachment field becomes "[]", so the image view receives an empty list
            // rather than null.
            val newImages = it.new_attach.defString("[]")
            mBinding.vCheckImage.initImage(newImages)

            viewModel.mApproalComplaintUser.set(it.appeal_user_name)
            viewModel.mApproalComplaintDataTime.set(it.appeal_time)
            viewModel.mApproalComplaintReason.set(it.appeal_reason)
            val images = it.appeal_attach.defString("[]")
            mBinding.vComplaintDisplayImage.initImage(images)

            mBinding.vApproveResult.setValue(it.appeal_state.getUnqualifiedPassName())
            mBinding.vApproveAdviceInfo.setValue(it.appeal_handle_advise.defString())
            // For a record where isAppeal() is false, the step helper sets visibility from
            // mCanEdit and handle_status. Step 0 lists the complaint input and appeal buttons plus
            // the complaint info view, and step 1 lists the approval input and buttons plus the
            // approval info view.
            if (!it.isAppeal()) {
                mStepHelper.handleVisible(
                    mCanEdit,
                    it.handle_status,
                    listOf(
                        WOStep(
                            0, listOf(
                                WOStepAction(mBinding.vComplaint),
                                WOStepAction(mBinding.layoutAppealAction),
                            ), listOf(
                                WOStepAction(mBinding.vComplaintInfo),
                            )
                        ),
                        WOStep(
                            1, listOf(
                                WOStepAction(mBinding.layoutApproveInput),
                                WOStepAction(mBinding.layoutApproveAction),
                            ), listOf(
                                WOStepAction(mBinding.layoutApproveInputInfo),
                            )
                        ),
                    )
                )
            } else {
                // Otherwise all six step views are hidden, whatever the status or edit flag.
                mBinding.vComplaint.show(false)
                mBinding.layoutAppealAction.show(false)
                mBinding.vComplaintInfo.show(false)
                mBinding.layoutApproveInput.show(false)
                mBinding.layoutApproveAction.show(false)
                mBinding.layoutApproveInputInfo.show(false)
            }
        }
    }

    private fun loadData() {
        viewModel.loadDetail(mTransInfo.procInstId)
    }

    /**
     * Each value the view model emits is a block run with the loading view as its receiver, so the
     * view model drives loading, empty and error display without holding a view.
     */
    fun observerLoadingViewAction(action: LiveData<DefLoadingView.() -> Unit>) {
        action.observe(this) {
            it.invoke(mBinding.mLoadingView)
        }
    }

    /**
     * Forwards every activity result to the complaint image picker, which was set up with request
     * code 1001 in initView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.vComplaintImage.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_process_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Passes the selected item and this order's procInstId to the history helper, then still
        // returns the default handling result.
        observeHistorySelected(item, mTransInfo.procInstId)
        return super.onOptionsItemSelected(item)
    }

}
