/*
 * Shows the detail of a property quality-check work order and, when mCanEdit is true, lets the
 * user pick a result for each check item, attach photos and submit. handleResult fills the header
 * fields, then builds the check-item list, the delay section, the read-only result section and the
 * action area. The check list seeds mCheckMap, each row's evaluate widget writes into it, and
 * onSubmit reads it to validate and build the request. Submission hands the picked images to
 * submitWithFileLogic, whose block calls propertyQCCheck on the IO dispatcher, and finishWOAction
 * is passed as the final callback.
 */
package com.cyratix.fishing.ui.fragment.wo.property.qc

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.ReqQCCheck
import com.cyratix.fishing.bean.request.wo.ReqQCCheckItem
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.result.wo.QcCheckItem
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.bean.transfer.wo.TransPropertyUnqualified
import com.cyratix.fishing.databinding.FragmentWoPropertyQcInfoBinding
import com.cyratix.fishing.databinding.ItemWoQcCheckBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.wo.chooseUnqualifiedAdd
import com.cyratix.fishing.helper.logicExt.wo.ensurePgAdd
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOApproveFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** 物业-质检详情 */
class WOPropertyQCInfoFragment :
    BaseWOApproveFragment<FragmentWoPropertyQcInfoBinding>() {

    companion object {
        /**
         * Request code given to the photo picker; onActivityResult forwards every result back to
         * that picker.
         */
        const val REQ_IMG = 1001
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("品质检查")
    }

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyQcInfoBinding {
        return FragmentWoPropertyQcInfoBinding.inflate(layoutInflater, container, false)
    }

    override val loadingView: DefLoadingView get() {
        return mBinding.mLoadingView
    }

    /**
     * A null detail leaves every view as it was and registers no submit callback.
     */
    override fun handleResult(info: ApprovalDetailInfo?) {
        if (info == null) return

        mBinding.vNum.setValue(info.F_work_order_number_.defString())
        mBinding.vProject.setValue(info.F_divide_name.defString())
        mBinding.vPlan.setValue(info.F_plan_name.defString())
        mBinding.vProfession.setValue(info.F_line_name.defString())
        mBinding.vResponsible.setValue(info.F_principal_name.defString())
        mBinding.vCreateTime.setValue(info.F_creation_date.defString())
        mBinding.vEndTime.setValue(info.F_completion_deadline.defString())

        initCheckItem(info)
        initDelayInfo(info)
        initResultInfo(info)

        initApproveInfo(info)
    }

    private fun initApproveInfo(info: ApprovalDetailInfo) {
        mBinding.vHandle.show(mCanEdit)
        if (mCanEdit) {
            mBinding.edPhotoPick.initImage(REQ_IMG, 9) { this@WOPropertyQCInfoFragment }
            mBinding.vContainerHandle.let {
                it.showActionBtn(true)
                it.onDelayClick { handleDelay() }
                // The callback captures this info, so submission uses the id from the detail that
                // was bound here.
                it.registerCallback { onSubmit(info) }
            }
        }
    }

    private fun onSubmit(info: ApprovalDetailInfo) {
        val urls = mBinding.edPhotoPick.getSelectImage()
        // Counts map entries in insertion order, so the toast names the first item without a
        // result; if the third entry is null it reports node 3.
        var position = 0
        mCheckMap.forEach {
            position++
            if (it.value == null) {
                toastMessage("请选择工作节点${position}的处理结果")
                return
            }
        }
        // Checked only after every item has a result, so a missing result is reported before
        // missing photos.
        if (urls.isEmpty()) {
            toastMessage("请上传图片")
            return
        }
        submitWithFileLogic(urls, {
            // Results were checked for null above, so the empty-string fallback only satisfies the
            // nullable type.
            val items = mCheckMap.entries.map { v ->
                ReqQCCheckItem(v.key, v.value ?: "")
            }
            // `it` is whatever submitWithFileLogic passes into this block for the selected files;
            // a missing order id is sent as an empty string.
            val req = ReqQCCheck(info.id_ ?: "", it, items)
            flow {
                val bean = ServiceFactory.woApiService.propertyQCCheck(req)
                // An unauthorized response becomes AppNoAuthException, using the server message or
                // a fixed fallback text.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true)
        }) { finishWOAction() }
    }

    private fun initResultInfo(info: ApprovalDetailInfo) {
        mBinding.vResultContainer.show(!mCanEdit)
        if (!mCanEdit) {
            mBinding.tResultPeople.setValue(info.F_processing_person_name.defString())
            // Maps 0 to no and 1 to yes; any other value, including null, shows as unknown.
            val timeout = when (info.F_is_time_out) {
                0 -> "否"
                1 -> "是"
                else -> "未知"
            }
            mBinding.tResultTimeout.setTagList(listOf(timeout), editable = false)
            mBinding.tResultTime.setValue(info.F_actual_completion_time.defString())
            // With no attachment, the image view gets an empty JSON array string and so shows no
            // images.
            mBinding.tResultImg.initImage(
                info.F_attachment.defString("[]")
            )
        }
    }

    private fun initDelayInfo(info: ApprovalDetailInfo) {
        val hasDelay = info.approvalDelay != null
        mBinding.vDelayContainer.apply {
            show(hasDelay)
            if (hasDelay) {
                bindContent(info.approvalDelay, "qc")
            }
        }
    }

    /**
     * Maps a check item id to its chosen result; null means no choice yet. Insertion order follows
     * the server item order, items without an id share the empty-string key, and items with the
     * same id share one entry.
     */
    private val mCheckMap = linkedMapOf<String, String?>()

    private fun initCheckItem(info: ApprovalDetailInfo) {
        val items = info.sub_check_work_order_item ?: emptyList()
        // Seeding from the server results makes results already recorded show up and count as
        // chosen in onSubmit.
        items.forEach { mCheckMap[it.id_ ?: ""] = it.F_check_result }
        val checkAdapter =
            object : BaseQuickAdapter<QcCheckItem, BaseViewHolder>(R.layout.item_wo_qc_check) {
                override fun convert(holder: BaseViewHolder, item: QcCheckItem) {
                    val binding = ItemWoQcCheckBinding.bind(holder.itemView)
                    binding.tContent.setValue(item.F_check_content.defString())
                    binding.tMethod.setValue(item.F_check_method.defString())
                    val id = item.id_ ?: ""
                    val curr = mCheckMap[id]
                    binding.tEvaluate.setCurrentState(curr)
                    binding.tEvaluate.enableEdit(mCanEdit)
                    // Each choice is stored under the item id; when the widget's add flag is set,
                    // a rectification order is also started.
                    binding.tEvaluate.registerDenyCallback { result, add ->
                        mCheckMap[id] = result
                        if (add) onOrderCreate(info)
                    }
                }
            }
        checkAdapter.setList(items)
        mBinding.vCheckRecycler.apply {
            addVerticalLM(1)
            adapter = checkAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.edPhotoPick.onActivityResult(requestCode, resultCode, data)
    }

    /** 发起质量整改工单 */
    fun onOrderCreate(info: ApprovalDetailInfo?) {
        // The "ifm" organization type opens ensurePgAdd with the division and line code, using
        // empty strings for null fields. Every other type opens chooseUnqualifiedAdd with an empty
        // transfer object.
        if ("ifm" == orgSpecifType()) {
            this.ensurePgAdd(TransPropertyDistribute(
                    orgId = info?.F_divide_id ?: "",
                    orgName = info?.F_divide_name ?: "",
                    specialCode = info?.F_line_code ?: ""
                )
            )
        } else this.chooseUnqualifiedAdd(TransPropertyUnqualified())
    }
}
