/*
 * Provides extension helpers for the work-order screens: mappings from string or integer codes to
 * display labels and status numbers, ordered label maps, redirects that open
 * FragmentContainerActivity hosting a chosen fragment with a bundle, and request runners. The
 * fragment runners launch a job in lifecycleScope, show mLoadAction, and run either a suspend call
 * or an upload followed by a submit flow. On success or error they hide the loader and toast the
 * message, and most of them cancel the job when mLoadAction's onHide fires. The ViewModel runners
 * do the same through viewModelScope and showLoading/hideLoading, with no cancel binding. The
 * event helpers collect typed events from CoroutineBus for as long as the fragment's
 * lifecycleScope lives.
 */
package com.cyratix.fishing.helper.logicExt.wo

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.valueIterator
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.cyratix.fishing.AppContext
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.OptionFile
import com.cyratix.fishing.bean.event.WOApproveActionEvent
import com.cyratix.fishing.bean.request.wo.rectitify.CheckResult
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.transfer.TransFlowHistory
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.optionUploadFile
import com.cyratix.fishing.helper.logicExt.uploadFile
import com.cyratix.fishing.helper.logicExt.uploadFileHost
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment
import com.cyratix.fishing.ui.fragment.wo.common.WOCloseFragment
import com.cyratix.fishing.ui.fragment.wo.common.WODelayFragment
import com.cyratix.fishing.ui.fragment.wo.common.WOForwardFragment
import com.cyratix.fishing.ui.fragment.wo.common.WOHistoryFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOPgComplainForwardFragment
import com.cyratix.fishing.ui.fragment.wo.list.regular.WoPropertyRegularForwardFragment
import com.cyratix.fishing.ui.fragment.wo.list.repair.RepairType
import com.cyratix.fishing.ui.fragment.wo.list.repair.WOCustomerRepairTypesDialog
import com.cyratix.fishing.widget.form.FormPickItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Only the exact string "YES" yields true; null, "NO" and a lowercase "yes" all yield false.
 */
fun String?.rectifyBool(): Boolean {
    return "YES" == this
}

/**
 * Null and any code other than "YES" or "NO" fall through to the unknown label rather than
 * failing.
 */
fun String?.rectifyBoolName(): String {
    return when(this) {
        "YES" -> "是"
        "NO" -> "否"
        else -> "未知"
    }
}

/**
 * The pass result is coded as "0" and "1" here, not YES/NO as in the rectify helpers, so the two
 * kinds of code must not be mixed.
 */
fun String?.getPassName(): String {
    return when(this) {
        "0" -> "未通过"
        "1" -> "通过"
        else -> "未知"
    }
}

/**
 * Reads the same YES/NO codes as rectifyBoolName but gives the pass and reject labels instead of
 * yes and no.
 */
fun String?.getUnqualifiedPassName(): String {
    return when(this) {
        "YES" -> "通过"
        "NO" -> "驳回"
        else -> "未知"
    }
}

/**
 * The text layout comes entirely from the shared AppExt.dateFmt3 formatter, so changing that
 * formatter changes every submitted date string.
 */
fun Date.submitString(): String {
    return AppExt.dateFmt3.format(this)
}

/**
 * linkedMapOf keeps insertion order, so anything that iterates this map sees "2", "3", "4" in that
 * order.
 */
val PG_WO_STATUS = linkedMapOf<String, String>(
    "2" to "处理中",
    "3" to "待验收",
    "4" to "已关闭"
)

/**
 * Insertion order is kept, so iteration follows the order written here.
 */
val APPROVE_CONDITION_TYPE = linkedMapOf<String, String>(
    "INNER_AUDIT_UPDATE_PLAN" to "修改计划",
    "INNER_AUDIT_POSTPONED" to "延期",
    "INNER_AUDIT_FORCE_CLOSE" to "闭单",
    "AUDIT_GRID_MANAGE" to "网格变更",
    "AUDIT_HOUSE_MANAGE" to "房产收费",
    "AUDIT_NOTICE" to "公共审批",
)

/**
 * The same four codes are labelled again in getApprovalString, so a label changed here is not
 * picked up there.
 */
val APPROVE_CONDITION_STATUS = linkedMapOf<String, String>(
    "submit" to "提交审批",
    "in_approval" to "审批中",
    "approve" to "已通过",
    "reject" to "已驳回",
)

/**
 * Insertion order is kept, so iteration yields day, week, month.
 */
val QC_DATE_RANGE = linkedMapOf(
    "day" to "当天",
    "week" to "本周",
    "month" to "本月"
)

