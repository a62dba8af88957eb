/*
 * Drives the resident complaint form, whose pickers depend on each other. The project decides
 * which floors can be loaded, the floor decides which houses are offered, and the house decides
 * the complainant name and phone filled from the server. A TransferCustomerVisit in the "data"
 * argument presets project, floor and house, and the floor and house pickers are then not wired
 * for selection. Every lookup goes through net, which shows the loader, runs the request on
 * Dispatchers.IO and toasts a fixed message on failure. Submit validates the form and hands an
 * upload-then-submit flow to submitWithFileLogic.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.ComplainSubmitDetail
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.transfer.TransferCustomerVisit
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoCustomerComplaintEditBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.staff.WOStaffSelectFragment
import com.cyratix.fishing.widget.form.FormPickItem
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * initData uses COMPLAIN_METHOD both as the request argument and as the keyName it looks for in
 * the reply.
 */
const val COMPLAIN_TYPE    = "workorder_type_and_line"
const val COMPLAIN_METHOD  = "complaint_method"
const val COMPLAIN_PROPERTY = "complain_property"

/**
 * 客户投诉
 * */
class WoCustomerComplaintEditFragment : BaseFragment<FragmentWoCustomerComplaintEditBinding>() {
    /**
     * Non-null when the page opens from a customer visit. It then supplies the preset project,
     * floor and house.
     */
    private var mVisitInfo: TransferCustomerVisit? = null

