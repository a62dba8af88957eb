/*
 * View model for a rectification work-order detail screen. loadDetail fetches the order off the
 * main thread, reports progress through mLoadViewAction and publishes the record in detailInfo.
 * The screen's bound observable fields hold user input. submit reads detailInfo.value and branches
 * on its handle_status to build a RecitifyOrderRequestInfo from that step's fields, stopping with
 * a toast at the first missing required input. It then passes the step's image list and target
 * field name to submitWithFileLogic, whose request lambda writes the picture value into postInfo
 * and posts it with mTransInfo.taskId. loadDetail must have delivered data and mTransInfo must be
 * assigned before submit.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.cyratix.fishing.bean.request.wo.rectitify.RecitifyOrderRequestInfo
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.OrderTaskId
import com.cyratix.fishing.bean.result.wo.RecitifyInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.setFiledValue
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.rectifyBool
import com.cyratix.fishing.helper.logicExt.wo.showToast
import com.cyratix.fishing.helper.logicExt.wo.submitString
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RecitifyDetailViewModel : BaseViewModel() {

    /**
     * Read only inside submit's request flow, so reaching that point before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTransInfo: TransProcInfo

    //工单信息
    val detailInfo = MutableLiveData<RecitifyInfo>()

    val mOrderSource = ObservableField<String>()//工单来源
    val mOrderCode = ObservableField<String>()//来源工单编号
    val mCheckedOrg = ObservableField<String>()//被检查组织
    val mOrderCreateTime = ObservableField<String>()//派单时间
    val mLineName = ObservableField<String>()//专业分类


    val checked_user_name = ObservableField<String>()//被检查负责人
    val file_name = ObservableField<String>()
    val file_code = ObservableField<String>()//文件编号
    val handle_level_name = ObservableField<String>()//严重程度
    val handle_basis = ObservableField<String>()//处理依据
    val handle_describe = ObservableField<String>()//问题描述
    val measures_step_name = ObservableField<String>()//整改措施
    val measures_end_time = ObservableField<String>()//截止整改时间
    val check_user_name = ObservableField<String>()//确认人名称
    val check_user_id = ObservableField<String>()//确认人id
    val newAttach = ObservableField<String>()//处理图片
    val image = ObservableField<String>()//确认图片

    val action_process_cause_analysis = ObservableField<String>()//原因分析
    val action_process_measures = ObservableField<String>()//整改措施
    val action_process_is_changefile = ObservableField<String>()//是否变更文件条件
    val action_process_is_changefile_opinion = ObservableField<String>()//修订意见
    /**
     * Image inputs are held as lists, while display-only image fields elsewhere are single
     * strings.
     */
    val action_process_handle_attach = ObservableField<MutableList<String>?>()//整改照片


    val action_check_check_person = ObservableField<String>()//验证人
    /**
     * Created on first access and filled by passing it as liveDate to loadUnqualifiedLevel.
     */
    val checkResultItem: MutableLiveData<List<SelectItem>> by lazy {
        MutableLiveData<List<SelectItem>>()
    }
    /**
     * In the checkStep branch of submit, name and value are both sent, and a value of "delay"
     * makes the deadline required.
     */
    val action_check_check_result = ObservableField<SelectItem>()//验证结果
    val action_check_check_comment = ObservableField<String>()//验证情况


    /**
     * This Date, not the formatted string below, is what submit sends as deadline_time.
     */
    val actionCheckDelayTime = ObservableField<Date>()//延期截止日期
    /**
     * Formatted once at construction as now plus 432,000,000 ms (5 days). The product is computed
     * in Int before toLong, which stays in range only up to 24 days.
     */
    val action_check_delay_time = ObservableField(
        TimeUtils.millis2String(System.currentTimeMillis() + (1000 * 3600 * 24 * 5).toLong())
    )//延期截止日期
    val action_check_check_image = ObservableField<MutableList<String>?>()//验证照片

    val cause_analysis = ObservableField<String>()//原因分析
    val measures = ObservableField<String>()//整改措施
    val is_changefile = ObservableField<String>()//是否变更文件条件
    val is_changefile_opinion = ObservableField<String>()//修订意见
    val handle_attach = ObservableField<String>()//整改附件
    val handleAttachImagePath = ObservableField<String>()//整改照片

    val verification_time = ObservableField<String>()//验证时间
    val verification_status_name = ObservableField<String>()//验证结果
    val verification_user_name = ObservableField<String>()//验证人
    val verification_situation = ObservableField<String>()//验证情况
    val verification_attach = ObservableField<String>()//验证图片


    /**
     * changeFileOptions keeps the same order as changeFileOptionsValue, so picker index 0 maps to
     * "NO" and index 1 to "YES".
     */
    val changeFileOptionsValue = listOf(SelectItem("否", "NO"), SelectItem("是", "YES"))
    val changeFileOptions = changeFileOptionsValue.map { it.name }

    val delayHandleReason = ObservableField<String>()//延期整改原因
    val delayHandleMeasure = ObservableField<String>()//延期整改措施
    val delayHandleChangeFile = ObservableField<String>()//延期整改变更文件条件
    val delayHandleChangeFileOpinion = ObservableField<String>()//延期整改变更文件条件意见
    val delayHandleImg = ObservableField<MutableList<String>?>()//延期整改图片集合

    val delayVerifyItem: MutableLiveData<List<SelectItem>> by lazy {
        MutableLiveData<List<SelectItem>>()
    }
    val delayVerifyStatus = ObservableField<SelectItem>()//延期验证状态
    val delayVerifySituation = ObservableField<String>()//延期验证情况
    val delayVerifyImg = ObservableField<MutableList<String>?>()//延期验证图片集合
    val delayVerifyTime = ObservableField<String>()//延期验证时间


    /**
     * Errors from the request, including the AppNoAuthException thrown for noAuth, reach catch and
     * are posted as onError. detailInfo is left unchanged on every failure path.
     */
    fun loadDetail(proInstId: String) {

        viewModelScope.launch {

            mLoadViewAction.postValue { onLoad() }

            flow {
                val bean = ServiceFactory.woApiService.loadRecitifyOrderDetail(proInstId)
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch { e ->
                mLoadViewAction.postValue { onError(e) }
            }.collect { dto ->
                if (dto.state) {
                    // A successful state with a null value is treated as an error, and
                    // return@collect skips onOK and the detailInfo update.
                    val value = dto.value ?: run {
                        mLoadViewAction.postValue { onError(AppException("数据异常")) }
                        return@collect
                    }
                    mLoadViewAction.postValue { onOK() }
                    detailInfo.postValue(value)
                } else {
                    // A null server message becomes an empty error text.
                    mLoadViewAction.postValue { onError(AppException(dto.message ?: "")) }
                }
            }
        }
    }


    /**
     * action is handed to submitWithFileLogic as its final lambda. submit itself never calls it.
     */
    fun submit(action: () -> Unit) {

        // With no loaded detail, only a toast is shown and no request is made.
        val info = detailInfo.value ?: run {
            showToast("获取详情失败")
            return
        }

        // These are assigned exactly once in every when branch that completes. The else branch
        // returns, which satisfies Kotlin's definite-assignment check.
        val postInfo: RecitifyOrderRequestInfo
        val imgName: String
        val imgPath: MutableList<String>


        // Only these four statuses can be submitted. Any other status returns silently without a
        // toast.
        when (info.handle_status) {
            "processStep" -> {
                // Each `?: return toastMessage(...)` exits submit. Arguments are evaluated in
                // order, so if both cause and measures are empty, only "请输入原因" is shown. The
                // opinion is required only when rectifyBool is true for the change-file choice,
                // and is null otherwise.
                postInfo = RecitifyOrderRequestInfo(
                    cause_analysis = action_process_cause_analysis.get()?.takeIf { it.isNotEmpty() } ?: return toastMessage(
                        "请输入原因"
                    ),
                    measures = action_process_measures.get()?.takeIf { it.isNotEmpty() } ?: return toastMessage(
                        "请输入整改措施"
                    ),
                    is_changefile = action_process_is_changefile.get(),
                    is_changefile_opinion = if (action_process_is_changefile.get()
                            .rectifyBool()
                    ) action_process_is_changefile_opinion.get()?.takeIf { it.isNotEmpty() } ?: return toastMessage(
                        "请输入修订意见"
                    ) else null
                )
                // A null image list becomes an empty list, so submitWithFileLogic always receives
                // a list.
                imgPath = action_process_handle_attach.get() ?: mutableListOf()
                // imgName is the field name that setFiledValue later writes the picture value
                // into.
                imgName = "handle_attach"
            }

            "checkStep" -> {
                // The selection is checked before the comment, so a missing result is reported
                // first.
                val result = action_check_check_result.get() ?: return toastMessage("请选择验证结果")
                // The verifier sent is the confirmer from check_user_name and check_user_id, and
                // the time is taken at submit.
                postInfo = RecitifyOrderRequestInfo(
                    verification_user_name = check_user_name.get(),
                    verification_user_id = check_user_id.get(),
                    verification_time = Date().submitString(),
                    verification_situation = action_check_check_comment.get()?.takeIf { it.isNotEmpty() } ?: return toastMessage(
                        "请填写验证情况"
                    ),
                    verification_status = result.value,
                    verification_status_name = result.name,

                    deadline_time = if (result.value == "delay") actionCheckDelayTime.get()?.submitString() ?: return toastMessage(
                        "请选择延期截止时间"
                    ) else null
                )
                imgPath = action_check_check_image.get() ?: mutableListOf()
                imgName = "verification_attach"
            }

            "delayProcessStep" -> {
                // takeIf with isNullOrEmpty treats null and "" the same, so either one triggers
                // the toast.
                postInfo = RecitifyOrderRequestInfo(
                    delay_cause_analysis = delayHandleReason.get().takeIf { !it.isNullOrEmpty() } ?: return toastMessage(
                        "请填写原因"
                    ),
                    delay_measures = delayHandleMeasure.get().takeIf { !it.isNullOrEmpty() } ?: return toastMessage(
                        "请填写措施"
                    ),
                    delay_is_changefile = delayHandleChangeFile.get(),
                    delay_is_changefile_opinion = if (delayHandleChangeFile.get().rectifyBool()) {
                        // Mirrors processStep: the opinion is required only when the delay
                        // change-file choice passes rectifyBool.
                        delayHandleChangeFileOpinion.get()?.takeIf { it.isNotEmpty() } ?: return toastMessage(
                            "请输入修订意见"
                        )
                    } else {
                        null
                    }

                )

                imgPath = delayHandleImg.get() ?: mutableListOf()
                imgName = "delay_handle_attach"
            }


            "delayCheckStep" -> {

                // Unlike checkStep, this step sends no deadline even when a delay status is
                // chosen.
                val result =
                    delayVerifyStatus.get() ?: return toastMessage("请选择验证结果")

                postInfo = RecitifyOrderRequestInfo(
                    delay_verification_status = result.value,
                    delay_verification_status_name = result.name,
                    delay_verification_user_name = check_user_name.get(),
                    delay_verification_user_id = check_user_id.get(),
                    delay_verification_situation = delayVerifySituation.get()?.takeIf { it.isNotEmpty() } ?: return toastMessage(
                        "请填写验证情况"
                    ),
                    delay_verification_time = Date().submitString()
                )

                imgPath = delayVerifyImg.get() ?: mutableListOf()
                imgName = "delay_verification_attach"
            }

            else -> return
        }


        // 上传图片后把图片地址写入对应字段再提交
        submitWithFileLogic(imgPath, { pic ->
            flow {
                // Runs inside the flow builder on IO, so postInfo is mutated each time the flow is
                // collected, just before the request.
                postInfo.setFiledValue(imgName, pic)
                // bizData carries the step fields, and doNextParam carries the task id from
                // mTransInfo.
                val bean = ServiceFactory.woApiService.submitRecitifyOrder(
                    ComplainSubmit(bizData = postInfo, doNextParam = OrderTaskId(taskId = mTransInfo.taskId))
                )
                // The exception leaves the flow and is handled by whatever collects it inside
                // submitWithFileLogic.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true)
        }) { action() }

    }


    /**
     * The query type is always RECTIFICATION_VERIFICATION_STATUS, whichever LiveData is passed.
     * Dictionary key becomes value and name stays name. A null list posts an empty list. For
     * example, a filter of { it.value != "delay" } would drop the entry that makes checkStep
     * require a deadline.
     */
    fun loadUnqualifiedLevel(
        liveDate: MutableLiveData<List<SelectItem>>, filterAction: (SelectItem) -> Boolean = { true }
    ) {
        loadRequestLogic({
            ServiceFactory.woApiService.loadSpecialCategory(DictionaryQueryType.RECTIFICATION_VERIFICATION_STATUS.type)
        }) {
            (it.value ?: emptyList()).map { dict -> SelectItem(name = dict.name, value = dict.key) }
                .filter(filterAction)
                .apply { liveDate.postValue(this) }
        }
    }


}