/**
 * Each fragment-side redirect passes its argument as one object under the bundle key "data", with
 * the same fixed trailing arguments to startAct.
 */
fun BaseFragment<*>.redirectFlowHistory(instInfo: TransFlowHistory) {
    startAct(FragmentContainerActivity::class.java, WOHistoryFragment::class.java, this, bundleOf("data" to instInfo), -1, null, -1, false)
}

fun BaseFragment<*>.redirectDelayHandle(info: TransferWODelay) {
    startAct(FragmentContainerActivity::class.java, WODelayFragment::class.java, this, bundleOf("data" to info), -1, null, -1, false)
}

fun BaseFragment<*>.redirectCloseHandle(info: TransferWODelay) {
    startAct(FragmentContainerActivity::class.java, WOCloseFragment::class.java, this, bundleOf("data" to info), -1, null, -1, false)
}

fun BaseFragment<*>.redirectForwardHandle(info: TransferWODelay) {
    startAct(FragmentContainerActivity::class.java, WOForwardFragment::class.java, this, bundleOf("data" to info), -1, null, -1, false)
}

/**
 * The Activity overload picks the target by info.type. "zyjhgd" sends four separate ids, the two
 * complaint types go to the complaint forward fragment, and every other type sends the whole
 * object under "data", as the fragment overload does.
 */
fun Activity.redirectForwardHandle(info: TransferWODelay) {
    if (info.type == "zyjhgd") {
        startAct(
            FragmentContainerActivity::class.java,
            WoPropertyRegularForwardFragment::class.java,
            this,
            bundleOf(
                "id" to info.id,
                "taskId" to info.taskId,
                "divideId" to info.divideId,
                "instId" to info.instId
            ), -1, null, -1, false)
    } else if (info.type == "customer_complain_flow" || info.type == "customer_company_complain_flow") {
        // The key "id" is filled from info.instId, not info.id, so "id" and "instId" carry the
        // same value for complaint flows.
        startAct(
            FragmentContainerActivity::class.java,
            WOPgComplainForwardFragment::class.java,
            this,
            bundleOf("id" to info.instId, "divideId" to info.divideId, "taskId" to info.taskId, "instId" to info.instId),
            -1, null, -1, false
        )
    } else {
        // Fallback for every other type, including null.
        startAct(
            FragmentContainerActivity::class.java,
            WOForwardFragment::class.java,
            this,
            bundleOf("data" to info),
            -1, null, -1, false
        )
    }
}

/**
 *  注册事件监听
 */
fun BaseFragment<*>.registerSmallTabEvent(action: (Int) -> Unit) {
    // The collector lives in lifecycleScope and stops when that scope is cancelled; each call adds
    // another collector, so calling it twice runs action twice per event.
    this.lifecycleScope.launch {
        CoroutineBus.instance
            .asTypeBus<BaseSmallTabFragment.SmallTabEvent>()
            .collect { action(it.index) }
    }
}

/**
 * These three checks compare the item's value with status codes held by CheckResult; a value
 * matching none of them makes all three return false.
 */
fun SelectItem.isQualified(): Boolean {
    return this.value == CheckResult.RESULT_QUALIFIED.status
}

fun SelectItem.isDelay(): Boolean {
    return this.value == CheckResult.RESULT_DELAY.status
}

fun SelectItem.isNotQualified(): Boolean {
    return this.value == CheckResult.RESULT_NOT_QUALIFIED.status
}

/**
 *  公用loading
 */
fun <T : BaseStateBean> BaseFragment<*>.loadRequestLogic(
    submitFn: suspend () -> T,
    loadingMsg: String = "",
    successMsg: String = "",
    bindCancel: Boolean = true,
    successFn: (T) -> Unit = {}
) {
    // The job is kept so that the onHide binding below can cancel this request.
    val job = this.lifecycleScope.launch {
        mLoadAction.show(loadingMsg)

        // Only submitFn runs on Dispatchers.IO through flowOn; the loader calls, the toasts and
        // successFn run on the lifecycleScope dispatcher.
        flow { emit(submitFn()) }
            .flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch {
                // An error with a null message hides the loader without any toast.
                mLoadAction.hide()
                it.message?.let { msg -> toastMessage(msg) }
            }
            .collect {
                mLoadAction.hide()
                // With the default empty successMsg nothing is toasted on success, so the plain
                // loader variant is silent unless told otherwise.
                if (successMsg.isNotEmpty()) toastMessage(successMsg)
                successFn(it)
            }
    }

    // With bindCancel false the request keeps running after the loader hides, and successFn can
    // still fire later.
    if (bindCancel) {
        // 绑定单个协程，视情况定
        mLoadAction.onHide {
            job.cancel()
        }
    }
}

