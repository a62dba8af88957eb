/*
 * Holds the form state for creating a rectification order for an unqualified check item. The
 * inspected organisation's persons in charge and the rectification measure choices are loaded from
 * the service, turned into SelectItem lists and posted to LiveData; the free-text fields are
 * ObservableFields. onSubmit checks the chosen person, description and measure, then builds a
 * request from these fields plus the items the caller passes in. It passes the picked images to
 * submitWithFileLogic, which hands back the attachment value the order is sent with. The load
 * methods have to run first, so that the selections onSubmit reads can be made.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.cyratix.fishing.bean.request.wo.handle.ReqCrateUnqualifiedSpecifyOrderInfo
import com.cyratix.fishing.bean.request.wo.handle.ReqCreateUnqualifiedSpecifyOrderInfoWrapper
import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType
import com.torravik.common.helper.ICommonCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class RecitifyViewModel : BaseViewModel() {
    val vBeCheckedInChargeList by lazy { MutableLiveData<List<SelectItem>>() }
    val vBeCheckedInChargeItem by lazy { MutableLiveData<SelectItem>() }

    val mMeasureStepList by lazy { MutableLiveData<List<SelectItem>>() }
    val mSelectedMeasureStep by lazy { MutableLiveData<SelectItem>() }

    /**
     * The user info is unwrapped with !!, so creating this view model throws if no user info is
     * stored; the check person defaults to the current user.
     */
    val mCheckPersonName = ObservableField<String>().apply { set(AppInfo.getUserInfo()!!.fullname) }
    val mCheckPersonId = ObservableField<String>().apply { set(AppInfo.getUserInfo()!!.userId) }
    val mFileName = ObservableField<String>()
    val mFileNo = ObservableField<String>()

    val mHandleBasis = ObservableField<String>()
    val mHandleDesc = ObservableField<String>()
    val mHandleAdvise = ObservableField<String>()
    val mHandleImage = ObservableField<List<String>>()

    fun loadMeasureStep() {
        loadRequestLogic({
            ServiceFactory.woApiService.loadSpecialCategory(DictionaryQueryType.RECTIFICATION_MEASURES_STEP.type)
        }, successFn = {
            val value = it.value.orEmpty()
            if (value.isEmpty()) {
                // On an empty result the only effect is the toast, and mMeasureStepList keeps
                // whatever it held before.
                toastMessage("整改措施为空")
            } else {
                // A null name becomes an empty label. The third argument carries the dictionary
                // key, and onSubmit later sends that key as measures_step.
                val list = value.map { info -> SelectItem(info.name ?: "", info.id, info.key) }
                mMeasureStepList.postValue(list)
            }
        })
    }

    /**
     * 被检查组织负责人
     */
    fun loadBeCheckedInCharge(orgId: String) {
        loadRequestLogic({
            ServiceFactory.woApiService.getUserByConditionRoles(orgId)
        }, successFn = {
            val value = it.value.orEmpty()
            if (value.isEmpty()) {
                toastMessage("被检查组织负责人为空")
            } else {
                // These items carry no key, because onSubmit reads only their value (the user id)
                // and name.
                val list = value.map { info -> SelectItem(info.name ?: "", info.id) }
                vBeCheckedInChargeList.postValue(list)
            }
        })
    }

    fun onSubmit(
        orgItem: SelectItem,
        professionItem: SelectItem,
        punishGrade: SelectItem,
        deadTime: String,
        callback: ICommonCallback<BaseBean<out Any>>
    ) {
        // Each failed check shows a toast and returns from the coroutine, so nothing is sent.
        // Checks run in order, so with no person and no description only the person toast appears.
        viewModelScope.launch {
            try {
                // This reads the selected item, not the loaded list, so the UI must set
                // vBeCheckedInChargeItem from vBeCheckedInChargeList.
                if (vBeCheckedInChargeItem.value == null) {
                    toastMessage("请选择被检查组织")
                    return@launch
                }

                if (mHandleDesc.get().isNullOrEmpty()) {
                    toastMessage("请输入问题描述")
                    return@launch
                }
                if (mSelectedMeasureStep.value == null) {
                    toastMessage("请选择整改措施")
                    return@launch
                }

                val request = ReqCrateUnqualifiedSpecifyOrderInfo()
                request.apply {
                    divide_id = orgItem.value
                    divide_name = orgItem.name

                    // The !! relies on the null check above, and the LiveData is read again here.
                    checked_user_id = vBeCheckedInChargeItem.value!!.value
                    checked_user_name = vBeCheckedInChargeItem.value!!.name

                    check_user_id = mCheckPersonId.get()
                    check_user_name = mCheckPersonName.get()

                    channel_id = "manually_create"

                    // The profession and punish grade contribute their key, while the organisation
                    // contributes its value and name.
                    line = professionItem.key

                    file_name = mFileName.get()
                    file_code = mFileNo.get()

                    unqualified_basis = mHandleBasis.get()

                    unqualified_level = punishGrade.key

                    unqualified_describe = mHandleDesc.get()
                    measures_step = mSelectedMeasureStep.value!!.key
                    old_deadline_time = deadTime

                    new_attach = "[]"
                    // The order time is the current device time, formatted with the default
                    // pattern of TimeUtils.
                    draw_bill_time = TimeUtils.millis2String(System.currentTimeMillis())
                }

                Timber.d("request: %s".format(GsonUtils.toJson(request)))
                // A null image list becomes empty. The lambda receives the attachment value and
                // builds the network call as a flow run on Dispatchers.IO.
                submitWithFileLogic(mHandleImage.get().orEmpty(), { pic ->
                    flow {
                        // uploaded attachments replace the placeholder before sending
                        request.new_attach = pic
                        val requestWrapper = ReqCreateUnqualifiedSpecifyOrderInfoWrapper(request)
                        val bean = ServiceFactory.woApiService.submitUnqualifiedRectificationOrder(requestWrapper)
                        // A noAuth response is turned into AppNoAuthException, with a fallback
                        // message when the server sends none.
                        if (bean.noAuth) {
                            throw AppNoAuthException(bean.message ?: "未授权受用")
                        }
                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true)
                }, successFn = {
                    toastMessage("操作成功")
                    callback.onSucceed(it)
                })
            } catch (e: Exception) {
                // Exceptions thrown while building or launching the request are only printed, so
                // the user sees no toast and the callback is not called.
                e.printStackTrace()
            }
        }
    }
}