    override fun initBinding(container: ViewGroup?): FragmentWoCustomerComplaintEditBinding {
        return FragmentWoCustomerComplaintEditBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("客户投诉")

        mVisitInfo = arguments?.getSerializable("data") as? TransferCustomerVisit

        with(mBinding.vFloor) {
            if(mVisitInfo == null) {
                registerDialogCallback {
                    // Example: with no floors loaded and no project chosen, a tap toasts
                    // "请选择物业项目". With a project chosen, floors are fetched by its id. An empty
                    // reply toasts "楼栋数据为空"; otherwise the list is filled and the dialog opens.
                    selectPickItem(this, { mBinding.vProject.getSelectValue()?.value?.isNotEmpty() == true }, "请选择物业项目", "楼栋数据为空", { ServiceFactory.woApiService.getProjectFloorById(mBinding.vProject.getSelectValue()?.value ?: "") }) {
                        val list = it.value
                        if(list.isNullOrEmpty()) {
                            toastMessage("楼栋数据为空")
                        } else {
                            resetDataList(list.map { SelectItem(it.buildingName,it.id) })
                            showDialog()
                        }
                    }
                }
                // A new floor invalidates the chosen house and the complainant fetched for it, so
                // all three are cleared.
                registerConfirmCallback {
                    mBinding.vRealEstate.changeSelectValue("")
                    mBinding.vPeople.setInputValue("")
                    mBinding.vPhone.setInputValue("")
                }
            } else {
                mVisitInfo?.run {
                    selectItem(SelectItem(buildingName, buildingId))
                }
            }
        }


        mVisitInfo?.run {
            mBinding.vProject.resetSelectOrg(SelectItem(projectName, projectId), false)
        }
        // 切换项目 楼栋需要重置
        mBinding.vProject.registerConfirmCallback { mBinding.vFloor.resetDataList(ArrayList()) }

        with(mBinding.vRealEstate) {
            if (mVisitInfo == null) {
                // The house picker asks for the current floor id through this callback, and gets
                // "" when no floor is chosen.
                registerBuildingCallback { mBinding.vFloor.getSelectValue()?.value ?: "" }
                registerConfirmCallback {
                    // Choosing a house fetches its complainant, which overwrites the name and
                    // phone fields.
                    getComplaintInfo(it.value)
                }
                initEvent(this@WoCustomerComplaintEditFragment)
            } else {
                // In visit mode the house is preset without the picker wiring above, so the
                // complainant fetch is started here.
                mVisitInfo?.run {
                    resetItem(SelectItem(houseName, houseId), false)
                    getComplaintInfo(houseId)
                }
            }
        }

        with(mBinding.vMethod) {
            registerDialogCallback { showDialog(0) }
        }

        with(mBinding.vType) {
            // Type value "1" means a staff complaint. That value turns on vStaff here and makes
            // the staff check in submit apply.
            resetDataList(listOf(SelectItem("物业服务 ", "0"), SelectItem("物业员工", "1")))
            registerDialogCallback { showDialog(0) }
            registerConfirmCallback {
                mBinding.vStaff.show(it.value == "1")
            }
        }

        mBinding.vStaff.run {
            registerDialogCallback {
                // The key is this fragment's toString() with no suffix, and the listener below
                // matches it. The selected project id limits the staff list, or "" is passed when
                // no project is chosen.
                startAct(
                    FragmentContainerActivity::class.java,
                    WOStaffSelectFragment::class.java,
                    this@WoCustomerComplaintEditFragment,
                    bundleOf(
                        "data" to TransStaffSelect(
                            this@WoCustomerComplaintEditFragment.toString(),
                            mBinding.vProject.getSelectValue()?.value ?: ""
                        )
                    ),
                    -1,
                    null,
                    -1,
                    false
                )
            }
        }

        // drop(1) skips the first value the bus hands to this collector. Each matching event then
        // replaces the staff list with the chosen person, selected at index 0.
        lifecycleScope.launch {
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<StaffSelectEvent>()
                .filter { it.id == this@WoCustomerComplaintEditFragment.toString() }
                .collect {
                    mBinding.vStaff.resetDataList(
                        listOf(
                            SelectItem(
                                it.info.name,
                                it.info.id
                            )
                        ), 0
                    )
                }
        }

        with(mBinding.vUrgent) {
            resetDataList(listOf(SelectItem("否", "0"), SelectItem("是", "1")))
            registerDialogCallback { showDialog(0) }
            // Defaults to "否" so the urgency check in submit passes unless the user changes it.
            setDefaultValue(SelectItem("否", "0"))
        }

        mBinding.btnSubmit.registerCallback { submit() }
        // Example: pasting 405 characters keeps the first 400 and toasts the limit.
        mBinding.vProblemDesc.registerCallback {
            if (it.length > 400) {
                mBinding.vProblemDesc.setInputValue(it.substring(0, 400))
                toastMessage("输入的字数超过${400}个")
            }
        }

        mBinding.vImageSelect.run {
            initImage(REQ_IMG, 9) { this@WoCustomerComplaintEditFragment }
        }

        initData()
    }

    private fun setComplain(pickItem: FormPickItem, complain: ComplaintInfo) {
        // The return exits setComplain when keyList is null, so the picker keeps its old data
        // instead of being emptied. A null key becomes "".
        pickItem.resetDataList(complain.keyList?.map { SelectItem(it.name,it.key ?: "") } ?: return)
    }

    /**
     * Only the first entry of the reply is used. When there is none, a toast is shown and both
     * fields are cleared, so stale values from an earlier house never remain.
     */
    private fun getComplaintInfo(houseId: String) {
        net("未获取到投诉人信息", { ServiceFactory.woApiService.getComplaintInfoByHouseId(houseId) }) {
            val info = it.value?.firstOrNull()
            val people = info?.name ?: ""
            val phone = info?.cellphone ?: ""
            if(info == null) {
                toastMessage("未获取到投诉人信息")
            }
            mBinding.vPeople.setInputValue(people)
            mBinding.vPhone.setInputValue(phone)
        }
    }

    /**
     * There are three outcomes: a picker with data reopens its dialog; with the parent chosen, the
     * data is fetched; otherwise selectParentMsg is toasted.
     */
    private fun <T : BaseStateBean> selectPickItem(pickItem: FormPickItem, parentSelected: () -> Boolean, selectParentMsg: String, errorMsg: String, request: suspend () -> T, result: (T) -> Unit) {
        if (pickItem.mNotEmpty) {
            pickItem.showDialog()
        } else {
            val selected = parentSelected()
            if (selected) {
                net(errorMsg, request, result)
            } else {
                toastMessage(selectParentMsg)
            }
        }
    }

