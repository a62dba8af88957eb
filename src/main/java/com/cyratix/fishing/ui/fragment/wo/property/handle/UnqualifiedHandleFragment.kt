/*
 * Builds the form for creating an unqualified-handling work order from four fragment-scoped view
 * models. Text inputs write into UnqualifiedHandleViewModel, and the category and grade pickers
 * are backed by ProfessionalViewModel and PunishedViewModel lists. The punished-user picker opens
 * a staff search screen, and the chosen staff member comes back through CoroutineBus. Submit
 * checks three selections, copies the picked images into the view model and hands everything to
 * its onSubmit. The lateinit view models must be assigned in initModel before initView or onSubmit
 * reads them.
 */
package com.cyratix.fishing.ui.fragment.wo.property.handle

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.BR
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.request.wo.handle.RspCrateWorkOrderDto
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyHandleBinding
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

//不合格处理单
class UnqualifiedHandleFragment : BaseViewModelFragment<FragmentWoPropertyHandleBinding>() {

    /**
     * Holds the typed text fields, the selected punished user and the images, and performs the
     * submit request.
     */
    private lateinit var mViewModel : UnqualifiedHandleViewModel
    private lateinit var mProfessionalViewModel : ProfessionalViewModel
    private lateinit var mUserOrgViewModel : UserOrgViewModel
    private lateinit var mPunishedViewModel : PunishedViewModel

    companion object{
        /**
         * Request code given to edPhotoPick.initImage; onActivityResult passes results on to the
         * same picker.
         */
        const val REQ_FILE = 1001
    }

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyHandleBinding {
        return FragmentWoPropertyHandleBinding.inflate(layoutInflater, container, false)
    }

