/*
 * Builds the form for creating a nonconformity rectification order and sends it through
 * RecitifyViewModel. initModel creates four view models, and initView wires each form widget to
 * one of them: pickers write their choice into view-model LiveData, and text fields write into
 * observable fields. The person in charge is picked on a separate staff-search screen and comes
 * back as an event on CoroutineBus, matched to this fragment by its string form. onSubmit checks
 * the selections in a fixed order, then hands them to RecitifyViewModel.onSubmit and finishes the
 * work-order action on success.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyRectifyBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.initForItem
import com.cyratix.fishing.ui.base.BaseViewModelFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.staff.WOStaffSearchNewFragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType
import com.cyratix.fishing.ui.fragment.wo.property.item.org.UserOrgViewModel
import com.cyratix.fishing.ui.fragment.wo.property.item.punish.PunishedViewModel
import com.cyratix.fishing.ui.fragment.wo.property.item.special.ProfessionalViewModel
import com.torravik.common.helper.ICommonCallback
import com.torravik.common.helper.OulaException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WOPropertyRectifyFragment:BaseViewModelFragment<FragmentWoPropertyRectifyBinding>(){
    /**
     * Holds the text fields, the in-charge choice, the measure steps and the images, and runs the
     * submit call; the other three view models each own one dictionary-backed picker.
     */
    lateinit var mViewModel: RecitifyViewModel
    private lateinit var mUserOrgViewModel:UserOrgViewModel //被检查组织
    private lateinit var mProfessionalViewModel:ProfessionalViewModel  //专业分类
    private lateinit var mPunishedViewModel:PunishedViewModel  //受罚程度


    /**
     * Passing false leaves attaching the view to the container to the fragment host.
     */
    override fun initBinding(container: ViewGroup?): FragmentWoPropertyRectifyBinding {
        return FragmentWoPropertyRectifyBinding.inflate(layoutInflater,container,false)
    }

    /**
     * initView reads all four lateinit view models, so this must run before it, or the first
     * access throws UninitializedPropertyAccessException.
     */
    override fun initModel() {
        mViewModel = getFragmentScopeViewModel(RecitifyViewModel::class.java)
        mUserOrgViewModel = getFragmentScopeViewModel(UserOrgViewModel::class.java)
        mProfessionalViewModel = getFragmentScopeViewModel(ProfessionalViewModel::class.java)
        mPunishedViewModel = getFragmentScopeViewModel(PunishedViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.showTitle("不合格整改单")
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views.
        mBinding.lifecycleOwner = this
        mBinding.setVariable(1, mViewModel)

        //观察模块事件
        observerLoadingAction(mViewModel.loadingAction)
        observerLoadingAction(mProfessionalViewModel.loadingAction)  // 专业分类
        observerLoadingAction(mUserOrgViewModel.loadingAction) //被检查组织
        observerLoadingAction(mPunishedViewModel.loadingAction)  //严重程度


        //被检查组织
        mBinding.vUserOrg.initEvent(this)
        // onSubmit reads the organization from the widget, not from this LiveData, so the two must
        // stay in step.
        mBinding.vUserOrg.registerConfirmCallback {
            mUserOrgViewModel.mSelectedUserOrg.value = it
        }

        //专业分类
        initForItem(mBinding.vSpecial, mProfessionalViewModel.mSelectedProfessional,
            mProfessionalViewModel.mProfessionalList) {
            mProfessionalViewModel.loadSpecialCategory(DictionaryQueryType.RECTIFICATION_UNQUALIFIED_ORDER_LINE)
        }

        //被检查负责人
        mBinding.vBeCheckedInCharge.registerDialogCallback {
            // The staff search is scoped to the chosen organization, so without one the screen is
            // not opened and only a toast is shown.
            val orgId = mBinding.vUserOrg.getSelectValue()?.value ?: run {
                toastMessage("请先选择被检查组织")
                return@registerDialogCallback
            }
            // This fragment's string form is the request id that the bus filter below matches.
            val select = TransStaffSelect(this@WOPropertyRectifyFragment.toString(), orgId, "2")
            // The chosen staff member is not returned as an activity result; it comes back through
            // the bus collector below.
            startAct(FragmentContainerActivity::class.java, WOStaffSearchNewFragment::class.java,
                this@WOPropertyRectifyFragment, bundleOf("data" to select), -1, null, -1, false)
        }

        // Tied to lifecycleScope, so collection stops when the fragment is destroyed; drop(1)
        // discards the first value the bus sends to this collector.
        lifecycleScope.launch{
            CoroutineBus.instance.mBus
                .drop(1)
                // 只保留人员选择事件
                .filter { it is StaffSelectEvent }
                .map { it as StaffSelectEvent }
                .filter { it.id == this@WOPropertyRectifyFragment.toString()}
                .collect {
                    //更新选中数据
                    val mList = listOf(SelectItem(it.info.name, it.info.id))
                    // A single-item list with index 0 preselected makes the picked person the
                    // widget's only option.
                    mBinding.vBeCheckedInCharge.resetDataList(mList, 0)

                    // postValue is asynchronous, so onSubmit sees this item only after the main
                    // thread has delivered the update.
                    mViewModel.vBeCheckedInChargeItem.postValue(mList[0])
                    mViewModel.vBeCheckedInChargeList.postValue(mList)
                }
        }


        //严重程度
        initForItem(mBinding.vHandleGrade, mPunishedViewModel.mSelectedPunishGrade,
            mPunishedViewModel.mPunishmentGradeList) {
            // Severity grades come from the dictionary with the unqualified-level code; the
            // category and measure pickers use their own loaders.
            val code = DictionaryQueryType.RECTIFICATION_UNQUALIFIED_LEVEL.type
            mPunishedViewModel.loadPunishGrade(code)
        }

        //措施步骤
        initForItem(mBinding.vRectifyMeasures, mViewModel.mSelectedMeasureStep,
            mViewModel.mMeasureStepList){
            mViewModel.loadMeasureStep()
        }

        //图片反馈
        mBinding.vHandleImage.initImage(1001, 9) { this@WOPropertyRectifyFragment }

        // The four text callbacks store their text in mViewModel, because onSubmit does not pass
        // these values as arguments.
        mBinding.vFileName.registerCallback {
            mViewModel.mFileName.set(it)
        }

        mBinding.vFileNo.registerCallback {
            mViewModel.mFileNo.set(it)
        }

        mBinding.vHandleBasis.registerCallback {
            mViewModel.mHandleBasis.set(it)
        }

        mBinding.vHandleDesc.registerCallback {
            mViewModel.mHandleDesc.set(it)
        }

        // 创建
        mBinding.btnSubmit.registerCallback {
            onSubmit()
        }
    }

    /**
     * The first missing value stops the submit with its own toast. For example, with an
     * organization chosen but no category, only the category prompt appears. The in-charge person
     * and the measure step are checked here but are not passed; they are read from mViewModel.
     */
    private  fun onSubmit() {
        val selectOrg = mBinding.vUserOrg.getSelectValue()
        if (selectOrg == null) {
            toastMessage("请先选择被检查组织")
            return
        }

        val selectProfessional = mProfessionalViewModel.mSelectedProfessional.value
        if (selectProfessional == null) {
            toastMessage("请先选择专业分类")
            return
        }
        val selectInCharge = mViewModel.vBeCheckedInChargeItem.value
        if (selectInCharge == null) {
            toastMessage("请先选择被检查负责人")
            return
        }

        val selectGradeItem = mPunishedViewModel.mSelectedPunishGrade.value
        if (selectGradeItem == null) {
            toastMessage("请先选择严重程度")
            return
        }

        val selectMeasureStepItem = mViewModel.mSelectedMeasureStep.value
        if (selectMeasureStepItem == null) {
            toastMessage("请选择截止整改措施 ")
            return
        }


        val selectTimeStr = mBinding.vDeadLine.getSelectTimeStr()
        if (selectTimeStr == null) {
            toastMessage("请选择截止整改时间 ")
            return
        }

        // The widget owns the selected images, so they are copied into mViewModel just before the
        // request.
        mViewModel.mHandleImage.set(mBinding.vHandleImage.getSelectImage())
        mViewModel.onSubmit(selectOrg, selectProfessional, selectGradeItem, selectTimeStr, object : ICommonCallback<BaseBean<out Any>>{
            override fun onSucceed(t: BaseBean<out Any>) {
                // After a success toast, a WOActionEvent(true) is passed to finishWOAction to end
                // this action.
                toastMessage("创建成功")
                this@WOPropertyRectifyFragment.finishWOAction(WOActionEvent(true))
            }

            override fun onFailed(exception: OulaException) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to the image widget along with its requestCode, so the widget
        // can tell whether the result is its own.
        mBinding.vHandleImage.onActivityResult(requestCode, resultCode, data)
    }
}
