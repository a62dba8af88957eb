/*
 * Shows one supplier nonconformity work order, taken from a TransProcInfo passed in the arguments
 * under "data". The view model is asked to load the detail by procInstId, and each loaded result
 * is copied field by field into the view model's observable fields that the layout binds to.
 * WOStepHandler then uses handle_status and the editAble flag to pick which action or display
 * layouts are shown. Step 0 wires the cause-analysis and measures inputs, and step 1 wires the
 * verification comment. Submitting goes through the view model and then ends the work-order
 * screen.
 */
package com.cyratix.fishing.ui.fragment.wo.property.supplier.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.wo.WOStep
import com.cyratix.fishing.bean.biz.wo.WOStepAction
import com.cyratix.fishing.bean.result.wo.UnqualifiedSupplierDetailInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.FragmentWoPropertyUnqualifiedSupplierDetailBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.observeHistorySelected
import com.cyratix.fishing.helper.wostep.WOStepHandler
import com.cyratix.fishing.ui.base.BaseViewModelFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.ext.show

/**
 * 供方不合格单-详情
 */
class UnqualifiedSupplierDetailInfoFragment : BaseViewModelFragment<FragmentWoPropertyUnqualifiedSupplierDetailBinding>() {

    /**
     * Created in initModel; initView reads it straight away, so initModel must have run first.
     */
    private lateinit var viewModel: UnqualifiedSupplierDetailViewModel
    /**
     * Assigned only in initView after the argument check; mCanEdit, mStepHelper, loadData and the
     * history menu all read it.
     */
    lateinit var mTransInfo: TransProcInfo

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyUnqualifiedSupplierDetailBinding {
        return FragmentWoPropertyUnqualifiedSupplierDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = this
        mBinding.setVariable(1, viewModel)

        // A missing argument, or one of another type, finishes the host activity before any
        // observer or callback is set up.
        val info = arguments?.getSerializable("data") as? TransProcInfo
        if (info == null) {
            requireActivity().finish()
            return
        }


        showTitle("供方不合格单详情")
        setHasOptionsMenu(true)

        view?.clearFocus()

        mTransInfo = info
        // The view model keeps its own reference to the same transfer info.
        viewModel.mTransInfo = info

        observerLoadingViewAction(viewModel.mLoadViewAction)
        observerLoadingAction(viewModel.mLoadAction)
        // The loading view's retry simply requests the detail again.
        mBinding.mLoadingView.registerRequest { loadData() }
        mBinding.btnSubmit.registerCallback { onSubmit() }

        // The request starts before the observer is attached, but LiveData hands its latest value
        // to a newly active observer, so the result is still delivered.
        loadData()
        updateUI()
    }

    /**
     * Run by the step handler only for step 1; it pushes the verification comment typed by the
     * user into the view model.
     */
    internal fun initCheckAction() {
        mBinding.vActionCheckResult.registerCallback { viewModel.action_check_check_comment.set(it) }
    }

    /**
     * Run by the step handler only for step 0; it keeps the cause-analysis and measures inputs in
     * sync with the view model.
     */
    internal fun initHandleAction() {
        mBinding.vActionCauseAnalysize.registerCallback { viewModel.mCauseReason.set(it) }
        mBinding.vActionMeasureStep.registerCallback { viewModel.mMeasures.set(it) }
    }

    override fun initModel() {
        viewModel = getFragmentScopeViewModel(UnqualifiedSupplierDetailViewModel::class.java)
    }

    /**
     * The LiveData carries a function rather than a state, so the view model can drive the loading
     * view without holding a reference to it.
     */
    fun observerLoadingViewAction(action: LiveData<((DefLoadingView) -> Unit)>) {
        action.observe(this) {
            it(mBinding.mLoadingView)
        }
    }

    private var info: UnqualifiedSupplierDetailInfo? = null
    private fun loadData() {
        viewModel.loadDetail(mTransInfo.procInstId)
    }

    private fun updateUI() {
        viewModel.detailInfo.observe(this) {
            info = it

            viewModel.mCheckTime.set(it.create_time)
            viewModel.mOrgName.set(it.divide_name)
            viewModel.mProfessionalCategory.set(it.line_name)
            viewModel.mSupplierName.set(it.checked_supplier_name)
            viewModel.mContractName.set(it.contract_name)
            viewModel.mBeCheckedName.set(it.checked_user_name)
            viewModel.mDeductMark.set(it.unqualified_level_name)
            viewModel.mProblemDesc.set(it.unqualified_describe)
            viewModel.mRecitifyDeadline.set(it.deadline_time)

            viewModel.mCheckPerson.set(it.check_user_name)
            viewModel.mImages.set(it.new_attach)
            // new_attach is passed with "[]" as its default.
            mBinding.txtHandleImg.initImage(it.new_attach.defString("[]"))

            viewModel.verification_time.set(it.verification_time)
            viewModel.verification_user_name.set(it.verification_user_name)
            viewModel.verification_situation.set(it.verification_situation)

            viewModel.display_cause_analysis.set(it.cause_analysis)
            viewModel.display_measures.set(it.measures)

            // The current user is refreshed each time a detail result arrives.
            viewModel.mCurrentUser.set(AppInfo.getUserBaseInfo())

            // Each WOStep pairs the action layouts with the display layouts for one handling step,
            // with step 0 for feedback and step 1 for verification. The handler is given the edit
            // flag and the current handle_status and chooses which layouts to show.
            mStepHelper.handleVisible(mCanEdit, it.handle_status, arrayOf(
                    WOStep(0, listOf(
                            WOStepAction(mBinding.layoutActionFeedback) { initHandleAction() }
                    ), listOf(
                            WOStepAction(mBinding.layoutDisplayFeedback)
                    )),
                    WOStep(1, listOf(
                            WOStepAction(mBinding.layoutActionVerification) { initCheckAction() }
                    ), listOf(
                            WOStepAction(mBinding.layoutDisplayVerification)
                    ))
            ).toList())
            // The submit button is shown only when the transfer info is editable.
            mBinding.btnSubmit.show(mCanEdit)
        }
    }

    private fun onSubmit() {
        // finishWOAction is the callback handed to submit.
        viewModel.submit { finishWOAction() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_process_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The history item is handled for this process instance, and super still decides the
        // return value.
        observeHistorySelected(item, mTransInfo.procInstId)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Read from mTransInfo on every access, never cached.
     */
    private val mCanEdit: Boolean
        get() = mTransInfo.editAble

    /**
     * Lazy, so procKey is first read when the detail observer runs, after mTransInfo is set.
     */
    private val mStepHelper: WOStepHandler by lazy { WOStepHandler(mTransInfo.procKey) }

}
