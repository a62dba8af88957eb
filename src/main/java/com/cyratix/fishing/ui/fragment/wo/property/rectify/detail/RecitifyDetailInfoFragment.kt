/*
 * Shows and edits one nonconformity rectification order. A TransProcInfo arrives as the "data"
 * argument, the view model loads the detail by its procInstId, and every loaded RecitifyInfo is
 * copied into view-model fields and turned into a list of WOStep entries. Each step pairs an
 * editable section and its setup function with a read-only section and the function that fills its
 * form list; steps 2 and 3 exist only for delayed orders. WOStepHandler gets that list with the
 * edit flag and handle_status, and submit sends the view model's fields. viewModel is set in
 * initModel and read in initView, so initModel must run first.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.form.FormEntity
import com.cyratix.fishing.bean.biz.wo.WOStep
import com.cyratix.fishing.bean.biz.wo.WOStepAction
import com.cyratix.fishing.bean.result.wo.RecitifyInfo
import com.cyratix.fishing.bean.result.wo.showChangeFileText
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyRecitifyInfoBinding
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.form.initReadOnlyForm
import com.cyratix.fishing.helper.logicExt.wo.observeHistorySelected
import com.cyratix.fishing.helper.logicExt.wo.rectifyBool
import com.cyratix.fishing.helper.logicExt.wo.rectifyBoolName
import com.cyratix.fishing.helper.wostep.WOStepHandler
import com.cyratix.fishing.ui.base.BaseViewModelFragment
import com.cyratix.fishing.widget.form.FormPickItem
import com.cyratix.fishing.widget.form.FormTagSelect
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.ext.show
import java.util.Date

class RecitifyDetailInfoFragment :
    BaseViewModelFragment<FragmentWoPropertyRecitifyInfoBinding>() {

    /**
     * Assigned in initView from the fragment arguments; mCanEdit and the options menu read it, so
     * touching them before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mTransInfo: TransProcInfo
    /**
     * Fragment-scoped view model created in initModel; all pickers and fields read and write its
     * observable fields, and submit sends them.
     */
    lateinit var viewModel: RecitifyDetailViewModel
    /**
     * Built lazily on first access, which is inside the detailInfo observer, so the helper is
     * created only once data has arrived.
     */
    private val mStepHelper: WOStepHandler by lazy { StepHelperInitializer(this)() }

    /**
     * Mirrors editAble from the transfer info; it decides both the submit button's visibility and
     * the flag given to the step handler.
     */
    private val mCanEdit: Boolean
        get() = mTransInfo.editAble

    /**
     * Falls back to an empty string when no user info is stored, so the check-user field is never
     * null.
     */
    private val mCurrentUserName: String
        get() = AppInfo.getUserBaseInfo()?.fullname.orEmpty()

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyRecitifyInfoBinding =
        FragmentWoPropertyRecitifyInfoBinding.inflate(layoutInflater, container, false)

    /**
     * Binds the view model, validates the argument, wires loading and retry, then starts the
     * request before attaching the detail observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = this
        // data binding variable id of the view model
        mBinding.setVariable(1, viewModel)

        // A missing argument or one of another type yields null through the safe cast.
        val transInfo =
            (arguments?.getSerializable("data")) as? TransProcInfo
        // Without transfer info the activity is closed and nothing else is wired; the binding
        // variable set above is the only setup that has already run.
        if (transInfo == null) {
            requireActivity().finish()
            return
        }
        showTitle("不合格整改单详情")
        setHasOptionsMenu(true)

        view?.clearFocus()
        mTransInfo = transInfo
        // The view model keeps the same transfer info so its own calls, such as submit, can use
        // it.
        viewModel.mTransInfo = transInfo

        observerLoadingAction(viewModel.loadingAction)
        observerLoadingViewAction(viewModel.mLoadViewAction)

        // The loading view's retry simply repeats loadData, which reloads by the same procInstId.
        mBinding.mLoadingView.registerRequest { loadData() }
        mBinding.btnSubmit.registerCallback { onSubmit() }

        // The request starts before updateUI attaches its observer; LiveData hands the latest
        // value to a new active observer, so a fast response is not lost.
        loadData()
        updateUI()
    }

    /**
     * Setup for the editable section of step 1; it runs only as the edit lambda placed in the step
     * list by updateUI. The delay-deadline view starts hidden, and the check images use REQ_PHOTO1
     * with at most 9 pictures.
     */
    fun initCheckAction() {
        // 延期截止时间
        mBinding.vDelayTime.show(false)
        // 验证结果
        initLevelPicker(
            mBinding.vActionCheckResult,
            viewModel.checkResultItem,
            viewModel.action_check_check_result,
            confirmAction = RecitifyDetailInfoFragmentInitCheckAction1(this)
        )
        // 验证过程
        mBinding.vActionCheckComment.registerCallback(RecitifyDetailInfoFragmentInitCheckAction2(this))
        // 延期截止时间
        mBinding.vDelayTime.registerCallback(RecitifyDetailInfoFragmentInitCheckAction3(this))
        // 验证图片
        mBinding.vActionCheckImage.initImage(
            REQ_PHOTO1,
            9,
            callback = RecitifyDetailInfoFragmentInitCheckAction4(this)
        )
    }

    /**
     * Wires one picker to a list LiveData and a selection field. The confirm callback wraps the
     * selection field and confirmAction, and the dialog callback gets the fragment, the list
     * source and filterAction. The defaults are used when a caller passes nothing.
     */
    private fun initLevelPicker(
        item: FormPickItem,
        itemLiveDate: MutableLiveData<List<SelectItem>>,
        selectItem: ObservableField<SelectItem>,
        filterAction: ((item: SelectItem) -> Boolean) = RecitifyDetailInfoFragmentInitLevelPicker1,
        confirmAction: ((item: SelectItem) -> Unit) = RecitifyDetailInfoFragmentInitLevelPicker2,
    ) {
        item.registerConfirmCallback(
            RecitifyDetailInfoFragmentInitLevelPicker3(selectItem, confirmAction)
        )
        item.registerDialogCallback(
            RecitifyDetailInfoFragmentInitLevelPicker4(
                item,
                this,
                itemLiveDate,
                filterAction
            )
        )
        // Every emission of the list replaces the picker's items and opens its dialog at once, so
        // the dialog opens only after data is delivered.
        itemLiveDate.observe(this) {
            item.resetDataList(it)
            item.showDialog()
        }
    }

    /**
     * Setup for the editable section of step 0, the handling step; its images use REQ_PHOTO2 with
     * at most 9 pictures, and the opinion field's visibility is tied to
     * action_process_is_changefile.
     */
    fun initHandleAction() {
        // 原因分析
        mBinding.vActionCauseAnalysize.registerCallback(RecitifyDetailInfoFragmentInitHandleAction1(this))
        // 整改措施
        mBinding.vActionMeasureStep.registerCallback(RecitifyDetailInfoFragmentInitHandleAction2(this))
        // 是否修订体系文件
        mBinding.vActionChangeFile.bindRelateVisible(
            mBinding.vActionChangeFileOpinion,
            viewModel.action_process_is_changefile
        )
        // 修订意见
        mBinding.vActionChangeFileOpinion.registerCallback(
            RecitifyDetailInfoFragmentInitHandleAction3(this)
        )
        // 整改图片
        mBinding.vHandleImageSelect.initImage(
            REQ_PHOTO2,
            9,
            callback = RecitifyDetailInfoFragmentInitHandleAction4(this)
        )
    }

    /**
     * Setup for the editable section of step 2, present only for delayed orders; its images use
     * REQ_PHOTO3, and the opinion field follows delayHandleChangeFile.
     */
    fun initDelayHandleAction() {
        // 延期原因
        mBinding.vDelayHandleEditReason.registerCallback(
            RecitifyDetailInfoFragmentInitDelayHandleAction1(this)
        )
        // 整改措施
        mBinding.vDelayHandleEditStep.registerCallback(
            RecitifyDetailInfoFragmentInitDelayHandleAction2(this)
        )
        // 是否修订体系文件
        mBinding.vDelayHandleEditChangeFile.bindRelateVisible(
            mBinding.vDelayHandleEditOpinion,
            viewModel.delayHandleChangeFile
        )
        // 修订意见
        mBinding.vDelayHandleEditOpinion.registerCallback(
            RecitifyDetailInfoFragmentInitDelayHandleAction3(this)
        )
        // 图片
        mBinding.vDelayHandleEditImg.initImage(
            REQ_PHOTO3,
            maxCount = 9,
            callback = RecitifyDetailInfoFragmentInitDelayHandleAction4(this)
        )
    }

    /**
     * Builds one visibility function from the observed value and the related view, and registers
     * it as the tag select's confirm callback.
     */
    private fun FormTagSelect.bindRelateVisible(relateView: View, observeValue: ObservableField<String>) {
        val relateVisible = RecitifyDetailInfoFragmentBindRelateVisibleFn1(this@RecitifyDetailInfoFragment, observeValue, relateView)
        this.registerConfirmCallback(RecitifyDetailInfoFragmentBindRelateVisible1(relateVisible))
        // Called once with 0 at bind time, so the related view's state is applied before the user
        // confirms anything.
        relateVisible.invoke(0)
    }

    /**
     * Setup for the editable section of step 3; the result picker passes its own filter and keeps
     * the default confirm action.
     */
    fun initDelayVerifyAction() {
        initLevelPicker(
            mBinding.vDelayVerifyEditResult,
            viewModel.delayVerifyItem,
            viewModel.delayVerifyStatus,
            filterAction = RecitifyDetailInfoFragmentInitDelayVerifyAction1
        )
        // The verify time is stamped when this section is set up, not when submit is pressed; a
        // page left open keeps the earlier time.
        viewModel.delayVerifyTime.set(AppExt.dateFmt3.format(Date()))
        mBinding.vDelayVerifyEditComment.registerCallback(RecitifyDetailInfoFragmentInitDelayVerifyAction2(this))
        mBinding.vDelayVerifyEditImage.initImage(
            REQ_PHOTO4,
            9,
            callback = RecitifyDetailInfoFragmentInitDelayVerifyAction3(this)
        )
    }

    override fun initModel() {
        viewModel = getFragmentScopeViewModel(RecitifyDetailViewModel::class.java)
    }

    /**
     * Each emitted action is run against this fragment's loading view, so the view model can
     * change loading states without holding a view.
     */
    private fun observerLoadingViewAction(action: LiveData<(DefLoadingView) -> Unit>) {
        action.observe(this) { it.invoke(mBinding.mLoadingView) }
    }


    fun loadData() {
        viewModel.loadDetail(mTransInfo.procInstId)
    }

    /**
     * Runs for every detail emission. It fills the view model, rebinds the special-order click
     * with the new code, rebuilds the step list and hands it to the step handler again.
     */
    private fun updateUI() {
        viewModel.detailInfo.observe(this) { info ->
            viewModel.mOrderSource.set(info.channel)

            // An absent original code becomes an empty string, which is both stored and given to
            // the redirect action.
            val mOrderCode = info.original_code.defString("")
            viewModel.mOrderCode.set(mOrderCode)
            mBinding.vSpecial.registerClickCallback(
                RedirectAction(
                    mOrderCode,
                    this,
                    info
                )
            )

            viewModel.mCheckedOrg.set(info.checked_organize_name)
            viewModel.mOrderCreateTime.set(info.create_time)
            viewModel.mLineName.set(info.line_name)
            viewModel.checked_user_name.set(info.checked_user_name)
            viewModel.file_name.set(info.file_name)
            viewModel.file_code.set(info.file_code)
            viewModel.handle_level_name.set(info.unqualified_level_name)
            viewModel.handle_basis.set(info.unqualified_basis)
            viewModel.handle_describe.set(info.unqualified_describe)
            viewModel.measures_step_name.set(info.measures_step_name)
            viewModel.measures_end_time.set(info.old_deadline_time)
            // The checker is the logged-in user, not a value from the loaded order.
            viewModel.check_user_name.set(mCurrentUserName)
            viewModel.check_user_id.set(AppInfo.getUserId())

            // Attachment fields default to the text "[]" so image views receive an empty list
            // instead of null.
            viewModel.newAttach.set(info.new_attach.defString("[]"))
            viewModel.cause_analysis.set(info.cause_analysis)
            viewModel.measures.set(info.measures)
            // 是否修订体系文件
            viewModel.is_changefile.set(info.showChangeFileText())
            // Only the exact text "YES" shows the opinion field; any other value, including null
            // or another case, hides it.
            if ("YES" == info.is_changefile) {
                mBinding.vActionChangeFileOpinion.setVisibility(View.VISIBLE)
                viewModel.action_process_is_changefile_opinion.set(info.is_changefile_opinion)
            } else {
                mBinding.vActionChangeFileOpinion.setVisibility(View.GONE)
            }
            viewModel.handle_attach.set(info.handle_attach.defString("[]"))

            viewModel.action_check_check_person.set(info.verification_user_name)
            viewModel.verification_time.set(info.verification_time)
            viewModel.verification_status_name.set(info.verification_status_name)
            viewModel.verification_situation.set(info.verification_situation)
            viewModel.verification_attach.set(info.verification_attach)

            // For a delayed order the list holds four steps, indexed 0 to 3; otherwise it holds
            // only steps 0 and 1.
            val dataList = mutableListOf<WOStep>()
            val isDelay = info.is_delay.rectifyBool()
            dataList.add(
                WOStep(
                    0,
                    listOf(
                        WOStepAction(mBinding.handleAction) { initHandleAction() }
                    ),
                    listOf(
                        WOStepAction(mBinding.handleInfo) { initHandlerInfo(info) }
                    )
                )
            )
            dataList.add(
                WOStep(
                    1,
                    listOf(
                        WOStepAction(mBinding.checkAction) { initCheckAction() }
                    ),
                    listOf(
                        WOStepAction(mBinding.verifyInfo) { initVerifyInfo(info) }
                    ),
                )
            )

            if (isDelay) {
                dataList.add(
                    WOStep(
                        2,
                        listOf(
                            WOStepAction(mBinding.vDelayHandleEdit) { initDelayHandleAction() }
                        ),
                        listOf(
                            WOStepAction(mBinding.vDelayHandleInfo) { initDelayHandleInfo(info) }
                        ),
                    )
                )
                dataList.add(
                    WOStep(
                        3,
                        listOf(
                            WOStepAction(mBinding.vDelayVerifyEdit) { initDelayVerifyAction() }
                        ),
                        listOf(
                            WOStepAction(mBinding.vDelayVerifyInfo) { initDelayVerifyInfo(info) }
                        ),
                    )
                )
            }

            // Without delay, the four delay sections are hidden here, because no step refers to
            // them.
            if (!isDelay) {
                mBinding.vDelayHandleEdit.show(false)
                mBinding.vDelayHandleInfo.show(false)
                mBinding.vDelayVerifyInfo.show(false)
                mBinding.vDelayVerifyEdit.show(false)
            }

            mBinding.btnSubmit.show(mCanEdit)
            // The handler receives the edit flag, the order's handle_status and the steps; which
            // lambdas run is decided there.
            mStepHelper.handleVisible(mCanEdit, info.handle_status, dataList)
        }
    }

    /**
     * Fills the read-only handling form: four rows, or five when is_changefile counts as true and
     * the opinion row is added.
     */
    fun initHandlerInfo(info: RecitifyInfo) {
        val dataList = mutableListOf<FormEntity>()
        dataList.add(FormEntity("原因分析", info.cause_analysis))
        dataList.add(FormEntity("整改措施", info.measures))
        dataList.add(
            FormEntity(
                "是否修订体系文件",
                info.is_changefile.rectifyBoolName(),
                "item_tag"
            )
        )
        if (info.is_changefile.rectifyBool()) {
            dataList.add(FormEntity("修订意见", info.is_changefile_opinion))
        }
        dataList.add(FormEntity("图片", info.handle_attach.defString("[]"), "item_image"))
        mBinding.recyclerHandle.initReadOnlyForm(dataList)
    }

    /**
     * The deadline row depends on info.isDelay(), not on the rectifyBool of is_delay used in
     * updateUI. With it the form has six rows, otherwise five.
     */
    fun initVerifyInfo(info: RecitifyInfo) {
        val dataList = mutableListOf<FormEntity>()
        dataList.add(FormEntity("验证时间", info.verification_time))
        dataList.add(FormEntity("验证结果", info.verification_status_name))
        if (info.isDelay()) {
            dataList.add(FormEntity("延期截止时间", info.deadline_time))
        }
        dataList.add(FormEntity("验证验证人", info.verification_user_name))
        dataList.add(FormEntity("验证验证情况", info.verification_situation))
        dataList.add(
            FormEntity(
                "图片",
                info.verification_attach.defString("[]"),
                "item_image"
            )
        )

        mBinding.recyclerVerify.initReadOnlyForm(dataList)
    }

    /**
     * Always five rows from the delay verification fields; the attachment falls back to "[]".
     */
    fun initDelayVerifyInfo(info: RecitifyInfo) {
        mBinding.recyclerDelayVerify.initReadOnlyForm(
            listOf(
                FormEntity("验证时间", info.delay_verification_time),
                FormEntity("验证结果", info.delay_verification_status_name),
                FormEntity("验证验证人", info.delay_verification_user_name),
                FormEntity("验证验证情况", info.delay_verification_situation),
                FormEntity(
                    "图片",
                    info.delay_verification_attach.defString("[]"),
                    "item_image"
                )
            )
        )
    }

    /**
     * Same layout as initHandlerInfo but built from the delay_ fields: four rows, or five with the
     * opinion.
     */
    fun initDelayHandleInfo(info: RecitifyInfo) {
        val dataList = mutableListOf<FormEntity>()
        dataList.add(FormEntity("原因分析", info.delay_cause_analysis))
        dataList.add(FormEntity("整改措施", info.delay_measures))
        dataList.add(
            FormEntity(
                "是否修订体系文件",
                info.delay_is_changefile.rectifyBoolName(),
                "item_tag"
            )
        )
        if (info.delay_is_changefile.rectifyBool()) {
            dataList.add(FormEntity("修订意见", info.delay_is_changefile_opinion))
        }
        dataList.add(
            FormEntity(
                "图片",
                info.delay_handle_attach.defString("[]"),
                "item_image"
            )
        )
        mBinding.recyclerDelayHandle.initReadOnlyForm(dataList)
    }

    /**
     * The pickers hold their own selections, so all four are copied into the view model just
     * before submit. The callback passed to submit tells the lists and finishes the activity.
     */
    fun onSubmit() {
        viewModel.action_process_handle_attach.set(mBinding.vHandleImageSelect.getSelectImage().toMutableList())
        viewModel.action_check_check_image.set(mBinding.vActionCheckImage.getSelectImage().toMutableList())
        viewModel.delayHandleImg.set(mBinding.vDelayHandleEditImg.getSelectImage().toMutableList())
        viewModel.delayVerifyImg.set(mBinding.vDelayVerifyEditImage.getSelectImage().toMutableList())
        viewModel.submit(FinishAction(this))
    }

    /**
     * Every result goes to all four pickers; they were set up with the distinct codes REQ_PHOTO1
     * to REQ_PHOTO4.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.vHandleImageSelect.onActivityResult(requestCode, resultCode, data)
        mBinding.vActionCheckImage.onActivityResult(requestCode, resultCode, data)
        mBinding.vDelayHandleEditImg.onActivityResult(requestCode, resultCode, data)
        mBinding.vDelayVerifyEditImage.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_process_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Passes the item and the process id to the history helper, then always returns the base
     * class's answer.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        observeHistorySelected(item, mTransInfo.procInstId)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request codes given to initImage: 10001 for check images, 10002 for handling images, 10003
     * for delay handling images, 10004 for delay verification images.
     */
    companion object {
        const val REQ_PHOTO1 = 10001
        const val REQ_PHOTO2 = 10002
        const val REQ_PHOTO3 = 10003
        const val REQ_PHOTO4 = 10004
    }
}