/**
 *  公用提交
 */
fun <T : BaseStateBean> BaseFragment<*>.submitLogic(
    submitFn: suspend () -> T,
    loadingMsg: String = "提交中…",
    successMsg: String = "提交成功",
    successFn: (T) -> Unit = {}
) {
    // Always binds cancellation, so hiding the submit loader cancels the submit.
    this.loadRequestLogic(submitFn, loadingMsg, successMsg, true, successFn)
}

/**
 *  公用带文件提交
 */
fun <T : BaseStateBean> BaseFragment<*>.submitWithFileLogic(
    fileList: List<String>,
    submitFlow: suspend (String) -> Flow<T>,
    loadingMsg: String = "提交中…",
    successMsg: String = "提交成功",
    successFn: (T) -> Unit = {}
) {
    // Unlike loadRequestLogic there is no bindCancel switch here; onHide always cancels the job.
    val job = this.lifecycleScope.launch {
        mLoadAction.show(loadingMsg)

        // uploadFile emits the uploaded results as one array string, such as ["a","b"] for two
        // files, and submitFlow gets it as is. flatMapConcat starts the submit only after the upload
        // emits, and upload errors skip the submit and land in catch.
        uploadFile(requireContext(), fileList)
            .flatMapConcat { submitFlow(it) }
            .catch {
                mLoadAction.hide()
                it.message?.let { msg -> toastMessage(msg) }
            }
            .collect {
                mLoadAction.hide()
                if (successMsg.isNotEmpty()) toastMessage(successMsg)
                successFn(it)
            }
    }

    // 绑定单个协程，视情况定
    mLoadAction.onHide {
        job.cancel()
    }
}

/**
 *  公用带文件提交
 */
fun <T : BaseStateBean> BaseFragment<*>.submitWithFileLogicHost(
    fileList: List<String>,
    type :String,
    submitFlow: suspend (String) -> Flow<T>,
    loadingMsg: String = "提交中…",
    successMsg: String = "提交成功",
    successFn: (T) -> Unit = {}
) {
    val job = this.lifecycleScope.launch {
        mLoadAction.show(loadingMsg)

        // Same pipeline as submitWithFileLogic, but the upload goes through uploadFileHost with
        // the extra type argument.
        uploadFileHost(requireContext(), fileList, type)
            .flatMapConcat { submitFlow(it) }
            .catch {
                mLoadAction.hide()
                it.message?.let { msg -> toastMessage(msg) }
            }
            .collect {
                mLoadAction.hide()
                if (successMsg.isNotEmpty()) toastMessage(successMsg)
                successFn(it)
            }
    }

    // 绑定单个协程，视情况定
    mLoadAction.onHide {
        job.cancel()
    }
}

/**
 *  公用带文件提交
 */
fun <T : BaseStateBean> BaseFragment<*>.submitWithOptionFileLogic(
    fileList: List<OptionFile>,
    submitFlow: suspend (String) -> Flow<T>,
    loadingMsg: String = "提交中…",
    successMsg: String = "提交成功",
    successFn: (T) -> Unit = {}
) {
    val job = this.lifecycleScope.launch {
        mLoadAction.show(loadingMsg)

        // Takes OptionFile entries instead of plain path strings; the uploaded result string is
        // still passed as is to submitFlow.
        optionUploadFile(requireContext(), fileList)
            .flatMapConcat { submitFlow(it) }
            .catch {
                mLoadAction.hide()
                it.message?.let { msg -> toastMessage(msg) }
            }
            .collect {
                mLoadAction.hide()
                if (successMsg.isNotEmpty()) toastMessage(successMsg)
                successFn(it)
            }
    }

    // 绑定单个协程，视情况定
    mLoadAction.onHide {
        job.cancel()
    }
}

/**
 *  公用loading
 */
fun <T : BaseStateBean> BaseViewModel.loadRequestLogic(
    submitFn: suspend () -> T,
    loadingMsg: String = "",
    successMsg: String = "",
    successFn: (T) -> Unit = {}
) {
    // Runs in viewModelScope, so the request is cancelled only when the ViewModel is cleared;
    // hiding the loader does not cancel it.
    viewModelScope.launch {
        showLoading(loadingMsg)

        // Same order as the fragment version: submitFn runs on IO, and the result is handled after
        // that.
        flow { emit(submitFn()) }
            .flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch {
                hideLoading()
                it.message?.let { msg -> showToast(msg) }
            }
            .collect {
                hideLoading()
                if (successMsg.isNotEmpty()) showToast(successMsg)
                successFn(it)
            }
    }
}

