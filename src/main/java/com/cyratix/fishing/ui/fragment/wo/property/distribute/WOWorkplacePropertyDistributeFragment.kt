/*
 * Collects and submits a dispatch work order for a workplace property from a form of pickers, text
 * inputs and optional images. Pickers fill lazily: each dialog callback shows options already held
 * and otherwise fetches them from woApiService, keyed by the selected project (mOrgId), by the
 * selected category, or by both. Confirming a project or a category empties the pickers that
 * depend on it, so their next open reloads with the new key. A TransPropertyDistribute argument
 * can preset either the project and category, or the category, object classification and object.
 * onSubmit checks the fields in form order, hands the images and the order request to
 * submitWithOptionFileLogic, and then calls finishWOAction.
 */
package com.cyratix.fishing.ui.fragment.wo.property.distribute

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.request.wo.RePgWorkPlace
import com.cyratix.fishing.bean.request.wo.ReqOrderResponsible
import com.cyratix.fishing.bean.request.wo.ReqResourceBase
import com.cyratix.fishing.bean.request.wo.ReqWorkPLAPgOrder
import com.cyratix.fishing.bean.result.wo.PgOrderTypeInfo
import com.cyratix.fishing.bean.result.wo.PgResourceBaseInfo
import com.cyratix.fishing.bean.result.wo.PgResourceTypeInfo
import com.cyratix.fishing.bean.result.wo.PgResponsibleInfo
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoWorkplacePropertyDistributeBinding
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

class WOWorkplacePropertyDistributeFragment : BaseFragment<FragmentWoWorkplacePropertyDistributeBinding>() {

    companion object {
        /**
         * Request code given to the image picker in initView; onActivityResult hands results back
         * to that picker.
         */
        const val REQ_IMG = 10001
    }

    private val mProjectList = mutableListOf<PgResourceTypeInfo>()
    /**
     * Cache of categories from the last non-empty pgResourceType response. It is only replaced in
     * onGetSpecial, so categories load once and are reused across project changes.
     */
    private val mResourceTypeList = mutableListOf<PgResourceTypeInfo>()
    /**
     * Object classifications together with their children. onResetObjType looks up the confirmed
     * classification here to build the object list, and the cache is emptied whenever the project
     * or category changes so the next open refetches.
     */
    private val mObjectTypeList = mutableListOf<PgResourceBaseInfo>()
    private val mSpecialList = mutableListOf<PgResourceTypeInfo>()

    /**
     * Selected project's value, with an empty-string fallback when nothing is picked. It is read
     * at request time, so workplace, responsible and object-type requests always use the project
     * that is current then.
     */
    private val mOrgId get() = mBinding.vProject.getSelectValue()?.value ?: ""

    override fun initBinding(container: ViewGroup?): FragmentWoWorkplacePropertyDistributeBinding {
        return FragmentWoWorkplacePropertyDistributeBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("派工单")
        // Optional preset: a missing argument, or one of another type, yields null and the form
        // starts blank.
        val data = arguments?.getSerializable("data") as? TransPropertyDistribute

        mBinding.btnSubmit.registerCallback(::onSubmit)
        mBinding.vWorkplace.registerDialogCallback(::loadWorkplace)
        // Workplaces, responsibles and object types are fetched per project, so a new project
        // empties those lists and the next open reloads them with the new mOrgId.
        mBinding.vProject.registerConfirmCallback {
            mBinding.vWorkplace.resetDataList(emptyList())
            mBinding.vResponsible.resetDataList(emptyList())
            mBinding.vObjectType.resetDataList(emptyList())
            mBinding.vObject.resetDataList(emptyList())
            mObjectTypeList.clear()
        }
        // Preset handling. sourceType 0 selects the project and loads categories with
        // data.specialCode preselected. sourceType 1 fetches the resource and fills category,
        // object classification and object with one item each. Any other value presets nothing.
        mBinding.vSpecial.apply {
            registerDialogCallback(::checkSpecial)
            if (data != null) {
                when (data.sourceType) {
                    0 -> {
                        mBinding.vProject.getPickupFormItem().selectItem(SelectItem(data.orgName, data.orgId))
                        loadSpecial(data)
                    }

                    1 -> loadResourceInfo(data)
                }
            }
        }
        mBinding.vSpecial.registerConfirmCallback { onResetType() }
        mBinding.vObjectType.registerDialogCallback(::checkObjType)
        mBinding.vObjectType.registerConfirmCallback(::onResetObjType)
        mBinding.vObject.registerDialogCallback(::checkObj)
        mBinding.vResponsible.registerDialogCallback(::checkResponsible)
        mBinding.vWoType.registerDialogCallback(::checkWoType)
        mBinding.vImgPicker.initImage(REQ_IMG, 9, "[]") { this@WOWorkplacePropertyDistributeFragment }
    }

