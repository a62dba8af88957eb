/*
 * Loads one unqualified-supplier work order and submits the completion data for its current
 * handling step. loadDetail fetches the order off the main thread, reports progress through
 * mLoadViewAction and posts the result into detailInfo. submit reads detailInfo plus the form
 * fields bound to the view, so it can only proceed after a successful load. It also needs
 * mTransInfo assigned beforehand, because the task id is read from it when the request is built.
 */
package com.cyratix.fishing.ui.fragment.wo.property.supplier.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyratix.fishing.bean.request.wo.supplier.UnqualifierSupplierCompleteInfo
import com.cyratix.fishing.bean.result.user.UserBaseInfo
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.OrderTaskId
import com.cyratix.fishing.bean.result.wo.UnqualifiedSupplierDetailInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.wo.submitLogic
import com.cyratix.fishing.helper.logicExt.wo.submitString
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class UnqualifiedSupplierDetailViewModel : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; only the
     * request built in submit reads it.
     */
    lateinit var mTransInfo: TransProcInfo
    val mCurrentUser = ObservableField<UserBaseInfo>()  //当前登录用户信息

    /**
     * Filled only by a successful loadDetail through postValue, so the value arrives
     * asynchronously; submit treats a null value as not yet loaded.
     */
    val detailInfo = MutableLiveData<UnqualifiedSupplierDetailInfo>()

    val mCheckTime = ObservableField<String>()
    val mOrgName = ObservableField<String>()
    val mProfessionalCategory = ObservableField<String>()
    val mSupplierName = ObservableField<String>()
    val mContractName = ObservableField<String>()
    val mBeCheckedName = ObservableField<String>()
    val mDeductMark = ObservableField<String>()
    val mProblemDesc = ObservableField<String>()
    val mRecitifyDeadline = ObservableField<String>()
    val mCheckPerson = ObservableField<String>()
    val mImages = ObservableField<String>()
    val mCauseReason = ObservableField<String>()
    val mMeasures = ObservableField<String>()
    val check_user_name = ObservableField<String>()
    val action_check_check_person = ObservableField<String>()
    val action_check_check_comment = ObservableField<String>()

    val display_cause_analysis = ObservableField<String>()
    val display_measures = ObservableField<String>()
    val verification_situation = ObservableField<String>()
    val verification_user_name = ObservableField<String>()
    val verification_time = ObservableField<String>()


    /**
     * Posts onLoad first, then runs the request on the IO dispatcher; an exception thrown in the
     * flow, including the no-auth case, is turned into onError by the catch stage.
     */
    fun loadDetail(proInstId: String) {
        viewModelScope.launch {
            mLoadViewAction.postValue {
                onLoad()
            }
            flow {
                val bean = ServiceFactory.woApiService.loadUnqualifiedSupplierOrderDetail(proInstId)
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mLoadViewAction.postValue {
                        onError(it)
                    }
                }
                .collect {
                    // A response with state false is reported as an error carrying its message, or
                    // an empty message when it has none.
                    if (it.state) {
                        mLoadViewAction.postValue {
                            // onOK is posted before detailInfo, so observers may see the success
                            // state one frame before the data.
                            onOK()
                        }
                        detailInfo.postValue(it.value!!)
                    } else {
                        mLoadViewAction.postValue {
                            onError(AppException(it.message ?: ""))
                        }
                    }
                }
        }
    }

    /**
     * Every failed check shows a toast and returns without sending anything; action runs only
     * through submitLogic's success callback.
     */
    fun submit(action: () -> Unit) {
        val detail = detailInfo.value ?: run {
            toastMessage("详细信息有误")
            return
        }
        // The payload depends on the loaded status: "coupleBack" requires a cause and measures,
        // "verification" requires a verification comment, and any other status returns silently.
        val info = when (detail.handle_status) {
            "coupleBack" -> {
                val cause = mCauseReason.get()
                // isNullOrEmpty treats both an unset field and an empty string as missing input.
                if (cause.isNullOrEmpty()) {
                    toastMessage("请输入原因")
                    return
                }
                val measures = mMeasures.get()
                if (measures.isNullOrEmpty()) {
                    toastMessage("请输入预防措施")
                    return
                }
                UnqualifierSupplierCompleteInfo(cause, measures)
            }
            "verification" -> {
                // The text entered in action_check_check_comment is sent as
                // verification_situation.
                val check = action_check_check_comment.get()
                if (check.isNullOrEmpty()) {
                    toastMessage("请输入验证情况")
                    return
                }
                val usr = mCurrentUser.get()
                // With no current user, the id and name are sent as empty strings rather than
                // blocking the submission.
                val id = usr?.userId ?: ""
                val name = usr?.fullname ?: ""
                // The verification time is the device's current time at the moment of submission,
                // formatted by submitString.
                val date = Date().submitString()
                UnqualifierSupplierCompleteInfo(
                    verification_situation = check,
                    verification_user_name = name,
                    verification_user_id = id,
                    verification_time = date
                )
            }
            else -> return
        }
        // The request object is built inside submitFn, so mTransInfo.taskId is read only when
        // submitLogic runs the call.
        submitLogic(
            submitFn = {
                val submit = ComplainSubmit(
                    bizData = info,
                    doNextParam = OrderTaskId(mTransInfo.taskId)
                )
                ServiceFactory.woApiService.submitConfirmSupplierUnqualifiedOrder(submit)
            },
            successFn = { action() }
        )
    }
}