    /**
     * Unlike the company page's net, failures toast errorMsg rather than the exception text. A
     * bean whose state is false gets toastErrMessage instead of reaching result.
     */
    private fun <T : BaseStateBean> net(errorMsg: String, request: suspend () -> T, result: (T) -> Unit) {
        lifecycleScope.launch {
            mLoadAction.show()
            flow {
                val data = request()
                if(data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                emit(data)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mLoadAction.hide()
                    toastMessage(errorMsg)
                }
                .collect {
                    mLoadAction.hide()
                    if (it.state) {
                        result(it)
                    } else {
                        it.toastErrMessage()
                    }
                }
        }
    }

    /**
     * The checks run in form order, and the first failure toasts and returns. The complaint method
     * is not checked, so it may be null.
     */
    fun submit() {
        val project = mBinding.vProject.getSelectValue()
        if (project == null) {
            toastMessage("请选择物业项目")
            return
        }
        val floor = mBinding.vFloor.getSelectValue()
        if (floor == null) {
            toastMessage("请选择楼栋")
            return
        }
        val house = mBinding.vRealEstate.getSelectValue()
        if (house == null) {
            toastMessage("请选择房产")
            return
        }
        val people = mBinding.vPeople.getInputValue()
        if (people.isEmpty()) {
            toastMessage("请输入投诉人姓名")
            return
        }
        val phone = mBinding.vPhone.getInputValue()
        if (phone.isEmpty()) {
            toastMessage("请输入投诉人联系方式")
            return
        }
        val method = mBinding.vMethod.getSelectValue()

        val type = mBinding.vType.getSelectValue()
        if (type == null) {
            toastMessage("请选择投诉类型")
            return
        }
        val staff = mBinding.vStaff.getSelectValue()
        // Example: type "1" with vStaff hidden passes without a staff member, and null staff name
        // and id are sent.
        if (type.value == "1" && staff == null && mBinding.vStaff.visibility == View.VISIBLE) {
            toastMessage("请选择投诉员工")
            return
        }

        val urgent = mBinding.vUrgent.getSelectValue()
        if (urgent == null) {
            toastMessage("请选择是否紧急")
            return
        }

        val desc = mBinding.vProblemDesc.getInputValue()
        if (desc.isEmpty()) {
            toastMessage("请输入投诉内容")
            return
        }

        // The flow is built per call, using the string that submitWithFileLogic supplies as it. A
        // noAuth reply becomes an AppNoAuthException before anything is emitted.
        submitWithFileLogic(mBinding.vImageSelect.getSelectImage(), {
            flow {
                val data = ServiceFactory.woApiService.complainSubmit(ComplainSubmit(ComplainSubmitDetail(it, floor.name, floor.value, staff?.name, staff?.value, desc, project.name, project.value, house.name, house.value, phone, people, method?.name, method?.value, type.value, urgent.value, "1")))
                if(data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                emit(data)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
        }) {
            it.message?.run { toastMessage(this) }
            finishWOAction(WOActionEvent(true))
        }
    }

    /**
     * Every activity result is forwarded to vImageSelect, which matches it against REQ_IMG.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the reply entry whose keyName is COMPLAIN_METHOD fills vMethod. A reply without it
     * leaves the method picker empty.
     */
    private fun initData() {
        net("未获取到投诉方式", { ServiceFactory.woApiService.getComplaintInfo(COMPLAIN_METHOD) }) { dataDTO ->
            dataDTO.value?.firstOrNull { it.keyName == COMPLAIN_METHOD }?.let { setComplain(mBinding.vMethod, it) }
        }
    }

    companion object {
        const val REQ_IMG = 1001
    }
}
