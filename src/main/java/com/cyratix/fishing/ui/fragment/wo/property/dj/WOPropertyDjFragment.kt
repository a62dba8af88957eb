/*
 * Drives an inspection form that pairs a chosen organisation with a checklist loaded from the
 * server and then submits per-item results with images and a remark. The user picks an
 * organisation in vProject, which clears any loaded checklist. They then pick a matter in
 * vSpecial, whose content fills a list of check items. If arguments carry a "data" id, the form is
 * prefilled from the first resource returned for that id. Item answers are written straight onto
 * the loaded item objects, which are shared between the adapter and mCheckItem, and onSubmit reads
 * them back to build the request.
 */
package com.cyratix.fishing.ui.fragment.wo.property.dj

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.request.wo.ReqDj
import com.cyratix.fishing.bean.request.wo.ReqDjItem
import com.cyratix.fishing.bean.result.wo.WOPropertyDjContentInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyDjProjectInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyDjResourceInfo
import com.cyratix.fishing.bean.result.wo.WoPropertyDjContentItem
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyDjBinding
import com.cyratix.fishing.databinding.ItemWoPropertyDjBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.wo.ensurePgAdd
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOPropertyDjFragment : BaseFragment<FragmentWoPropertyDjBinding>() {

    companion object {
        /**
         * Request code given to the image selector; onActivityResult forwards every result to that
         * selector, which matches it against this code.
         */
        const val REQ_IMG = 1001
    }

    /**
     * Evaluated on each call, so requests always use the current organisation; with nothing
     * selected it yields an empty string.
     */
    private fun getMOrgId() = mBinding.vProject.getSelectValue()?.value ?: ""
    private val mCheckProjectList = mutableListOf<WOPropertyDjProjectInfo>()
    /**
     * Holds the same item objects the adapter binds, so answers entered in the list are visible
     * here when submitting.
     */
    private val mCheckItem = mutableListOf<WoPropertyDjContentItem>()

    override fun initBinding(container: ViewGroup?)
        = FragmentWoPropertyDjBinding.inflate(layoutInflater, container, false)

    /**
     * The check container is hidden before checkCurrent runs, so the form shows no items until
     * some content has loaded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showTitle("设备点检")
        mBinding.vImageSelect.initImage(REQ_IMG, 9) { this@WOPropertyDjFragment }
        mBinding.vProject.registerConfirmCallback {
            resetSelect()
        }
        mBinding.vSpecial.run {
            registerConfirmCallback { item ->
                selectProject(item)
            }
            registerDialogCallback {
                checkProject()
            }
        }

        mBinding.btnSubmit.registerCallback {
            onSubmit()
        }

        mBinding.vCheckContainer.show(false)
        checkCurrent()
    }

    private fun checkCurrent() {
       arguments?.getString("data")?.let { id ->
           lifecycleScope.launch {
               mLoadAction.show()
               flow {
                   val result = ServiceFactory.woApiService.propertyECResourceList(id)
                   if (result.noAuth) {
                       throw AppNoAuthException(result.message ?: "未授权受用")
                   }
                   emit(result)
               }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                   mLoadAction.hide()
               }.collect {
                   mLoadAction.hide()
                   if (it.state) {
                       val list = it.value ?: emptyList()
                       // Only the first resource is used; an empty list leaves the form unfilled
                       // without any message.
                       if (list.isNotEmpty()) {
                           onGetContent(list.first())
                       }
                   } else {
                       it.toastErrMessage()
                   }
               }
           }
       }
    }

    /**
     * Presets the organisation selector from the resource, then loads its matters and passes the
     * resource along so that one can be preselected.
     */
    fun onGetContent(info: WOPropertyDjResourceInfo) {
        mBinding.vProject.resetSelectOrg(SelectItem(info.massifName ?: "", info.massifId ?: ""))
        loadSpecial(info)
    }

    private fun onSubmit() {
        // Validation runs in order: a matter must be selected first, then every loaded item needs
        // a non-blank result. An empty item list passes this loop.
        val woSpecial = mBinding.vSpecial.getSelectValue() ?: run {
            toastMessage("请选择点检事项")
            return
        }
        mCheckItem.forEachIndexed { i, item ->
            if (item.tempResult.isNullOrBlank()) {
                // The index is shown 1-based, so a missing answer on the third item (i = 2)
                // reports item 3.
                toastMessage("请完成「项目${i + 1}」点检")
                return
            }
        }
        // The lambda receives the uploaded file id and returns the request flow; the trailing
        // block runs after a successful submit and closes the action with a success event.
        submitWithFileLogic(mBinding.vImageSelect.getSelectImage(), { fileId ->
            val addItem = mCheckItem.map { each ->
                ReqDjItem(each.cid ?: "", each.tempResult ?: "")
            }

            val request = ReqDj(woSpecial.value, addItem, mBinding.vRemark.getInputValue(), fileId)
            flow {
                val result = ServiceFactory.woApiService.propertyECAdd(request)
                if (result.noAuth) {
                    throw AppNoAuthException(result.message ?: "未授权受用")
                }
                emit(result)
            }.flowOn(Dispatchers.IO).composeDeny(true)
        }) {
            finishWOAction(WOActionEvent(true))
        }
    }

    /**
     * A matter list already loaded is reopened as is; otherwise it is fetched, and with no
     * resource given the dialog opens once the list arrives.
     */
    private fun checkProject() {
        if (mBinding.vSpecial.mNotEmpty) {
            mBinding.vSpecial.showDialog()
        } else {
            loadSpecial()
        }
    }

    private fun loadSpecial(resourceInfo: WOPropertyDjResourceInfo? = null) {
        // Loads for the prefill path (resourceInfo present) pass bindCancel = false, while
        // user-triggered loads pass true.
        loadRequestLogic({ ServiceFactory.woApiService.propertyECCheckProject(getMOrgId()) }, bindCancel = resourceInfo == null) {
            onGetSpecial(it.value ?: emptyList(), resourceInfo)
        }
    }

    private fun onGetSpecial(list: List<WOPropertyDjProjectInfo>, resourceInfo: WOPropertyDjResourceInfo? = null) {
        if (list.isEmpty()) {
            toastMessage("无点检事项")
            return
        }
        mCheckProjectList.clear()
        mCheckProjectList.addAll(list)
        // exist is null without a resource and -1 when its id is not in the list. For example, a
        // resource id matching the third entry gives 2, which preselects that entry.
        val exist = resourceInfo?.let {
            list.indexOfFirst { each -> each.id == resourceInfo.id }
        }
        val selectList = list.map { each -> SelectItem(each.checkName.defString(""), each.id.defString("")) }
        mBinding.vSpecial.resetDataList(selectList, exist ?: -1)

        // With no resource the user picks from the dialog. With a matching resource its content is
        // loaded directly, and the empty label is used because only the id is read. With no match
        // nothing more is loaded.
        if (resourceInfo == null) {
            mBinding.vSpecial.showDialog()
        } else if (exist != -1) {
            selectProject(SelectItem("", resourceInfo.id ?: ""), false)
        }
    }

    /**
     * Called when the organisation changes, so matters and items loaded for the previous
     * organisation cannot be submitted with the new one.
     */
    private fun resetSelect() {
        mBinding.vSpecial.resetDataList(emptyList())
        mBinding.vCheckContainer.show(false)
        mCheckItem.clear()
    }

    private fun selectProject(item: SelectItem, bindCancel: Boolean = true) {
        // item.value is the matter id used to fetch its check content.
        loadRequestLogic({ ServiceFactory.woApiService.propertyECContent(item.value) }, bindCancel = bindCancel) {
            onGetCheckContent(it.value)
        }
    }

    /**
     * A null response and an empty item list both hide the container and clear mCheckItem, so
     * onSubmit has no stale items left to validate.
     */
    private fun onGetCheckContent(info: WOPropertyDjContentInfo?) {
        if (info == null) {
            toastMessage("内容异常")
            mBinding.vCheckContainer.show(false)
            mCheckItem.clear()
            return
        }

        val list = info.checkContentVOS ?: emptyList()
        if (list.isEmpty()) {
            toastMessage("检查项目为空")
            mBinding.vCheckContainer.show(false)
            mCheckItem.clear()
            return
        }

        mBinding.vCheckContainer.show(true)
        mBinding.vObject.setValue(info.resourceName.defString())
        mBinding.vObjectAddress.setValue(info.specificLocation.defString())
        val adapter = object : BaseQuickAdapter<WoPropertyDjContentItem, BaseViewHolder>(
            R.layout.item_wo_property_dj) {
            override fun convert(holder: BaseViewHolder, item: WoPropertyDjContentItem) {
                val binding = ItemWoPropertyDjBinding.bind(holder.itemView)
                // The title number comes from the holder position, so the first row reads item 1
                // regardless of the item data.
                val p = holder.adapterPosition
                binding.txtTitle.text = "检查项目${p + 1}"
                binding.txtContent.setValue(item.checkContent.defString())
                binding.txtRemark.setValue(item.remark.defString())

                // Range items take a free numeric input shown against its min-max bounds; all
                // other items get a two-tag choice instead.
                val range = item.isRange()
                binding.vRange.show(range)
                binding.vCheck.show(!range)

                if (range) {
                    binding.txtRange.setValue("${item.minValue.defString("")}-${item.maxVal.defString("")}")
                    binding.txtResult1.run {
                        changeInputType(true)
                        registerCallback {
                            // The raw input text is stored as the result, with no check against
                            // the displayed range.
                            item.tempResult = it
                        }
                    }
                } else {
                    binding.txtResult2.run {
                        setTagList(listOf("合格", "不合格"), -1)
                        registerConfirmCallback {
                            // Picking tag 1 stores "0" and also opens the follow-up flow for this
                            // object; tag 0 stores "1".
                            item.tempResult = toResult2(it)
                            if (it == 1) {
                                onPgRedirect(info)
                            }
                        }
                    }
                }
            }
        }
        // mCheckItem is refilled with the same list handed to the adapter, keeping both views of
        // the items in sync.
        mCheckItem.clear()
        mCheckItem.addAll(list)
        adapter.setList(list)
        mBinding.projectRecycler.run {
            addVerticalLM(1)
            setAdapter(adapter)
        }
    }

    // Tag index 0 means passed ("1"), anything else failed ("0")
    fun toResult2(value: Int) = if (value == 0) "1" else "0"

    /**
     * Hands the inspected object's id and name to ensurePgAdd, with sourceType fixed at 1.
     */
    fun onPgRedirect(info: WOPropertyDjContentInfo) {
        ensurePgAdd(TransPropertyDistribute(objId = info.objectId.defString(""),
            objName = info.resourceName.defString(""), sourceType = 1))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)
    }
}
