/*
 * Loads one nonconformity-handling record for a process instance and submits its completion or
 * appeal. The view binds to the ObservableFields, which it shows and fills. loadDetail fetches the
 * record on the IO dispatcher, reports loading states through mLoadViewAction and publishes the
 * result in detailInfo. onSubmit depends on that loaded value and on taskId, so both must be ready
 * before it is called. It checks the inputs against the record's state, builds the request inside
 * the callback it gives to submitWithFileLogic, and runs the caller's action after success.
 */
package com.cyratix.fishing.ui.fragment.wo.property.handle.detail

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyratix.fishing.bean.request.wo.handle.DoNextParam
import com.cyratix.fishing.bean.request.wo.handle.ReqCompleteHandleOrderBizData
import com.cyratix.fishing.bean.request.wo.handle.ReqCompleteHandleOrderWrapper
import com.cyratix.fishing.bean.result.wo.UnqualifiedHandlerInfo
import com.cyratix.fishing.bean.result.wo.isBeReadyApprovalStates
import com.cyratix.fishing.bean.result.wo.isBeReadyToProcessStates
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class UnqualifiedHandleDetailViewModel : BaseViewModel() {

    /**
     * Set only by a successful loadDetail. onSubmit reads its current value and stops with a toast
     * while it is still null.
     */
    val detailInfo = MutableLiveData<UnqualifiedHandlerInfo>()

    val mOrderSource: ObservableField<String> = ObservableField()//工单来源
    val mOrderCode: ObservableField<String> = ObservableField()//来源工单编号
    val mCheckedOrg: ObservableField<String> = ObservableField()//被检查单位
    val mOrderCreateTime: ObservableField<String> = ObservableField()//检查日期
    val mLineName: ObservableField<String> = ObservableField()//专业分类

    val checked_user_name: ObservableField<String> = ObservableField()//处罚用户
    val file_name: ObservableField<String> = ObservableField()//文件名称
    val file_code: ObservableField<String> = ObservableField()//文件编号
    val handle_level_name: ObservableField<String> = ObservableField() //处理等级
    val handle_basis: ObservableField<String> = ObservableField() //处理依据
    val handle_describe: ObservableField<String> = ObservableField() //问题描述
    val handle_advise: ObservableField<String> = ObservableField() //处理建议
    val check_user_name: ObservableField<String> = ObservableField() //检查人员

    val mComplaintReason: ObservableField<String> = ObservableField()//申诉意见
    val mComplaintImage: ObservableField<List<String>> = ObservableField()//申诉图片

    /**
     * These four fields hold the approval-stage data. Of them, onSubmit reads only
     * mApproalComplaintAdvice, and only when the record is waiting for approval.
     */
    val mApproalComplaintDataTime: ObservableField<String> = ObservableField()//申诉时间
    val mApproalComplaintUser: ObservableField<String> = ObservableField()//申诉人员
    val mApproalComplaintReason: ObservableField<String> = ObservableField()//申诉原因
    val mApproalComplaintAdvice: ObservableField<String> = ObservableField()//审批意见

    /**
     * Sent as DoNextParam on every submit. Nothing in this class assigns it, so the owner must set
     * it before onSubmit or the empty default is sent.
     */
    var taskId: String = ""//任务ID



    /**
    * @Description: 查询不合格问题处理
    * @Param: proInstId:流程ID
    */
    fun loadDetail(proInstId: String) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mLoadViewAction.postValue { onLoad() }
            flow {
                val bean = ServiceFactory.woApiService.loadUnqualifiedOrderDetail(proInstId)
                // Turning noAuth into an exception sends it to the catch block as an error rather
                // than to collect.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { e ->
                    mLoadViewAction.postValue { onError(e) }
                }.collect { dto ->
                    if (dto.state) {
                        // A true state ends the loading view and publishes the returned value.
                        mLoadViewAction.postValue { onOK() }
                        detailInfo.postValue(dto.value!!)
                    } else {
                        // A false state is shown as an error carrying the server message, or an
                        // empty message when the server gives none.
                        mLoadViewAction.postValue { onError(AppException(dto.message ?: "")) }
                    }
                }
        }
    }


    /**
     * 提交不合格处理工单
     *
     * @param is_appeal 是否申诉
     * @param handleAdvice 处理意见
     * @param action 成功之后回调
     */
    fun onSubmit(is_appeal: String? = null, handleAdvice: String?, action: () -> Unit) {
        // showShort returns Unit, so this returns from onSubmit without submitting when no record
        // has loaded.
        val cDto = detailInfo.value ?: return ToastUtils.showShort("未拉取到详情")
        var appealHandleAdvise: String? = null

        //待审批
        if (cDto.isBeReadyApprovalStates()) {
            // Approval states require an advice text. It is sent as appeal_handle_advise and stays
            // null in other states.
            appealHandleAdvise = mApproalComplaintAdvice.get()
            if (TextUtils.isEmpty(appealHandleAdvise)) return ToastUtils.showShort("请输入审批意见")
        }

        //待处理 -》 申诉
        if (cDto.isBeReadyToProcessStates() && is_appeal == "YES") {
            // This is only a check. The reason is required only in the to-process state; in any
            // other state with "YES", it is still sent, just unchecked.
            if (TextUtils.isEmpty(mComplaintReason.get())) return ToastUtils.showShort("请输入申诉意见")
        }

        //申诉才有的字段
        val appealUserId: String? = if (isCompoliant(is_appeal)) cDto.checked_user_id else null
        val appealUserName: String? = if (isCompoliant(is_appeal)) cDto.checked_user_name else null
        val complaintReason: String? = if (isCompoliant(is_appeal)) mComplaintReason.get() else null
        // Uses the current device time, formatted with TimeUtils' default pattern.
        val complaintDate: String? =
            if (isCompoliant(is_appeal)) TimeUtils.millis2String(System.currentTimeMillis()) else null

        // A null image list is passed as empty. appeal_attach takes pic, the value handed to this
        // callback, not the local list.
        submitWithFileLogic(
            mComplaintImage.get() ?: emptyList(),
            { pic ->
                flow {
                    // handleAdvice is sent as appeal_state, and the appeal handler id and name are
                    // always sent as null.
                    val param = ReqCompleteHandleOrderWrapper(
                        ReqCompleteHandleOrderBizData(
                            is_appeal = is_appeal,
                            appeal_user_id = appealUserId,
                            appeal_user_name = appealUserName,
                            appeal_handle_user_id = null,
                            appeal_handle_user_name = null,
                            appeal_reason = complaintReason,
                            appeal_time = complaintDate,
                            appeal_attach = pic,
                            appeal_state = handleAdvice,
                            appeal_handle_advise = appealHandleAdvise
                        ), DoNextParam(taskId)
                    )
                    // Runs inside the builder given to submitWithFileLogic, so the request is sent
                    // only when that helper collects this flow.
                    val bean = ServiceFactory.woApiService.submitUnqualifiedHandleComplete(param)
                    // Same no-auth handling as loadDetail, so an unauthorised submit is not
                    // treated as a result.
                    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                    emit(bean)
                }.flowOn(Dispatchers.IO)
                    .composeDeny(true)
            },
            successFn = {
                toastMessage("操作成功")
                action()
            }
        )

    }


    //是否申诉
    private fun isCompoliant(is_appeal: String?): Boolean = "YES" == is_appeal

}
