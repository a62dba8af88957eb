/*
 * Shows one patrol work order and, when the transfer info marks it editable, collects a result for
 * each node and submits them. loadData calls the editable or the done detail endpoint;
 * handleResult keeps the detail entity in mDetailData and then fills the header, delay, close,
 * result and form sections. The entity's sign type picks one of two lists. One is a patrol list
 * whose points are signed by QR scan and may need a photo. The other is a work-node list whose
 * chosen results live in mCheckMap. Image changes from WOPropertyOPImageFragment arrive over the
 * coroutine bus and are written into the patrol adapter's items. onSubmit reads those items or
 * mCheckMap back to build the request.
 */
package com.cyratix.fishing.ui.fragment.wo.property.op

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.form.FormEntity
import com.cyratix.fishing.bean.request.wo.ReqOPDetail
import com.cyratix.fishing.bean.request.wo.ReqOPHandle
import com.cyratix.fishing.bean.request.wo.ReqOPHandleNode
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailDataInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailNodeInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.databinding.FragmentWoPropertyOpInfoBinding
import com.cyratix.fishing.databinding.ItemWoOpCheckBinding
import com.cyratix.fishing.helper.adapter.ItemChildListener
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.convertClassEntity
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.emptyToNull
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.alertMessage
import com.cyratix.fishing.helper.logicExt.checkBaseActivity
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.form.initReadOnlyForm
import com.cyratix.fishing.helper.logicExt.loadViewLogicInfo
import com.cyratix.fishing.helper.logicExt.onEnsureAlert
import com.cyratix.fishing.helper.logicExt.registerWOResponse
import com.cyratix.fishing.helper.logicExt.requestQRScan
import com.cyratix.fishing.helper.logicExt.wo.ensurePgAdd
import com.cyratix.fishing.helper.logicExt.wo.handleWOClose
import com.cyratix.fishing.helper.logicExt.wo.handleWODelay
import com.cyratix.fishing.helper.logicExt.wo.handleWOForward
import com.cyratix.fishing.helper.logicExt.wo.initApproveActionEvent
import com.cyratix.fishing.helper.logicExt.wo.observeHistorySelected
import com.cyratix.fishing.helper.logicExt.wo.submitLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.property.op.adapter.WOOPPatrolAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class WOPropertyOPInfoFragment : BaseFragment<FragmentWoPropertyOpInfoBinding>() {

    /**
     * Stays null until a load succeeds; until then the approve body, order creation and submission
     * fall back to empty strings for its fields.
     */
    private var mDetailData: WOPropertyOPDetailDataInfo? = null
    /**
     * Set in initView from the "data" argument; isEditState and every request read it, so none of
     * them may run before initView.
     */
    private lateinit var mTransInfo: TransProcInfo

    /**
     * Maps node id_ to the chosen result, with a null id_ stored under an empty key. Insertion
     * order follows the node list, so the number in onSubmit's missing-result message matches the
     * row order.
     */
    val mCheckMap = LinkedHashMap<String, String?>()

    private val isEditState: Boolean
        get() = mTransInfo.editAble

    /**
     * Stays false until the detail is loaded, so onSubmit and onBack treat the order as a
     * work-node order until then.
     */
    private val isSign: Boolean
        get() = mDetailData?.run { isSignType() } ?: false

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyOpInfoBinding {
        return FragmentWoPropertyOpInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("秩序巡更")

        // If the argument is missing or is not a TransProcInfo, the activity finishes and the rest
        // of the setup is skipped.
        mTransInfo = arguments?.getSerializable("data") as? TransProcInfo ?: return requireActivity().finish()

        // Swipe-back is turned off while editing, so leaving goes through onBack and its confirm
        // dialog.
        checkBaseActivity { it.enableSwipe(!isEditState) }
        setHasOptionsMenu(true)

        view?.clearFocus()

        // The loading view's retry runs the same load again.
        mBinding.mLoadingView.registerRequest { loadData() }

        loadData()
        initEvent()
    }

    private fun initEvent() {
        registerWOResponse(mTransInfo.procInstId)
        initApproveActionEvent(mTransInfo.procInstId)

        lifecycleScope.launch {
            // drop(1) throws away the first value this collector receives; after that only
            // OpImageChangeEvent values reach onItemImageChange, and only while lifecycleScope is
            // active.
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<WOPropertyOPImageFragment.OpImageChangeEvent>()
                .collect { onItemImageChange(it) }
        }
    }

    /**
     * Finds the row by id_. If no row matches, indexOfFirst gives -1, getOrNull gives null, and
     * the event is ignored.
     */
    private fun onItemImageChange(event: WOPropertyOPImageFragment.OpImageChangeEvent) {
        val adapter = mBinding.recyclerPatrol.adapter as? WOOPPatrolAdapter ?: return
        val index = adapter.data.indexOfFirst { it.id_ == event.id }
        val info = adapter.data.getOrNull(index) ?: return
        // The URL goes through emptyToNull before it is stored on the shared item, and onSubmit
        // and isAlreadySign later read the stored value.
        info.pic_url = event.imageUrl.emptyToNull()
        adapter.notifyDataSetChanged()
    }

    private fun loadData() {
        loadViewLogicInfo(
            {
                // The editable detail request also sends taskId; the done detail request sends
                // only the instance id and node.
                if (mTransInfo.editAble) {
                    val reqData = ReqOPDetail(mTransInfo.procInstId, mTransInfo.taskNode, mTransInfo.taskId)
                    ServiceFactory.woApiService.propertyOPDetail(reqData)
                } else {
                    val reqData = ReqOPDetail(mTransInfo.procInstId, mTransInfo.taskNode)
                    ServiceFactory.woApiService.propertyOPDoneDetail(reqData)
                }
            }, mBinding.mLoadingView, false
        ) { handleResult(it) }
    }

    private fun handleResult(result: WOPropertyOPDetailInfo?) {
        // A null result changes nothing. mDetailData is set before the sections are drawn, so the
        // isSign getter that onSubmit and onBack use matches what is shown.
        result ?: return
        mDetailData = result.data?.zyxcgd

        showHeadInfo(result)
        showDelayInfo(result)
        showCloseInfo(result)
        showResultInfo(result)
        showFormInfo(result)
    }

    private fun showFormInfo(result: WOPropertyOPDetailInfo) {
        // The whole input form appears only in edit state, and the submit, delay, close and
        // forward callbacks below are registered only then.
        mBinding.vForm.show(isEditState)
        val isSign = result.data?.zyxcgd?.isSignType() ?: false
        mBinding.vItemNodeContainer.show(!isSign)
        mBinding.vItemPatrolContainer.show(isSign)

        if (isSign) {
            initPatrol(result)
        } else {
            initWorkNode(result)
        }
        if (isEditState) {
            mBinding
                .vContainerSubmit
                .apply {
                    registerCallback { onSubmit() }
                    onDelayClick { handleDelay() }
                    onCloseClick { handleClose() }
                    onForwardClick { handleForward() }
                }
        }
    }

    private fun handleForward() {
        handleWOForward(buildApproveBody())
    }

    private fun handleClose() {
        handleWOClose(buildApproveBody())
    }

    private fun handleDelay() {
        handleWODelay(buildApproveBody())
    }

    /**
     * Builds the body shared by forward, close and delay. Every field read from mDetailData
     * becomes an empty string when no detail is loaded.
     */
    private fun buildApproveBody(): TransferWODelay {
        return TransferWODelay(
            mTransInfo.procKey,
            mDetailData?.run { id_ }.orEmpty(),
            mDetailData?.run { proc_inst_id_ }.orEmpty(),
            mTransInfo.taskId,
            mDetailData?.run { F_massif_id }.orEmpty()
        )
    }

    private fun initPatrol(result: WOPropertyOPDetailInfo) {
        val entity = result.data?.zyxcgd ?: return

        //是否要求有序
        val isItemOrder = entity.isItemOrder()
        // The "ordered" label is shown only when the entity requires the points in order; the same
        // flag goes to the adapter.
        mBinding.txtOrderState.show(isItemOrder)
        if (isItemOrder) {
            mBinding.txtOrderState.text = "要求:有序"
        }

        val lst = entity.sub_inspection_work_order_flow_node.orEmpty()

        val adapter = WOOPPatrolAdapter(isEditState, isItemOrder)
        // The adapter holds the node objects themselves, and onSignClick and onItemImageChange
        // change those objects in place before redrawing.
        adapter.setList(lst)

        adapter.onPhotoTakeCallback(object : ItemChildListener<WOPropertyOPDetailNodeInfo> {
            override fun onChildClick(data: WOPropertyOPDetailNodeInfo, position: Int) {
                redirectSignImage(data)
            }
        })
        adapter.onSignCallback(object : ItemChildListener<WOPropertyOPDetailNodeInfo> {
            override fun onChildClick(data: WOPropertyOPDetailNodeInfo, position: Int) {
                onSignClick(data)
            }
        })

        mBinding.recyclerPatrol
            .apply {
                addVerticalLM(1)
                this.adapter = adapter
                // Tapping a row opens the sign-info screen for that row's item.
                adapter.setOnItemClickListener { _, view, position -> redirectSignInfo(adapter.data[position]) }
            }
    }

    private fun onSignClick(data: WOPropertyOPDetailNodeInfo) {
        // The scanned text is turned into an AppRouter, and its params.oid must equal the point's
        // patrol_point_id. If it cannot be turned into one, the code is empty. Example: scanning
        // oid "P1" on the point whose patrol_point_id is "P1" stores result 1 and the current
        // time; any other oid shows the failure alert.
        this.requestQRScan() { qrResult ->
            val routerEntity = qrResult.convertClassEntity(AppRouter::class.java)
            val code = routerEntity?.params?.oid.orEmpty()
            //二维码与巡更点关联
            if (code == data.patrol_point_id) {
                toastMessage("签到成功", true)
                data.sign_result = 1
                data.sign_time = AppExt.dateFmt3.format(Date())

                // Redraws the list from the item that was just changed.
                onPatrolChange()
            } else {
                requireContext().alertMessage("签到失败，请扫描正确的二维码")
            }
        }
    }

    private fun onPatrolChange() {
        mBinding.recyclerPatrol.adapter?.notifyDataSetChanged()
    }

    private fun redirectSignImage(data: WOPropertyOPDetailNodeInfo) {
        // Passes the node in the bundle under "data", the same key initView reads.
        startAct<FragmentContainerActivity>(
            WOPropertyOPImageFragment::class.java, this,
            bundleOf("data" to data)
        )
    }

    private fun redirectSignInfo(itemData: WOPropertyOPDetailNodeInfo) {
        startAct<FragmentContainerActivity>(
            WOPropertyOPSignFragment::class.java, this,
            bundleOf("data" to itemData)
        )
    }

    private fun initWorkNode(result: WOPropertyOPDetailInfo) {
        // Seeds mCheckMap from each node's existing F_WK_RESULT, so stored results show and blank
        // ones block submission.
        val lst = result.data?.zyxcgd?.sub_inspection_work_order_flow_node ?: emptyList()

        lst.forEach {
            val key = it.id_.orEmpty()
            mCheckMap[key] = it.F_WK_RESULT
        }

        val adapter = object : BaseQuickAdapter<WOPropertyOPDetailNodeInfo, BaseViewHolder>(R.layout.item_wo_op_check) {
            override fun convert(holder: BaseViewHolder, item: WOPropertyOPDetailNodeInfo) {
                val h = ItemWoOpCheckBinding.bind(holder.itemView)
                h.tStep.setValue(item.F_WK_CONTENT.defString())
                h.tRequest.setValue(item.F_WK_NODE.defString())
                val key = item.id_.orEmpty()
                h.tEvaluate.apply {
                    enableEdit(isEditState)
                    // Reads the state from mCheckMap instead of the item, so choices survive when
                    // rows are rebound during scrolling.
                    setCurrentState(mCheckMap[key])
                    if (isEditState) {
                        // Each choice is written to mCheckMap; only when the callback reports
                        // valid is the follow-up order flow started.
                        registerDenyCallback { value, valid -> mCheckMap[key] = value;if (valid) onOrderCreate() }
                    }
                }
            }
        }

        adapter.setList(lst)
        mBinding.recyclerNode
            .apply {
                addVerticalLM(1)
                this.adapter = adapter
            }
    }

    /* 订单创建 */
    private fun onOrderCreate() {
        val massId = mDetailData?.run { F_massif_id }.orEmpty()
        val massName = mDetailData?.run { F_massif_name }.orEmpty()
        val lineCode = mDetailData?.run { F_line_code }.orEmpty()
        val data = TransPropertyDistribute(massId, massName, lineCode)
        this.ensurePgAdd(data)
    }

    private fun onSubmit() {
        // The checks run in row order and the first failure stops submission; for example, if the
        // third point is unsigned, the toast names point 3. A return inside mapIndexed leaves
        // onSubmit, which works because mapIndexed is inline.
        val lst = if (isSign) {
            val adapter = mBinding.recyclerPatrol.adapter as? WOOPPatrolAdapter
            val nodes = adapter?.data?.mapIndexed { index, info ->
                if (!info.isSign) return@onSubmit toastMessage("第${index + 1}个巡更点还未签到")
                if (info.isNeedPhoto) {
                    if (info.pic_url.isNullOrBlank()) return@onSubmit toastMessage("第${index + 1}个巡更点还未拍照")
                }
                // Each signed point is sent with result "1", its photo URL (blank becomes null)
                // and its sign time.
                ReqOPHandleNode(info.id_.orEmpty(), null, "1", info.pic_url?.emptyToNull(), info.sign_time)
            } ?: emptyList()
            // This also triggers when no patrol adapter is attached, because nodes then falls back
            // to an empty list.
            if (nodes.isEmpty()) return@onSubmit toastMessage("待处理节点为空")
            nodes
        } else {
            mCheckMap.forEach { (t, state) ->
                if (state.isNullOrBlank()) {
                    // The first blank entry stops submission; its number is its position in
                    // mCheckMap plus one.
                    return@onSubmit toastMessage("请选择工作节点${mCheckMap.keys.indexOf(t) + 1}的处理结果")
                }
            }
            // Sends each id_ and result pair in the map's insertion order.
            mCheckMap.toList().map { ReqOPHandleNode(it.first, it.second) }
        }
        val msg = mBinding.txtHandleResult.getInputValue()
        // The description is checked only after every node passes.
        if (msg.isEmpty()) return@onSubmit toastMessage("请输入说明信息")
        val req = ReqOPHandle(mDetailData?.id_.orEmpty(), msg, lst)
        // finishWOAction runs only after the handle request succeeds.
        submitLogic({ ServiceFactory.woApiService.propertyOPHandle(req) }) {
            finishWOAction()
        }
    }

    private fun showResultInfo(result: WOPropertyOPDetailInfo) {
        // Results are shown only in read-only mode. The timeout row shows "yes" or "no" from
        // isTimeOut.
        mBinding.vResultContainer.show(!isEditState)
        result.data?.zyxcgd?.run {
            mBinding.resultRecycler.initReadOnlyForm(
                listOf(
                    FormEntity("处理人", F_processing_person_name.defString()),
                    FormEntity("是否超时", if (isTimeOut()) "是" else "否"),
                    FormEntity("实际完成时间", F_actual_completion_time.defString()),
                    FormEntity("实际超时时长", c_deadline_timeout.defString()),
                    FormEntity("处理说明", F_processing_instructions.defString()),
                )
            )
        }
    }

    private fun showCloseInfo(result: WOPropertyOPDetailInfo) {
        // The close block is shown only when extensionApplication exists; the delay block below
        // follows the same rule with delayExtensionApplication.
        mBinding.vCloseContainer.show(result.extensionApplication != null)
        result.extensionApplication?.run { mBinding.vCloseContainer.showContent(toCloseContent()) }
    }

    private fun showDelayInfo(result: WOPropertyOPDetailInfo) {
        mBinding.vDelayContainer.show(result.delayExtensionApplication != null)
        result.delayExtensionApplication?.run { mBinding.vDelayContainer.displayContent(toDelayContent()) }
    }

    private fun showHeadInfo(info: WOPropertyOPDetailInfo) {
        val data = info.data?.zyxcgd
        val isSign = data?.isSignType() ?: false
        // The row set depends on the sign type. Six rows are always present. A non-sign order adds
        // category, plan and guidance, which makes 9 rows. A sign order adds only the route name,
        // which makes 7 rows. filterNotNull removes the unused rows.
        val lst = arrayListOf<FormEntity?>(
            FormEntity("工单编号", data?.F_plan_work_order_code.defString()),
            FormEntity("物业项目", data?.F_massif_name.defString()),
            FormEntity("专业", data?.F_line_name.defString()),
            if (!isSign) FormEntity("分类", data?.F_type_name.defString()) else null,
            if (!isSign) FormEntity("计划名称", data?.F_inspection_work_plan_name.defString()) else null,
            if (!isSign) FormEntity("工作指导", data?.F_inspection_work_guidance_name.defString()) else null,
            FormEntity("工单负责人", data?.F_principal_name.defString()),
            FormEntity("工单创建时间", data?.F_creation_date.defString()),
            FormEntity("完成截止时间", data?.F_completion_deadline.defString()),
            if (isSign) FormEntity("巡更路线名称", data?.F_patrol_line_name.defString()) else null
        ).filterNotNull()

        mBinding.headRecycler.initReadOnlyForm(lst)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_process_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Passes the item and the instance id to observeHistorySelected, then still returns the
        // superclass result.
        observeHistorySelected(item, mTransInfo.procInstId)
        return super.onOptionsItemSelected(item)
    }

    private fun isAlreadySign(): Boolean {
        val adapter = mBinding.recyclerPatrol.adapter as? WOOPPatrolAdapter
        val nodes = adapter?.data ?: emptyList()
        // Counts as progress if any point is signed or has a non-blank photo URL.
        return nodes.any { it.isSign || !it.pic_url.isNullOrBlank() }
    }

    override fun onBack(): Boolean {
        // Only an editable sign order with progress asks before leaving. Returning true handles
        // the back press, and the activity closes only on confirm. Every other case falls through
        // to the base behaviour.
        return if (isEditState && isSign && isAlreadySign()) {
            requireContext().onEnsureAlert("确认退出？(退出后需要重新签到/拍照) ", positiveString = "退出") {
                requireActivity().finish()
            }
            true
        } else {
            super.onBack()
        }
    }
}