    private fun loadWorkplace() {
        // mNotEmpty means the picker already holds options, so only the first open, or the first
        // open after a project change, reaches the network.
        if (mBinding.vWorkplace.mNotEmpty) {
            mBinding.vWorkplace.showDialog()
        } else {
            val place = RePgWorkPlace(mOrgId)
            loadRequestLogic({
                ServiceFactory.woApiService.pgWorkplaceName(place)
            }) {
                // A null body counts as an empty list, which only toasts and leaves the picker
                // closed.
                val list = it.value?.rows ?: emptyList()
                if (list.isEmpty()) {
                    toastMessage("职场名称为空")
                    return@loadRequestLogic
                }
                val dataList = list.map {
                    SelectItem(it.jobMarketName ?: "", it.id ?: "")
                }
                mBinding.vWorkplace.resetDataList(dataList)
                mBinding.vWorkplace.showDialog()
            }
        }
    }

    /**
     * Fills three pickers with the single resource returned for data.objId and selects index 0 in
     * each. The project is not set here, and a false state or a null value leaves the pickers
     * untouched.
     */
    private fun loadResourceInfo(data: TransPropertyDistribute) {
        loadRequestLogic({
            ServiceFactory.woApiService.woResourceInfo(data.objId)
        }) {
            val value = it.value
            if (it.state && value != null) {
                with(mBinding) {
                    vSpecial.resetDataList(listOf(SelectItem(
                        value.lineName.defString(""),
                        value.lineKey.defString("")
                    )), 0)
                    vObjectType.resetDataList(listOf(SelectItem(
                        value.resourceClassificationName.defString(""),
                        value.resourceClassificationId.defString("")
                    )), 0)
                    vObject.resetDataList(listOf(SelectItem(
                        data.objName,
                        data.objId
                    )), 0)
                }
            }
        }
    }

    /**
     * Reads the required fields in form order and stops at the first missing one with that field's
     * toast. For example, with no workplace picked, the category and later fields are never
     * checked. The two text fields count as missing only when empty.
     */
    private fun onSubmit() {
        val project = mBinding.vProject.getSelectValue()
            ?: return toastMessage("请选择项目")
        val projectId = project.value
        val projectName = project.name
        val workplace = mBinding.vWorkplace.getSelectValue()
            ?: return toastMessage("请选择职场名称")
        val workplaceId = workplace.value
        val workplaceName = workplace.name
        val special = mBinding.vSpecial.getSelectValue()
            ?: return toastMessage("请选择专业分类")
        val specialId = special.value
        val specialName = special.name
        val responsible = mBinding.vResponsible.getSelectValue()
            ?: return toastMessage("请选择负责人")
        val responsibleId = responsible.value
        val responsibleName = responsible.name
        val woType = mBinding.vWoType.getSelectValue()
            ?: return toastMessage("请选择工单类型")
        val woTypeId = woType.value
        val woTypeName = woType.name
        val problemDesc = mBinding.vProblemDesc.getInputValue()
        if (problemDesc.isEmpty()) return toastMessage("请填写问题描述")
        val area = mBinding.vArea.getInputValue()
        if (area.isEmpty()) return toastMessage("请填写位置")
        val objectType = mBinding.vObjectType.getSelectValue()
            ?: return toastMessage("请选择对象分类")
        val objectTypeId = objectType.value
        val objectTypeName = objectType.name
        val obj = mBinding.vObject.getSelectValue()
            ?: return toastMessage("请选择对象")
        val objId = obj.value
        val objName = obj.name
        val imgList = mBinding.vImgPicker.getSelectOptionImage()
        // The order is built inside the callback so that it carries the fileId produced from the
        // selected images.
        submitWithOptionFileLogic(imgList, { fileId ->
            val order = ReqWorkPLAPgOrder(
                projectId,
                projectName,
                specialId,
                specialName,
                workplaceId,
                workplaceName,
                responsibleId,
                responsibleName,
                woTypeId,
                woTypeName,
                problemDesc,
                area,
                objectTypeId,
                objectTypeName,
                objId,
                objName,
                "",
                fileId
            )
            // A response without authorization is turned into an exception
            flow {
                val bean = ServiceFactory.woApiService.pgOrderCreate(order)
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true)
        }) {
            finishWOAction(WOActionEvent(true))
        }
    }

