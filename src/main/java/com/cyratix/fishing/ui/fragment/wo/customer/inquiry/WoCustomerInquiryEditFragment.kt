/*
 * Builds and submits a customer inquiry work order form, running in one of two modes chosen by
 * whether a visit record arrives in the arguments. With a record, project, building and house are
 * seeded from it and the house's inquirer details load at once. Without one, the user picks
 * project, building and house in turn, and each pick clears or loads the fields that depend on it.
 * Every server call goes through net, which shows the loader, runs the request on IO, turns noAuth
 * into an exception and passes only successful results on. submit checks the required fields in
 * order before handing the order and the chosen images to submitWithFileLogic.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.InquiryOrder
import com.cyratix.fishing.bean.transfer.TransferCustomerVisit
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoCustomerInquiryEditBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.form.FormPickItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WoCustomerInquiryEditFragment : BaseFragment<FragmentWoCustomerInquiryEditBinding>() {

    /**
     * Null means free-entry mode. initView sets it once, and later steps check it to decide which
     * pickers get callbacks and which are seeded.
     */
    private var mVisitInfo: TransferCustomerVisit? = null

    override fun initBinding(container: ViewGroup?): FragmentWoCustomerInquiryEditBinding {
        return FragmentWoCustomerInquiryEditBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("客户问询")
        // The safe cast gives null when the argument is missing or of another type, which selects
        // free-entry mode.
        mVisitInfo = arguments?.getSerializable("data") as? TransferCustomerVisit
        mBinding.vFloor.apply {
            if (mVisitInfo == null) {
                // The building list is fetched only while the picker holds no data. After that the
                // cached list is shown, so clearing it when the project changes forces a fresh
                // fetch.
                registerDialogCallback {
                    selectPickItem(
                        mBinding.vFloor,
                        { !mBinding.vProject.getSelectValue()?.value.isNullOrEmpty() },
                        "请选择物业项目", "楼栋数据为空",
                        {
                            // The parentSelected check in selectPickItem ensures the project id is
                            // non-empty before this request runs.
                            ServiceFactory.woApiService.getProjectFloorById(
                                mBinding.vProject.getSelectValue()?.value ?: ""
                            )
                        }, { dto ->
                            val items = dto.value
                            // On an empty result the picker stays empty, so the next tap fetches
                            // again.
                            if (items.isNullOrEmpty()) {
                                toastMessage("楼栋数据为空")
                            } else {
                                mBinding.vFloor.resetDataList(items.map { SelectItem(it.buildingName, it.id) })
                                mBinding.vFloor.showDialog()
                            }
                        })
                }
                // A new building makes the house, inquirer and phone values stale, so they are
                // cleared.
                registerConfirmCallback {
                    mBinding.vRealEstate.changeSelectValue("")
                    mBinding.vInquirer.setInputValue("")
                    mBinding.vPhone.setInputValue("")
                }
            } else {
                // In seeded mode the building is fixed, and no dialog or confirm callback is
                // registered.
                selectItem(SelectItem(mVisitInfo!!.buildingName, mVisitInfo!!.buildingId))
            }
        }
        if (mVisitInfo != null) {
            mBinding.vProject.resetSelectOrg(SelectItem(mVisitInfo!!.projectName, mVisitInfo!!.projectId), false)
        }
        // 切换项目 楼栋需要重置
        mBinding.vProject.registerConfirmCallback { mBinding.vFloor.resetDataList(ArrayList()) }
        mBinding.vRealEstate.apply {
            if (mVisitInfo == null) {
                // The house picker reads the building id only when its dialog opens. It gets an
                // empty string if no building is chosen yet.
                registerBuildingCallback {
                    mBinding.vFloor.getSelectValue()?.value ?: ""
                }
                registerConfirmCallback {
                    // Picking a house overwrites the inquirer and phone fields with the server's
                    // values.
                    getComplaintInfo(it.value)
                }
                initEvent(this@WoCustomerInquiryEditFragment)
            } else {
                resetItem(SelectItem(mVisitInfo!!.houseName, mVisitInfo!!.houseId), false)
                // In seeded mode the inquirer details are fetched right away for the record's
                // house.
                getComplaintInfo(mVisitInfo!!.houseId)
            }
        }
        mBinding.vInquiryMethod.apply {
            // The options for method and type are filled once by initData, so this callback only
            // opens the dialog.
            registerDialogCallback { showDialog(0) }
        }
        mBinding.vInquiryType.apply {
            registerDialogCallback { showDialog(0) }
        }

        mBinding.vInquiryCategory.apply {
            registerDialogCallback {
                // Categories are fetched again each time the dialog opens. Each item keeps its
                // children in cpt for the confirm callback below.
                net("", { ServiceFactory.woApiService.getComplaintType("inquiry_categories") }) { dto ->
                    dto.value?.children?.let { list ->
                        val items = list.map { SelectItem(it.dataName ?: "", it.categoryId ?: "", cpt = it.children) }
                        mBinding.vInquiryCategory.resetDataList(items)
                        mBinding.vInquiryCategory.showDialog(0)
                    }
                }
            }
            // The subcategory options become the children of the chosen category. If cpt is null,
            // the previous options stay.
            registerConfirmCallback { complain ->
                complain.cpt?.let { list ->
                    mBinding.vInquirySubcategory.resetDataList(list.map { SelectItem(it.dataName ?: "", it.categoryId ?: "") })
                }
            }
        }

        mBinding.vInquirySubcategory.apply {
            registerDialogCallback { showDialog(0) }
        }

        mBinding.btnSubmit.registerCallback { submit() }

        // Results for this picker come back through onActivityResult, which forwards them here.
        mBinding.vImageSelect.initImage(1001, 9) { this }

        // This runs last, so the method and type pickers exist before their data arrives.
        initData()
    }

    private fun submit() {
        // Project, building, house, inquirer, phone and description are checked in that order, and
        // the first one missing stops submit with a toast. Method, type, category and subcategory
        // are optional and go through as nulls.
        val project = mBinding.vProject.getSelectValue() ?: return toastMessage("请选择物业项目")
        val floor = mBinding.vFloor.getSelectValue() ?: return toastMessage("请选择楼栋")
        val realEstate = mBinding.vRealEstate.getSelectValue() ?: return toastMessage("请选择房产")
        // Returning inside ifEmpty leaves submit itself, not just the lambda.
        val inquirer = mBinding.vInquirer.getInputValue().ifEmpty { return toastMessage("请输入问询人") }
        val phone = mBinding.vPhone.getInputValue().ifEmpty { return toastMessage("请输入联系方式") }
        val method = mBinding.vInquiryMethod.getSelectValue()
        val type = mBinding.vInquiryType.getSelectValue()
        val category = mBinding.vInquiryCategory.getSelectValue()
        val subcategory = mBinding.vInquirySubcategory.getSelectValue()
        val text = mBinding.vProblemDesc.getInputValue().ifEmpty { return toastMessage("请输入问询内容") }
        // Length counts UTF-16 chars, so 400 chars pass and 401 are rejected.
        if (text.length > 400) {
            return toastMessage("请输入小于400个字")
        }
        // The value submitFlow receives as it goes into the order alongside the form fields.
        submitWithFileLogic(
            mBinding.vImageSelect.getSelectImage(),
            submitFlow = {
                flow {
                    // The InquiryOrder arguments are positional, so their order must match its
                    // constructor.
                    val result = ServiceFactory.woApiService.inquirySubmit(
                        ComplainSubmit(
                            InquiryOrder(
                                null, null, null, null, null, null, null, null,
                                false, null, null,
                                it,
                                floor.name, floor.value,
                                category?.name, category?.value,
                                text,
                                project.name, project.value,
                                realEstate.name, realEstate.value,
                                phone,
                                subcategory?.name, subcategory?.value,
                                type?.name, type?.value,
                                inquirer,
                                method?.name, method?.value
                            )
                        )
                    )
                    // Turning noAuth into an exception sends it down the error path instead of on
                    // as a result.
                    if (result.noAuth) {
                        throw AppNoAuthException(result.message ?: "未授权受用")
                    }
                    emit(result)
                }.flowOn(Dispatchers.IO).composeDeny(true)
            },
            successFn = {
                toastMessage("操作成功")
                finishWOAction(WOActionEvent(true))
            }
        )
    }

    private fun initData() {
        // One request fetches both dictionaries using comma-separated keys, and each entry is
        // routed by keyName. Entries with other keys are ignored.
        net("", { ServiceFactory.woApiService.getComplaintInfo("inquiry_type,complaint_method") }) { dto ->
            dto.value?.forEach {
                when (it.keyName) {
                    "complaint_method" -> setComplain(mBinding.vInquiryMethod, it)
                    "inquiry_type" -> setComplain(mBinding.vInquiryType, it)
                }
            }
        }
    }

    private fun setComplain(pickItem: FormPickItem, complain: ComplaintInfo) {
        // A null keyList leaves the picker unchanged, and a null key becomes an empty value.
        complain.keyList?.let { list ->
            pickItem.resetDataList(list.map { complaint ->
                SelectItem(complaint.name, complaint.key ?: "")
            })
        }
    }

    private fun getComplaintInfo(houseId: String) {
        net(
            errorMsg = "未获取到问询人信息",
            request = { ServiceFactory.woApiService.getComplaintInfoByHouseId(houseId) }
        ) {
            // Only the first record is used. When none exists, the toast shows and both fields are
            // cleared.
            val info = it.value?.firstOrNull()
            if (info == null) {
                toastMessage("未获取到问询人信息")
            }
            mBinding.vInquirer.setInputValue(info?.name ?: "")
            mBinding.vPhone.setInputValue(info?.cellphone ?: "")
        }
    }

    /**
     * There are three cases: cached data opens the dialog, a selected parent triggers the request,
     * and otherwise the user is prompted to pick the parent first.
     */
    private fun <T : BaseStateBean> selectPickItem(
        pickItem: FormPickItem,
        parentSelected: () -> Boolean,
        selectParentMsg: String,
        errorMsg: String,
        request: suspend () -> T,
        result: (T) -> Unit,
    ) {
        if (pickItem.mNotEmpty) {
            pickItem.showDialog()
        } else if (parentSelected.invoke()) {
            net(errorMsg, request, result)
        } else {
            toastMessage(selectParentMsg)
        }
    }

    /**
     * Callers supply the request and a handler. The handler runs only for a response whose state
     * is true.
     */
    private fun <T : BaseStateBean> net(
        errorMsg: String,
        request: suspend () -> T,
        result: (T) -> Unit,
    ) {
        // Launching in lifecycleScope cancels the request when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            mLoadAction.show()
            flow {
                val resp = request()
                if (resp.noAuth) {
                    throw AppNoAuthException(resp.message ?: "未授权受用")
                }
                emit(resp)
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .catch {
                    mLoadAction.hide()
                    // An empty errorMsg falls back to the exception text. For example, initData
                    // passes "" and the user sees the raw exception message.
                    toastMessage(errorMsg.ifEmpty { it.message.orEmpty() })
                }
                .collect {
                    mLoadAction.hide()
                    // A false state shows the server's error through toastErrMessage and skips the
                    // handler.
                    if (it.state) {
                        result(it)
                    } else {
                        it.toastErrMessage()
                    }
                }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The image picker takes the result so it can add the chosen images.
        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)
    }

}

//询价类型
const val INQUIRY_TYPE = "inquiry_type"
//询价类别
const val INQUIRY_CATEGORIE = "inquiry_categories"
//投诉方式
const val COMPLAIN_METHOD = "complaint_method"
