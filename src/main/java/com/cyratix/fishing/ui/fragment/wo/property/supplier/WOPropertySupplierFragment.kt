/*
 * Collects and submits a supplier nonconformity form by binding three fragment-scoped view models
 * to the layout and wiring each picker to a selection and list pair. The pickers are chained:
 * changing the professional category empties the supplier selection, the supplier list and the
 * checked person, and changing the supplier or the contract type empties the checked person.
 * Choosing the checked person opens a staff search page, and the picked staff comes back over
 * CoroutineBus as a StaffSelectEvent tagged with this fragment's toString(). onSubmit checks the
 * required fields in a fixed order and stops with a toast at the first one that is missing.
 */
package com.cyratix.fishing.ui.fragment.wo.property.supplier

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyUnqualifiedSupplierBinding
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
import com.cyratix.fishing.ui.fragment.wo.property.item.special.ProfessionalViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class WOPropertySupplierFragment : BaseViewModelFragment<FragmentWoPropertyUnqualifiedSupplierBinding>() {
    lateinit var mViewModel: UnqualifiedSupplierViewModel
    private lateinit var mUserOrgViewModel: UserOrgViewModel
    private lateinit var mProfessionalViewModel: ProfessionalViewModel

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyUnqualifiedSupplierBinding  = FragmentWoPropertyUnqualifiedSupplierBinding.inflate(layoutInflater, container, false)

    /**
     * initView reads all three view models, so this must run before it.
     */
    override fun initModel() {
        mViewModel = getFragmentScopeViewModel(UnqualifiedSupplierViewModel::class.java)
        mUserOrgViewModel = getFragmentScopeViewModel(UserOrgViewModel::class.java)
        mProfessionalViewModel = getFragmentScopeViewModel(ProfessionalViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("供方不合格单")
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        observerLoadingAction(mViewModel.mLoadAction)
        observerLoadingAction(mUserOrgViewModel.mLoadAction)
        observerLoadingAction(mProfessionalViewModel.mLoadAction)
        // Supplier loading and submit read the organisation straight from
        // vUserOrg.getSelectValue(), not from this view model value.
        mBinding.vUserOrg.registerConfirmCallback { mUserOrgViewModel.mSelectedUserOrg.value = it }
        // The first lambda empties the supplier picker and the checked person, because that
        // supplier list came from the previous category. The trailing lambda loads the categories
        // for RECTIFICATION_UNQUALIFIED_ORDER_LINE.
        initForItem(mBinding.vSpecial, mProfessionalViewModel.mSelectedProfessional, mProfessionalViewModel.mProfessionalList, { mViewModel.mSelectedSupplier.postValue(null);mViewModel.mSupplierList.postValue(listOf()); clearCheckUser() }) { mProfessionalViewModel.loadSpecialCategory(DictionaryQueryType.RECTIFICATION_UNQUALIFIED_ORDER_LINE) }
        initForItem(mBinding.vSupplier, mViewModel.mSelectedSupplier, mViewModel.mSupplierList, { clearCheckUser() }) {
            // A supplier list needs both a category and an organisation. Each missing one shows
            // its own toast and returns without loading anything.
            if (mProfessionalViewModel.mSelectedProfessional.value == null) {
                ToastUtils.showShort("请选择专业分类")
                return@initForItem
            }
            val userOrg = mBinding.vUserOrg.getSelectValue()
            if (userOrg == null) {
                ToastUtils.showShort("请先选择被检查组织")
                return@initForItem
            }
            val orgId = userOrg.value
            val specialId = mProfessionalViewModel.mSelectedProfessional.value!!.key!!
            mViewModel.loadSupplierList(orgId, specialId)
        }
        // loadSpecialCategory2 writes its result into the mContractTypeList passed to it, not into
        // a list of its own.
        initForItem(mBinding.vContractType, mViewModel.mSelectedContractType, mViewModel.mContractTypeList, { clearCheckUser() }) { mProfessionalViewModel.loadSpecialCategory2(DictionaryQueryType.CONTRACT_TYPE, mViewModel.mContractTypeList) }
        mBinding.vBeChecked.registerDialogCallback {
            // The staff search is scoped by supplier and contract type, so both must be chosen
            // first.
            if (mViewModel.mSelectedSupplier.value==null) {
                ToastUtils.showShort("请选择供方")
                return@registerDialogCallback
            }
            if (mViewModel.mSelectedContractType.value==null) {
                ToastUtils.showShort("请选择合同类型")
                return@registerDialogCallback
            }
            val orgId = mBinding.vUserOrg.getSelectValue()?.value.toString()
            // This string is the correlation id. The collector below only accepts events whose id
            // equals it.
            val fragmentId = this@WOPropertySupplierFragment.toString()
            val supplierUnit = mViewModel.mSelectedSupplier.value!!.value
            val contractType = mViewModel.mSelectedContractType.value!!.key!!
            val info = TransStaffSelect(fragmentId, orgId, "3", contractType, supplierUnit)
            startAct(FragmentContainerActivity::class.java, WOStaffSearchNewFragment::class.java, this, bundleOf("data" to info), -1, null, -1, false)
        }
        // Receives the staff picked on the search page opened above, matched by this fragment's id
        lifecycleScope.launch {
            // The first value the bus delivers to this collector is discarded before the type and
            // id filters run.
            CoroutineBus.instance.mBus.drop(1).filterIsInstance<StaffSelectEvent>().filter {
                it.id == this@WOPropertySupplierFragment.toString()
            }.collect {
                // The picked staff becomes a one-item list with the name as label and the id as
                // value. Index 0 is shown as selected, and the same item is posted as the view
                // model's selection.
                val list = listOf(SelectItem(it.info.name, it.info.id))
                mBinding.vBeChecked.resetDataList(list, 0)
                mViewModel.mBeCheckedItem.postValue(list[0])
                mViewModel.mBeCheckedList.postValue(list)
            }
        }
        // There is no clearing lambda here, so the chosen deduction mark stays selected when the
        // category or supplier changes.
        initForItem(mBinding.vDeductionMark, mViewModel.mSelectedDeductMark, mViewModel.mDeductMarkList) { mProfessionalViewModel.loadSpecialCategory2(DictionaryQueryType.SUPPLIER_DEDUCTMARKS,mViewModel.mDeductMarkList) }
        mBinding.vProblemDesc.registerCallback { mViewModel.mHandleDesc.set(it) }
        mBinding.edPhotoPick.initImage(1001,9) { this }
        mBinding.vRecitifyDeadtime.initDateTime()
        mBinding.btnSubmit.registerCallback { onSubmit() }
    }

    /**
     * Because postValue is used, the reset reaches observers asynchronously rather than before
     * this method returns.
     */
    private fun clearCheckUser(){
        mViewModel.mBeCheckedItem.postValue(null)
        mViewModel.mBeCheckedList.postValue(listOf())
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to the photo picker, whatever its request code.
        mBinding.edPhotoPick.onActivityResult(requestCode,resultCode,data)
    }

    private fun onSubmit() {
        // Contract type and checked person are not checked here. Deduction mark and description
        // are only checked for presence, and their values are not used.
        val userOrg = mBinding.vUserOrg.getSelectValue() ?: return toastMessage("请先选择被检查组织")
        val special = mProfessionalViewModel.mSelectedProfessional.value ?: return toastMessage("请先选择专业分类")
        val supplier = mViewModel.mSelectedSupplier.value ?: return toastMessage("请先选择供方")
        mViewModel.mSelectedDeductMark.value ?: return toastMessage("请先选择不合格扣分")
        mViewModel.mHandleDesc.get() ?: return toastMessage("请输入问题描述")
        val deadTime = mBinding.vRecitifyDeadtime.getSelectTimeStr() ?: return toastMessage("请选择纠正截止时间 ")
        // Images are stored only now, so mHandleImage holds the picker's selection as it stands at
        // this call.
        mViewModel.mHandleImage.set(mBinding.edPhotoPick.getSelectImage())
        // Only the organisation, the category and the deadline string are passed. The trailing
        // lambda calls finishWOAction with WOActionEvent(true).
        mViewModel.onSubmit(userOrg, special, deadTime) { finishWOAction(WOActionEvent(true)) }
    }
}