    /**
     * Order types depend only on the selected category, whose value is sent as the key. Without a
     * category, executeOnSpecialExit toasts instead of fetching.
     */
    private fun checkWoType() {
        if (mBinding.vWoType.mNotEmpty) mBinding.vWoType.showDialog()
        else {
            executeOnSpecialExit { item ->
                loadRequestLogic({
                    ServiceFactory.woApiService.pgOrderType(item.value)
                }) {
                    onGetWoType(it.value ?: emptyList())
                }
            }
        }
    }

    /**
     * Maps each type to a name/key pair, with nulls turned into empty strings, and opens the
     * picker. An empty list only toasts.
     */
    fun onGetWoType(list: List<PgOrderTypeInfo>) {
        if (list.isEmpty()) {
            toastMessage("工单类型为空")
            return
        }
        val dataList = list.map {
            SelectItem(it.name ?: "", it.key ?: "")
        }
        mBinding.vWoType.resetDataList(dataList)
        mBinding.vWoType.showDialog()
    }

    /**
     * Responsibles are queried with both the category value and the current project, so this list
     * is emptied on either change: by onResetType or by the project confirm callback.
     */
    private fun checkResponsible() {
        if (mBinding.vResponsible.mNotEmpty) mBinding.vResponsible.showDialog()
        else {
            executeOnSpecialExit { item ->
                val responsible = ReqOrderResponsible(item.value, mOrgId)
                loadRequestLogic({
                    ServiceFactory.woApiService.pgResponsible(responsible)
                }) {
                    onGetResponsible(it.value ?: emptyList())
                }
            }
        }
    }

    fun onGetResponsible(list: List<PgResponsibleInfo>) {
        if (list.isEmpty()) {
            toastMessage("负责人为空")
            return
        }
        val dataList = list.map {
            SelectItem(it.name ?: "", it.id)
        }
        mBinding.vResponsible.resetDataList(dataList)
        mBinding.vResponsible.showDialog()
    }

    /**
     * Objects are never fetched here. They come from the children of the chosen object
     * classification or from the resource preset, so an empty picker asks for a classification
     * first.
     */
    private fun checkObj() {
        if (mBinding.vObject.mNotEmpty) mBinding.vObject.showDialog()
        else toastMessage("请选择对象分类")
    }

    /**
     * Tests the cached mObjectTypeList rather than the picker. The single item preset by
     * loadResourceInfo therefore still triggers a fetch, which supplies the children needed for
     * the object list.
     */
    private fun checkObjType() {
        if (mObjectTypeList.isNotEmpty()) mBinding.vObjectType.showDialog()
        else {
            executeOnSpecialExit { item ->
                val base = ReqResourceBase(item.value, mOrgId)
                loadRequestLogic({
                    ServiceFactory.woApiService.pgResourceBase(base)
                }) {
                    onGetObjType(it.value ?: emptyList())
                }
            }
        }
    }

