/*
 * Backs a form that creates a work order for handling an unqualified inspection result. It loads
 * the users of an organisation into LiveData, keeps the form fields as observable fields, and
 * checks those fields when the form is submitted. It then builds a request and submits it through
 * submitWithFileLogic together with the chosen images. The checker defaults to the logged-in user.
 */
package com.cyratix.fishing.ui.fragment.wo.property.handle

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.cyratix.fishing.bean.request.wo.handle.ReqCrateUnqualifiedHandleOrderInfo
import com.cyratix.fishing.bean.request.wo.handle.ReqCrateWorkOrderInfoWrapper
import com.cyratix.fishing.bean.request.wo.handle.RspCrateWorkOrderDto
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
import com.torravik.common.helper.ICommonCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class UnqualifiedHandleViewModel : BaseViewModel() {


    /**
     * Filled by loadBePunishUser, while mSelectedBePunishUser is set from outside and must be
     * non-null before onSubmit will submit.
     */
    val mBePunishedUserList by lazy { MutableLiveData<List<SelectItem>>() }
    val mSelectedBePunishUser by lazy { MutableLiveData<SelectItem>() }

    /**
     * Read once when the view model is built, and the !! throws if AppInfo has no user info at
     * that moment.
     */
    val mCheckPerson = ObservableField(AppInfo.getUserInfo()!!.fullname)
    val mCheckPersonId = ObservableField(AppInfo.getUserInfo()!!.userId)

    val mFileName = ObservableField<String>()
    val mFileNo = ObservableField<String>()

    val mHandleBasis = ObservableField<String>()
    val mHandleDesc = ObservableField<String>()
    val mHandleAdvise = ObservableField<String>()

    /**
     * Paths of the attached images, passed to submitWithFileLogic on submit, with null sent as an
     * empty list.
     */
    val images = ObservableField<List<String>>()



    /**
     * loadRequestLogic runs the request, and a successful result is written into
     * mBePunishedUserList through toLiveValue.
     */
    fun loadBePunishUser(orgId: String) {
        loadRequestLogic(
            submitFn = { ServiceFactory.woApiService.getUserByOrgId(orgId) },
            successFn = { it.toLiveValue(mBePunishedUserList) },
        )
    }




    fun onSubmit(
        orgItem: SelectItem,
        professionItem: SelectItem,
        punishGrade: SelectItem,
        callback: ICommonCallback<RspCrateWorkOrderDto>,
    ) {
         // The checks run in order and the first one that fails shows its toast and ends the
         // coroutine, so only one prompt shows at a time; with both description and advice empty,
         // only the description prompt appears.
         viewModelScope.launch {
             try {
                 if (orgItem == null) {
                     toastMessage("请先选择被检查单位")
                     return@launch
                 } else if (professionItem.value == null) {
                     toastMessage("请先选择专业分类")
                     return@launch
                 } else if (mSelectedBePunishUser.value == null) {
                     toastMessage("请先选择被处理人")
                     return@launch
                 } else if (mHandleDesc.get().isNullOrEmpty()) {
                     toastMessage("请输入问题描述")
                     return@launch
                 } else if (mHandleAdvise.get().isNullOrEmpty()) {
                     toastMessage("请输入具体处理建议")
                     return@launch
                 }

                 // The request takes the field values as they are at this moment, so later edits
                 // to the form do not change it.
                 val reqItem = ReqCrateUnqualifiedHandleOrderInfo()
                 reqItem.channel_id = "manually_create"
                 // For the selected user and the organisation, value is sent as the id and name as
                 // the display name; for the category and the grade, key is sent instead.
                 reqItem.checked_user_id = mSelectedBePunishUser.value?.value
                 reqItem.checked_user_name = mSelectedBePunishUser.value?.name
                 reqItem.check_user_id = mCheckPersonId.get()
                 reqItem.check_user_name = mCheckPerson.get()
                 reqItem.divide_id = orgItem.value
                 reqItem.divide_name = orgItem.name
                 reqItem.draw_bill_time = TimeUtils.millis2String(System.currentTimeMillis())
                 reqItem.file_code = mFileNo.get()
                 reqItem.file_name = mFileName.get()
                 reqItem.handle_advise = mHandleAdvise.get()
                 reqItem.handle_basis = mHandleBasis.get()
                 reqItem.handle_describe = mHandleDesc.get()
                 reqItem.handle_level = punishGrade.key
                 reqItem.line = professionItem.key
                 // Starts as an empty JSON array and is overwritten inside the submit flow with
                 // the value that submitWithFileLogic hands over after it processes the files.
                 reqItem.new_attach = "[]"

                 Timber.d("request: %s", GsonUtils.toJson(reqItem))

                 val reqWrapper = ReqCrateWorkOrderInfoWrapper(reqItem)
                 submitWithFileLogic(
                     fileList = images.get() ?: emptyList(),
                     submitFlow = { pic ->
                         flow {
                             reqItem.new_attach = pic
                             val bean = ServiceFactory.woApiService.submitUnqualifiedHandleOrder(reqWrapper)
                             // A response flagged noAuth becomes an AppNoAuthException, carrying
                             // the server message or a fixed fallback text, instead of being
                             // emitted as a result.
                             if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                             emit(bean)
                         }
                             .flowOn(Dispatchers.IO)
                             .composeDeny(true)
                     },
                     successFn = {
                         toastMessage("操作成功")
                         callback.onSucceed(it)
                     }
                 )
             } catch (e: Exception) {
                 // Exceptions that reach this catch are only printed, so the user sees no message
                 // for them and the callback is not called.
                 e.printStackTrace()
             }
        }
    }

}