    override fun initModel(){
        mViewModel = getFragmentScopeViewModel(UnqualifiedHandleViewModel::class.java)
        mProfessionalViewModel = getFragmentScopeViewModel(ProfessionalViewModel::class.java)
        mUserOrgViewModel = getFragmentScopeViewModel(UserOrgViewModel::class.java)
        mPunishedViewModel = getFragmentScopeViewModel(PunishedViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("不合格处理单")
        mBinding.apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views.
            lifecycleOwner = this@UnqualifiedHandleFragment
            setVariable(BR.viewModel, mViewModel)
            observerLoadingAction(mViewModel.loadingAction)
            observerLoadingAction(mProfessionalViewModel.loadingAction)
            observerLoadingAction(mUserOrgViewModel.loadingAction)
            observerLoadingAction(mPunishedViewModel.loadingAction)

            //选择被检查单位
            vUserOrg.initEvent(this@UnqualifiedHandleFragment)
            vUserOrg.registerConfirmCallback {
                // Only the view model copy is updated here; onSubmit reads the unit from
                // vUserOrg.getSelectValue() instead.
                mUserOrgViewModel.mSelectedUserOrg.value = it
            }

            //选择专业分类
            this@UnqualifiedHandleFragment.initForItem(vSpecial,
                mProfessionalViewModel.mSelectedProfessional,
                mProfessionalViewModel.mProfessionalList,
            ) {
                // Loader lambda handed to initForItem for the professional category list, queried
                // by the SPECIAL_CATEGORY dictionary type.
                mProfessionalViewModel.loadSpecialCategory(DictionaryQueryType.SPECIAL_CATEGORY)
            }

            //选择被处理人
            vBePunishUser.setOnClickListener {}
            vBePunishUser.registerDialogCallback {
                // If no unit is selected, a toast is shown and the staff search does not open.
                val id = vUserOrg.getSelectValue()?.value?.toString()
                if (id == null) {
                    toastMessage("请先选择被检查单位")
                    return@registerDialogCallback
                }
                // The fragment's toString() is used as a request id; the staff search's
                // StaffSelectEvent carries it back and the filter below compares against it. The
                // selected unit id limits the search.
                val req = TransStaffSelect(this@UnqualifiedHandleFragment.toString(), id, "1")
                startAct<WOStaffSearchNewFragment, FragmentContainerActivity>(
                    this@UnqualifiedHandleFragment,
                    bundle = bundleOf("data" to req)
                )
            }
            lifecycleScope.launch {
                // Collects in lifecycleScope for as long as that scope lives, skipping the first
                // emission this collector receives. Only StaffSelectEvents whose id equals this
                // fragment's toString() get through, so results meant for other screens are
                // ignored.
                CoroutineBus.instance.mBus.drop(1)
                    .filter { it is StaffSelectEvent }
                    .map { it as StaffSelectEvent }
                    .filter {
                        it.id == this@UnqualifiedHandleFragment.toString()
                    }.collect {
                        // The chosen staff becomes a one-item list, for example name "Li", id 7
                        // gives [SelectItem("Li", 7)], and index 0 is selected in the widget and
                        // posted to the view model.
                        val values = listOf<SelectItem>(
                            SelectItem(
                                name = it.info.name, value = it.info.id
                            )
                        )
                        vBePunishUser.resetDataList(values, 0)
                        mViewModel.mSelectedBePunishUser.postValue(values[0])
                    }
            }

            //选择处理级别
            this@UnqualifiedHandleFragment.initForItem(
                vHandleGrade,
                mPunishedViewModel.mSelectedPunishGrade,
                mPunishedViewModel.mPunishmentGradeList,
            ) {
                // Loader for the handling grade list, queried with the PUNISH_MENT dictionary type
                // value.
                mPunishedViewModel.loadPunishGrade(DictionaryQueryType.PUNISH_MENT.type)
            }

            //输入不合格文件名
            vFileName.registerCallback {
                // Each text input stores its latest reported value in an mViewModel field; none of
                // these fields is checked in onSubmit here.
                mViewModel.mFileName.set(it)
            }

            //输入不合格编号
            vFileNo.registerCallback {
                mViewModel.mFileNo.set(it)
            }

            //输入不合格依据
            vHandleBasis.registerCallback {
                mViewModel.mHandleBasis.set(it)
            }

            //输入不合格摘要
            vHandleDesc.registerCallback {
                mViewModel.mHandleDesc.set(it)
            }
            //输入处理意见
            vHandleAdvice.registerCallback {
                mViewModel.mHandleAdvise.set(it)
            }

            //选择图片
            edPhotoPick.initImage(
                requestCode = REQ_FILE,
                maxCount = 9
            ) {
                // Allows at most nine images; the lambda supplies this fragment to the picker.
                this@UnqualifiedHandleFragment
            }

            //提交
            btnSubmit.registerCallback {
                onSubmit()
            }
        }
    }

    /**
     * Validates in order unit, professional category, then handling grade; the first missing one
     * shows its toast and stops. The punished user and text fields are not checked here. The !!
     * calls below depend on these checks passing.
     */
    private fun onSubmit(){
        val selectUserOrg = mBinding.vUserOrg.getSelectValue()
        if (selectUserOrg == null){
            toastMessage("请先选择被检查单位")
            return
        }
        if (mProfessionalViewModel.mSelectedProfessional.value == null){
            toastMessage("请先选择专业分类")
            return
        }
        if (mPunishedViewModel.mSelectedPunishGrade.value == null){
            toastMessage("请先选择被处理级别")
            return
        }
        // Images are copied into the view model just before submitting, so the request uses the
        // picker's current selection.
        mViewModel.images.set(mBinding.edPhotoPick.getSelectImage())
        mViewModel.onSubmit(selectUserOrg, mProfessionalViewModel.mSelectedProfessional.value!!, mPunishedViewModel.mSelectedPunishGrade.value!!, object : ICommonCallback<RspCrateWorkOrderDto> {
            override fun onSucceed(result: RspCrateWorkOrderDto) {
                toastMessage("创建成功")
                // On success a toast is shown and the work order action is finished with
                // WOActionEvent(true).
                finishWOAction(WOActionEvent(true))
            }


            override fun onFailed(exception: OulaException) {
            }
        })
    }


    /**
     * Every activity result is forwarded to the photo picker, whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.edPhotoPick.onActivityResult(requestCode, resultCode, data)
    }
}