    fun onGetObjType(list: List<PgResourceBaseInfo>) {
        if (list.isEmpty()) {
            toastMessage("对象分类为空")
            return
        }
        // The cache is replaced before the dialog opens, so onResetObjType can find children for
        // whichever item the user confirms.
        mObjectTypeList.clear()
        mObjectTypeList.addAll(list)
        val dataList = list.map {
            SelectItem(it.name ?: "", it.id ?: "")
        }
        mBinding.vObjectType.resetDataListSelectPre(dataList)
        mBinding.vObjectType.showDefDataDialog()
    }

    /**
     * Example: confirming an item whose value equals a cached entry's id fills vObject with that
     * entry's children as resourceName/id pairs. If nothing matches, or the entry has null
     * children, vObject is left empty.
     */
    private fun onResetObjType(item: SelectItem) {
        val childList = mObjectTypeList.firstOrNull {
            item.value == it.id
        }?.children ?: emptyList()
        val dataList = childList.map {
            SelectItem(it.resourceName ?: "", it.id ?: "")
        }
        mBinding.vObject.resetDataList(dataList)
    }

    /**
     * Runs when a category is confirmed and clears every picker keyed by the category. The
     * workplace, keyed only by project, is kept.
     */
    private fun onResetType() {
        mBinding.vObjectType.resetDataList(emptyList())
        mBinding.vObject.resetDataList(emptyList())
        mBinding.vResponsible.resetDataList(emptyList())
        mBinding.vWoType.resetDataList(emptyList())
        mObjectTypeList.clear()
    }

    private fun checkSpecial() {
        if (mResourceTypeList.isNotEmpty()) mBinding.vSpecial.showDialog()
        else loadSpecial()
    }

    private fun loadProject(data: TransPropertyDistribute? = null) {
        loadRequestLogic({
            ServiceFactory.woApiService.pgResourceType()
        }, bindCancel = data == null) {
            onGetSpecial(it.value ?: emptyList(), data)
        }
    }

    /**
     * Called with data, that is, while presetting from the arguments, hiding the loader does not
     * cancel the request.
     */
    private fun loadSpecial(data: TransPropertyDistribute? = null) {
        loadRequestLogic({
            ServiceFactory.woApiService.pgResourceType()
        }, bindCancel = data == null) {
            onGetSpecial(it.value ?: emptyList(), data)
        }
    }

    /**
     * An empty response only toasts and keeps the previous cache and options.
     */
    private fun onGetSpecial(list: List<PgResourceTypeInfo>, data: TransPropertyDistribute? = null) {
        if (list.isEmpty()) {
            toastMessage("分类为空")
            return
        }
        mResourceTypeList.clear()
        mResourceTypeList.addAll(list)
        val dataList = list.map {
            SelectItem(it.name, it.key)
        }
        // With a preset, the item whose key equals data.specialCode is selected without opening
        // the dialog. For example, keys [A, B] with specialCode B give pos 1; if no key matches,
        // indexOfFirst yields -1.
        if (data != null) {
            val pos = dataList.indexOfFirst {
                it.value == data.specialCode
            }
            mBinding.vSpecial.resetDataList(dataList, pos)
        } else {
            // Without a preset, the load came from a tap on the picker, so the dialog opens as
            // soon as the options arrive.
            mBinding.vSpecial.resetDataListSelectPre(dataList)
            mBinding.vSpecial.showDefDataDialog()
        }
    }

    /**
     * Gate for lookups keyed by category: it runs action with the selected category or prompts the
     * user to pick one. The action returns Unit, so the toast appears only when nothing is
     * selected.
     */
    private fun executeOnSpecialExit(action: (SelectItem) -> Unit) {
        mBinding.vSpecial.getSelectValue()?.let {
            action.invoke(it)
        } ?: toastMessage("请选择专业分类")
    }

    /**
     * Passes every activity result, whatever its request code, to the image picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.vImgPicker.onActivityResult(requestCode, resultCode, data)
    }

}