/**
 *  公用提交
 */
fun <T : BaseStateBean> BaseViewModel.submitLogic(
    submitFn: suspend () -> T,
    loadingMsg: String = "提交中…",
    successMsg: String = "提交成功",
    successFn: (T) -> Unit = {}
) {
    // The ViewModel version has no bindCancel parameter, so only the message defaults differ from
    // loadRequestLogic.
    this.loadRequestLogic(submitFn, loadingMsg, successMsg, successFn)
}

/**
 *  公用带文件提交
 */
fun <T : BaseStateBean> BaseViewModel.submitWithFileLogic(
    fileList: List<String>,
    submitFlow: suspend (String) -> Flow<T>,
    loadingMsg: String = "提交中…",
    successMsg: String = "提交成功",
    successFn: (T) -> Unit = {}
) {
    viewModelScope.launch {
        showLoading(loadingMsg)

        // Uses AppContext.INSTANCE because a ViewModel has no fragment context to pass to
        // uploadFile.
        uploadFile(AppContext.INSTANCE, fileList)
            .flatMapConcat { submitFlow(it) }
            .catch {
                hideLoading()
                it.message?.let { msg -> showToast(msg) }
            }
            .collect {
                hideLoading()
                if (successMsg.isNotEmpty()) showToast(successMsg)
                successFn(it)
            }
    }
}

/**
 * Declared on BaseViewModel only so that the runners above can call it; it uses nothing from the
 * ViewModel.
 */
fun BaseViewModel.showToast(msg: String) {
    ToastUtils.showShort(msg)
}

// 审批状态映射
fun String?.getApproveStatus() = when (this) {
    "reject" -> 0
    "submit" -> 1
    "in_approval" -> 2
    "approve" -> 3
    else -> -1
}

// 投诉状态映射
fun String?.getComplainStatus() = when (this) {
    "for_confirm" -> 0
    "dealing" -> 1
    "return_visit" -> 2
    "closed" -> 3
    else -> -1
}

// 审批状态映射
fun String?.getApprovalString() = when (this) {
    "reject" -> "已驳回"
    "submit" -> "提交审批"
    "in_approval" -> "审批中"
    "approve" -> "已通过"
    else -> "未知"
}

// 审批类型映射
fun String?.getApproveTypeString() = when (this) {
    "FORCE_CLOSE_REPAIR" -> "强制闭单-客户报修工单"
    "POSTPONED_REPAIR" -> "工单延期-客户报修工单"
    "FORCE_CLOSE_COMPLAIN" -> "强制闭单-客户投诉工单"
    "POSTPONED_COMPLAIN" -> "工单延期-客户投诉工单"
    "FORCE_CLOSE_ENQUIRY" -> "强制闭单-客户问询工单"
    "FORCE_CLOSE_PLAN" -> "强制闭单-计划工单"
    "POSTPONED_PLAN" -> "工单延期-计划工单"
    "FORCE_CLOSE_PATROL" -> "强制闭单-巡查工单"
    "POSTPONED_PATROL" -> "工单延期-巡查工单"
    "POSTPONED_ALLOCATE" -> "工单延期-派工单"
    "FORCE_CLOSE_ALLOCATE" -> "强制闭单-派工单"
    "FINANCE_MANAGE" -> "公告提交审批-财务管理类"
    "OPERATION_MANAGE" -> "公告提交审批-运营管理类"
    "UPDATE_PATROL_PLAN" -> "巡查计划审批"
    "UPDATE_WORK_PLAN" -> "工作计划审批-品质检查"
    "POSTPONED_CHECK" -> "工单延期-品质检查"
    "CHANGEMETER" -> "换表审批"
    "CHANGE_GRID_RANGE" -> "变更网格覆盖范围审批"
    "OWNER_ADD" -> "客户信息新增"
    "OWNER_UPDATE" -> "客户信息修改"
    "CHANGE_FEE_AREA" -> "变更收费面积审批"
    else -> "未知"
}

// 待办状态映射
fun String?.getPgContainerStatus() = when (this) {
    "1" -> 1 // 待处理
    "3" -> 2 // 待验收
    "2" -> 1 // 处理中

    "4" -> 3 // 已关闭
    else -> 3
}

/**
 * Only 0 maps to 2; null and every other value map to 3.
 */
fun Int?.getHandleStatus() = when (this) {
    0 -> 2 // 待验收
    else -> 3 // 已关闭
}

/**
 * Only 0 maps to 2; null and every other value map to 0.
 */
