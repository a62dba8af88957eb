/*
 * Builds and submits a dispatch work order from a form of linked pickers (project, special
 * category, responsible person, work-order type, object category and object), plus text inputs and
 * images. Option lists load lazily. Each picker's dialog callback reopens its cached options if
 * there are any; otherwise it requests them from woApiService, which needs a special category
 * chosen first, then fills the picker and opens it. Confirming a new special or project clears the
 * pickers that depend on it, so options from another category or project are not submitted.
 * Passed-in transfer data can preset fields, and a successful submit ends with finishWOAction.
 */
package com.cyratix.fishing.ui.fragment.wo.property.distribute

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.request.wo.ReqOrderResponsible
import com.cyratix.fishing.bean.request.wo.ReqPgOrder
import com.cyratix.fishing.bean.request.wo.ReqResourceBase
import com.cyratix.fishing.bean.result.wo.PgOrderTypeInfo
import com.cyratix.fishing.bean.result.wo.PgResourceBaseInfo
import com.cyratix.fishing.bean.result.wo.PgResourceTypeInfo
import com.cyratix.fishing.bean.result.wo.PgResponsibleInfo
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyDistributeBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.submitWithOptionFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WOPropertyDistributeFragment : BaseFragment<FragmentWoPropertyDistributeBinding>() {
    companion object {
        /**
         * Request code given to the image picker in initView; onActivityResult forwards results so
         * the picker can match it.
         */
        const val REQ_IMG = 10001
    }

    /**
     * Cache of special categories from pgResourceType. Nothing in this class empties it, so after
     * a non-empty response, later taps only reopen the dialog.
     */
    private val mResourceTypeList = mutableListOf<PgResourceTypeInfo>()
    /**
     * Full object-category response, including each category's children. onResetObjType reads
     * children from here, so it is cleared whenever the special or the project changes.
     */
    private val mObjectTypeList = mutableListOf<PgResourceBaseInfo>()
    /**
     * Value of the selected project, or an empty string when none is picked. It is sent with the
     * responsible and object-category requests.
     */
    private val mOrgId: String
        get() {
            return mBinding.vProject.getSelectValue()?.value ?: ""
        }

    override fun initBinding(container: ViewGroup?) = FragmentWoPropertyDistributeBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        this.showTitle("派工单")
        // Optional preset data. When it is absent, or when sourceType is neither 0 nor 1, the form
        // starts empty.
        val tdata = (arguments?.getSerializable("data") as? TransPropertyDistribute)
        mBinding.btnSubmit.registerCallback { onSubmit() }

        mBinding.vSpecial.registerDialogCallback {
            checkSpecial()
        }
        tdata?.let {
            when (it.sourceType) {
                // Opened from a specific asset: the special, object category and object are preset
                // from the asset's info.
                1 -> {
                    loadResourceInfo(it)
                }
                // The project is preset from the transfer data, and the special list loads with
                // the passed specialCode preselected.
                0 -> {
                    mBinding.vProject.getPickupFormItem().selectItem(SelectItem(it.orgName, it.orgId))
                    loadSpecial(it)
                }
            }
        }
        // Responsible, work-order type and object lists are all fetched for the current special,
        // so changing it invalidates them.
        mBinding.vSpecial.registerConfirmCallback {
            onResetType()
        }
        // Responsibles and object types are fetched per project, so a new project empties them.
        mBinding.vProject.registerConfirmCallback {
            mBinding.vResponsible.resetDataList(emptyList())
            mBinding.vObjectType.resetDataList(emptyList())
            mBinding.vObject.resetDataList(emptyList())
            mObjectTypeList.clear()
        }

        mBinding.vObjectType.registerDialogCallback {
            checkObjType()
        }
        mBinding.vObjectType.registerConfirmCallback {
            onResetObjType(it)
        }

        mBinding.vObject.registerDialogCallback {
            checkObj()
        }

        mBinding.vResponsible.registerDialogCallback {
            checkResponsible()
        }

        mBinding.vWoType.registerDialogCallback {
            checkWoType()
        }
        mBinding.vImgPicker.initImage(REQ_IMG, 9, "[]") { this }
    }

    /**
     * 加载资产信息
     */
    private fun loadResourceInfo(bean: TransPropertyDistribute) {
        loadRequestLogic({
            ServiceFactory.woApiService.woResourceInfo(bean.objId)
        }) {
            // Runs only on a successful response with a value. The special and object category
            // each become a single item preselected at index 0, with empty strings for missing
            // fields.
            if (it.state && it.value != null) {
                it.value.apply {
                    this@WOPropertyDistributeFragment.mBinding.vSpecial.resetDataList(
                        listOf(
                            SelectItem(
                                this?.lineName.defString(""), this?.lineKey.defString("")
                            )
                        ), 0
                    )
                    this@WOPropertyDistributeFragment.mBinding.vObjectType.resetDataList(
                        listOf(
                            SelectItem(
                                this?.resourceClassificationName.defString(""),
                                this?.resourceClassificationId.defString("")
                            )
                        ), 0
                    )
                }
                // The object option uses the bean's own name and id rather than response fields.
                this@WOPropertyDistributeFragment.mBinding.vObject.resetDataList(
                    listOf(
                        SelectItem(
                            bean.objName, bean.objId
                        )
                    ), 0
                )
            }
        }
    }

    /**
     * 提交
     */
    private fun onSubmit() {
        // Checks run in form order, and the first missing selection or blank input shows its toast
        // and aborts. Nothing is sent until all eight pass.
        val org = mBinding.vProject.getSelectValue() ?: run {
            toastMessage("请选择项目")
            return
        }
        val orgId = org.value
        val orgName = org.name

        val special = mBinding.vSpecial.getSelectValue() ?: run {
            toastMessage("请选择专业分类")
            return
        }
        val specialCode = special.value
        val specialName = special.name
        val responsibility = mBinding.vResponsible.getSelectValue() ?: run {
            toastMessage("请选择负责人")
            return
        }
        val responsibleId = responsibility.value
        val responsibleName = responsibility.name
        val woType = mBinding.vWoType.getSelectValue() ?: run {
            toastMessage("请选择工单类型")
            return
        }
        val woTypeCode = woType.value
        val woTypeName = woType.name

        val problemDesc = mBinding.vProblemDesc.getInputValue()
        if (problemDesc.isEmpty()) {
            toastMessage("请填写问题描述")
            return
        }
        val area = mBinding.vArea.getInputValue()
        if (area.isEmpty()) {
            toastMessage("请填写位置")
            return
        }
        val objectType = mBinding.vObjectType.getSelectValue() ?: run {
            toastMessage("请选择对象分类")
            return
        }
        val objectTypeId = objectType.value
        val objectTypeName = objectType.name
        val obj = mBinding.vObject.getSelectValue() ?: run {
            toastMessage("请选择对象")
            return
        }
        val objId = obj.value
        val objName = obj.name
        // The helper gets the selected images and a request factory. The factory's argument goes
        // into F_BEF_PIC, and the positional field after objName is always an empty string.
        submitWithOptionFileLogic(mBinding.vImgPicker.getSelectOptionImage(), {
            ReqPgOrder(
                orgId,
                orgName,
                specialCode,
                specialName,
                responsibleId,
                responsibleName,
                woTypeCode,
                woTypeName,
                problemDesc,
                area,
                objectTypeId,
                objectTypeName,
                objId,
                objName,
                "",
                F_BEF_PIC = it
            ).run {
                // The create call runs on Dispatchers.IO through flowOn.
                flow {
                    val result = ServiceFactory.woApiService.pgOrderCreate(this@run)
                    // A no-auth result becomes AppNoAuthException, with a fallback message when
                    // the server gives none, so it surfaces as a flow exception instead of an
                    // emitted result.
                    if (result.noAuth) {
                        throw AppNoAuthException(result.message ?: "未授权受用")
                    }
                    emit(result)
                }.flowOn(Dispatchers.IO).composeDeny(true)
            }
        }) {
            // Runs after the helper reports success; finishWOAction receives an event carrying
            // true.
            this.finishWOAction(WOActionEvent(true))
        }
    }

    /**
     * 检查工单类型
     */
    private fun checkWoType() {
        // Once the picker holds options it is reopened without a request. After a special change,
        // onResetType empties it, so the next tap refetches for the new special.
        if (mBinding.vWoType.mNotEmpty) {
            mBinding.vWoType.showDialog()
            return
        }
        // Work-order types are queried by the special's value alone, which is why a project change
        // does not clear them.
        executeOnSpecialExit {
            loadRequestLogic({
                ServiceFactory.woApiService.pgOrderType(it.value)
            }) { state ->
                onGetWoType(state.value ?: emptyList())
            }
        }
    }

    fun onGetWoType(list: List<PgOrderTypeInfo>) {
        // An empty response leaves the picker unchanged and only toasts, so the next tap requests
        // again.
        if (list.isEmpty()) {
            toastMessage("工单类型为空")
            return
        }
        mBinding.vWoType.resetDataList(list.map {
            SelectItem(it.name ?: "", it.key ?: "")
        })
        mBinding.vWoType.showDialog()
    }

    /**
     * 检查负责人
     */
    private fun checkResponsible() {
        if (mBinding.vResponsible.mNotEmpty) {
            mBinding.vResponsible.showDialog()
            return
        }
        executeOnSpecialExit {
            // Responsibles are queried by special value and mOrgId. With no project chosen, mOrgId
            // is an empty string and is sent as is.
            ReqOrderResponsible(it.value, mOrgId).run {
                loadRequestLogic({
                    ServiceFactory.woApiService.pgResponsible(this@run)
                }) { state ->
                    onGetResponsible(state.value ?: emptyList())
                }
            }
        }
    }

    fun onGetResponsible(list: List<PgResponsibleInfo>) {
        if (list.isEmpty()) {
            toastMessage("负责人为空")
            return
        }
        mBinding.vResponsible.resetDataList(list.map {
            SelectItem(it.name ?: "", it.id)
        })
        mBinding.vResponsible.showDialog()
    }

    /**
     * 检查对象
     */
    private fun checkObj() {
        // Objects are never fetched here. They are filled only from the children of a confirmed
        // object category, so an empty picker means a category must be chosen first.
        if (mBinding.vObject.mNotEmpty) {
            mBinding.vObject.showDialog()
            return
        }
        toastMessage("请选择对象分类")
    }

    /**
     * 检查对象分类
     */
    private fun checkObjType() {
        // Tests the cache rather than the picker. After an asset preset, vObjectType holds one
        // item but mObjectTypeList is empty, so a tap fetches the full list needed for children
        // lookups.
        if (mObjectTypeList.isNotEmpty()) {
            mBinding.vObjectType.showDialog()
            return
        }
        executeOnSpecialExit {
            ReqResourceBase(it.value, mOrgId).run {
                loadRequestLogic({
                    ServiceFactory.woApiService.pgResourceBase(this@run)
                }) { state ->
                    onGetObjType(state.value ?: emptyList())
                }
            }
        }
    }

    fun onGetObjType(list: List<PgResourceBaseInfo>) {
        if (list.isEmpty()) {
            toastMessage("对象分类为空")
            return
        }
        // Replaces the cache wholesale so children lookups match the options just shown.
        mObjectTypeList.clear()
        mObjectTypeList.addAll(list)
        mBinding.vObjectType.resetDataListSelectPre(list.map {
            SelectItem(it.name ?: "", it.id ?: "")
        })
        mBinding.vObjectType.showDefDataDialog()
    }

    private fun onResetObjType(item: SelectItem) {
        // Example: confirming a category whose value is "7" maps the children of the cached entry
        // with id "7" into object options. If no cached entry matches, the object picker is
        // emptied.
        val data = mObjectTypeList.firstOrNull { it.id == item.value }?.children ?: emptyList()
        mBinding.vObject.resetDataList(data.map {
            SelectItem(it.resourceName ?: "", it.id ?: "")
        })
    }

    /**
     * Clears every picker loaded for the previous special, along with the category cache. Project
     * and special keep their selections.
     */
    private fun onResetType() {
        mBinding.vObjectType.resetDataList(emptyList())
        mBinding.vObject.resetDataList(emptyList())
        mBinding.vResponsible.resetDataList(emptyList())
        mBinding.vWoType.resetDataList(emptyList())
        mObjectTypeList.clear()
    }

    /**
     * 检查专业
     */
    private fun checkSpecial() {
        if (mResourceTypeList.isNotEmpty()) {
            mBinding.vSpecial.showDialog()
            return
        }
        loadSpecial()
    }

    private fun loadSpecial(tdata: TransPropertyDistribute? = null) {
        loadRequestLogic({
            ServiceFactory.woApiService.pgResourceType()
        }, bindCancel = tdata == null) {
            onGetSpecial(it.value ?: emptyList(), tdata)
        }
    }

    private fun onGetSpecial(list: List<PgResourceTypeInfo>, tdata: TransPropertyDistribute? = null) {
        if (list.isEmpty()) {
            toastMessage("分类为空")
            return
        }
        mResourceTypeList.clear()
        mResourceTypeList.addAll(list)
        val specialItems = list.map {
            SelectItem(it.name, it.key)
        }
        if (tdata != null) {
            // indexOfFirst gives -1 when no key equals the passed specialCode, and that position
            // is passed on unchanged. This branch opens no dialog, since no tap started the load.
            val pos = specialItems.indexOfFirst {
                it.value == tdata.specialCode
            }
            mBinding.vSpecial.resetDataList(specialItems, pos)
            return
        }
        mBinding.vSpecial.resetDataListSelectPre(specialItems)
        mBinding.vSpecial.showDefDataDialog()
    }

    /**
     * Guard shared by the responsible, work-order-type and object-category loaders. With no
     * special selected it toasts and skips the block; otherwise it passes the selected item.
     */
    private fun executeOnSpecialExit(block: (SelectItem) -> Unit) {
        val special = mBinding.vSpecial.getSelectValue() ?: run {
            toastMessage("请选择专业分类")
            return
        }
        block(special)
    }

    /**
     * 处理添加图片的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is forwarded to the image picker, which was set up with REQ_IMG in
        // initView.
        mBinding.vImgPicker.onActivityResult(requestCode, resultCode, data)
    }
}
