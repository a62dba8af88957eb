/*
 * Loads supplier and assessed-person option lists into LiveData, holds the user's selections and
 * form inputs, and turns them into an unqualified-supplier order on submit. onSubmit reads the
 * selected supplier, contract type, deduct mark and assessed person, so those must be set first.
 * It builds one create-info object, hands the image list to submitWithFileLogic, attaches the
 * upload result and then posts the order. The success callback runs only after that post succeeds.
 */
package com.cyratix.fishing.ui.fragment.wo.property.supplier

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.cyratix.fishing.bean.request.wo.supplier.SupplierParam
import com.cyratix.fishing.bean.request.wo.supplier.UnqilaifiedSupplierCreateInfo
import com.cyratix.fishing.bean.request.wo.supplier.UnqualifiedSupplier
import com.cyratix.fishing.bean.request.wo.supplier.bechecked.SupplierBeCheckedParam
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.logicExt.wo.toLiveValue
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Holds the form state for creating an unqualified-supplier order. Building it requires
 * AppInfo.getUserInfo() to be set, since the checker fields default to that user through !!.
 */
class UnqualifiedSupplierViewModel : BaseViewModel() {

    companion object {

        /**
         * Log tag used by loadBeChecedList.
         */
        private val TAG = "UnqualifiedSupplierViewModel"
    }

    // 供应商名称
    val mSupplierList by lazy { MutableLiveData<List<SelectItem>>() }

    // 已选择供应商名称
    val mSelectedSupplier by lazy { MutableLiveData<SelectItem>() }

    // 合同类型
    val mContractTypeList by lazy { MutableLiveData<List<SelectItem>>() }

    // 已选择的合同类型
    val mSelectedContractType by lazy { MutableLiveData<SelectItem>() }

    // 被考核人列表
    val mBeCheckedList by lazy { MutableLiveData<List<SelectItem>>() }

    // 被考核人
    val mBeCheckedItem by lazy { MutableLiveData<SelectItem>() }

    // 扣分标识(下拉单选)
    val mDeductMarkList by lazy { MutableLiveData<List<SelectItem>>() }

    // 已选中扣分标识(单选)
    val mSelectedDeductMark by lazy { MutableLiveData<SelectItem>() }

    // 检查人ID，默认当前用户
    val mCheckPersonId = ObservableField<String>(AppInfo.getUserInfo()!!.userId)

    // 检查人姓名，默认当前用户
    val mCheckPersonName = ObservableField<String>(AppInfo.getUserInfo()!!.fullname)

    // 处理附件图片
    val mHandleImage = ObservableField<List<String>>()

    // 处理实施(多少条文字即可)->文本输入框
    val mHandleDesc = ObservableField<String>()

    /**
     * 加载供应商名称的列表信息 根据项目ID和供应商类型
     *
     */
    fun loadSupplierList(divide_id: String, line: String) {
        // The request lambda and success handler go to loadRequestLogic; on success the response
        // is passed to toLiveValue with mSupplierList as the target.
        loadRequestLogic({ ServiceFactory.woApiService.loadSrmSupplierByProjectAndType(SupplierParam(divide_id, line)) }, successFn = {
            it.toLiveValue(mSupplierList)
        })
    }

    /**
     * 加载出被考核的人名列表
     *
     */
    fun loadBeChecedList(checked_supplier_id: String, contract: String) {
        // Logs both query values before the request, to trace which supplier and contract the
        // assessed-person list was loaded for.
        LogUtils.d(TAG, String.format("loadBeChecedList checked_supplier_id: %s, contract: %s", checked_supplier_id, contract))
        // Same pattern as loadSupplierList, but the result goes into mBeCheckedList.
        loadRequestLogic({ ServiceFactory.woApiService.loadSrmEmployeeBySupperCodeIdAndType(SupplierBeCheckedParam(checked_supplier_id, contract)) }, successFn = {
            it.toLiveValue(mBeCheckedList)
        })
    }

    /**
     * 提交订单
     */
    fun onSubmit(orgItem: SelectItem, professionItem: SelectItem, deadtime: String, callback: () -> Unit) {
        // Runs in viewModelScope, so the submit is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                // Creation time is taken on the device when submit is pressed, formatted with
                // TimeUtils' default pattern.
                val createTime = TimeUtils.millis2String(System.currentTimeMillis())
                // Each !! below throws if that field or selection was never set. The throw happens
                // before any upload or request and is caught at the end of this method.
                val checkPersonId = mCheckPersonId.get()!!
                val checkPersonName = mCheckPersonName.get()!!
                val professionKey = professionItem.key!!
                val contractTypeKey = mSelectedContractType.value!!.key!!
                // Only the selected item is checked for null here; its value and name are passed
                // on as they are.
                val supplierValue = mSelectedSupplier.value!!.value
                val supplierName = mSelectedSupplier.value!!.name
                val deductMarkKey = mSelectedDeductMark.value!!.key!!
                val deductMarkName = mSelectedDeductMark.value!!.name
                val handleDesc = mHandleDesc.get()!!
                val orgValue = orgItem.value
                val orgName = orgItem.name
                val beCheckedValue = mBeCheckedItem.value!!.value
                val beCheckedName = mBeCheckedItem.value!!.name
                // The constructor arguments are positional and many are Strings, so a swapped
                // order would still compile but send the wrong fields.
                val info = UnqilaifiedSupplierCreateInfo(createTime, checkPersonId, checkPersonName, professionKey, contractTypeKey, supplierValue, supplierName, deductMarkKey, deductMarkName, handleDesc, deadtime, orgValue, orgName, beCheckedValue, beCheckedName)
                // A null image list becomes an empty list, so the submit still goes through with
                // no attachments.
                val list = mHandleImage.get() ?: emptyList()
                // The upload result arrives as it and is stored in new_attach before the create
                // request is built, so the order carries the uploaded files.
                submitWithFileLogic(list, submitFlow = {
                    info.new_attach = it
                    flow {
                        // Runs on the IO dispatcher because of the flowOn below.
                        val bean = ServiceFactory.woApiService.submitCreateSupplierUnqualifiedOrder(UnqualifiedSupplier(info))
                        // A noAuth response is turned into AppNoAuthException, with a fallback
                        // message when the server gives none, instead of being emitted.
                        if (bean.noAuth) {
                            throw AppNoAuthException(bean.message ?: "未授权受用")
                        } else {
                            // Only an authorised response is emitted downstream toward successFn.
                            emit(bean)
                        }
                    }.flowOn(Dispatchers.IO).composeDeny(true)
                }, successFn = {
                    toastMessage("操作成功")
                    callback()
                })
            } catch (e: Exception) {
                // A missing selection ends the submit here: it prints a stack trace, shows no
                // toast and does not call the callback.
                e.printStackTrace()
            }
        }
    }

}