fun Int?.getNormalStatus() = when (this) {
    0 -> 2
    else -> 0
}

/**
 * The step codes are grouped into 1 or 2; null and any unlisted step map to 3, e.g. "checkStep"
 * gives 1 and "done" gives 3.
 */
fun String?.getPropertyHandleContainerStatus() = when (this) {
    "coupleBack", "processStep", "delayProcessStep", "checkStep" -> 1 // 处理中
    "verification", "delayCheckStep", "appealStep" -> 2 // 待验收
    else -> 3 // 已关闭
}

/**
 * Only "approve" and "reject" get their own colour; any other status uses the primary text colour.
 */
fun Context.getProgressStatusColor(status: String): Int {
    return ContextCompat.getColor(
        this, when (status) {
            "approve" -> R.color.colorMainTheme
            "reject" -> R.color.colorTheme2
            else -> R.color.txtPrimary
        }
    )
}


/**
 *  初始化选择组件逻辑
 */
fun BaseFragment<*>.initForItem(
    pickItem: FormPickItem,
    selectedItemLiveData: MutableLiveData<SelectItem>,
    mChoiceList: LiveData<List<SelectItem>>,
    confirmCallback: (SelectItem) -> Unit = {},
    dialogCallback: () -> Unit
) {
    // When mNotEmpty is true the dialog opens straight away; otherwise dialogCallback runs, and
    // the observer below opens the dialog once mChoiceList delivers a non-empty list.
    pickItem.registerDialogCallback {
        if (pickItem.mNotEmpty) {
            pickItem.showDialog()
        } else {
            dialogCallback()
        }
    }

    // The LiveData is set before confirmCallback runs, so the callback already sees the new
    // selection.
    pickItem.registerConfirmCallback { selectItem ->
        selectedItemLiveData.value = selectItem
        confirmCallback(selectItem)
    }

    // Every emitted list resets the pick item's data; an empty list clears it without opening the
    // dialog.
    mChoiceList.observe(this) {
        pickItem.resetDataList(it)
        if (it.isNotEmpty()) pickItem.showDialog()
    }
}

/**
 *  维修单重选
 */
fun FormPickItem.onRepairSelect(
    typeSA: SparseArray<RepairType>,
    errorMessage: String = "请选择",
    resourceAction: () -> String = { "" },
    parentIdAction: () -> String = { "" }
) {
    // Shows one entry whose label is every dataName joined by spaces and whose value is empty,
    // selected at index 0; e.g. types "A" and "B" display as "A B".
    val resetFn: (List<RepairType>) -> Unit = { data ->
        this.resetDataList(listOf(SelectItem(data.joinToString(" ") { it.dataName }, "")), 0)
    }

    // Preloads the label from typeSA only when it already holds entries; an empty array leaves the
    // pick item untouched.
    typeSA.valueIterator().asSequence().toList().takeIf { it.isNotEmpty() }?.run {
        resetFn(this)
    }

    this.registerDialogCallback {
        val resource = resourceAction()
        val parentId = parentIdAction()
        // Either resource or parentId must be non-empty before the dialog can open. Otherwise only
        // errorMessage is toasted.
        if (resource.isNullOrEmpty() && parentId.isNullOrEmpty()) {
            toastMessage(errorMessage)
            return@registerDialogCallback
        }

        // The cast needs this FormPickItem's context to be an Activity.
        val dig = WOCustomerRepairTypesDialog(this.context as Activity)
        dig.setmResource(resource)
        dig.setmParentId(parentId)

        // typeSA is changed in place: it is cleared and refilled with keys 0..n-1 in the order of
        // the dialog's list, so the caller's array holds the latest choice.
        dig.setCallback { list ->
            typeSA.clear()
            list.forEachIndexed { index, repairType ->
                typeSA.put(index, repairType)
            }
            resetFn(list)
        }
        dig.show()
    }
}

/**
 * Finishes the hosting activity when a WOApproveActionEvent arrives whose name equals id; events
 * with other names are filtered out.
 */
fun Fragment.initApproveActionEvent(id: String = "") {
    lifecycleScope.launch {
        CoroutineBus.instance
            .asTypeBus<WOApproveActionEvent>()
            .filter { it.name == id }
            .collect { activity?.finish() }
    }
}

/**
 * Only the R.id.history menu item is handled; any other item id does nothing.
 */
fun BaseFragment<*>.observeHistorySelected(item: MenuItem, instanceId: String) {
    when (item.itemId) {
        R.id.history -> {
            redirectFlowHistory(TransFlowHistory(instanceId))
        }
    }
}
