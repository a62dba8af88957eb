/*
 * Shows a paged list of work orders that can be narrowed by order type and overtime state, and
 * lets the user open a search screen or act on each order. The two filter fields are shared state:
 * the filter dialog and the header's close button write them, and loadData reads them into every
 * request through loadProjectOrder. The order-type choices are fetched from the server once and
 * then reused, so the dialog is built only after that list arrives. Each load reports the result
 * total back to the filter header, and a load that ends without error posts a completion event
 * tagged with mTag to the bus.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.home.SimplePendingTypeInfo
import com.cyratix.fishing.databinding.FragmetnOneGridBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import com.cyratix.fishing.ui.fragment.home.search.HomeProjectOrderSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import com.bumptech.glide.Glide
import com.cyratix.fishing.bean.request.ReqProjectOrder
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import com.cyratix.fishing.databinding.ItemHomePropertyWoBinding
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.task.getStateString
import com.cyratix.fishing.helper.logicExt.task.setStateTextColor
import com.cyratix.fishing.ui.base.BaseFragment

/**
 * A list fragment whose loading, paging and item binding come from BaseListFragment, with
 * filtering, search and bus-driven refresh added here.
 */
class HomeProjectOrderFragment : BaseListFragment<FragmetnOneGridBinding, AwardWOTaskInfo>() {

    /**
     * Created lazily on the first showFilterDialog call and reused after that, so its choices are
     * fixed when it is first built.
     */
    private var mFilterDialog: CustomItemDialog? = null
    /**
     * Filled by showFilter from the server; while it is non-empty, no further fetch is made.
     */
    val mPendingTypeList = mutableListOf<SimplePendingTypeInfo>()
    // 超时状态: 0未超时,1已超时
    private val mOverTypeList =
        listOf(SimplePendingTypeInfo("0", "未超时"), SimplePendingTypeInfo("1", "已超时"))
    /**
     * An empty string means no filter; it is sent to the request as it is.
     */
    private var mOrderType = ""
    private var mOverTimeState = ""
    private var mUserId = ""
    private var mJob: Job? = null

    /**
     * Read from the "data" argument; it must equal a TabRefreshEvent's eventName to trigger a
     * reload, and it tags the RefreshCompleteEvent sent after each load.
     */
    var mTag = ""

    override fun initBinding(container: ViewGroup?): FragmetnOneGridBinding {
        return FragmetnOneGridBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before super.initView runs, and falls back to an empty string when the argument is
        // missing.
        mTag = arguments?.getString("data") ?: ""
        super.initView(savedInstanceState)
        // Stays an empty string when there is no login info.
        mUserId = AppInfo.getLoginInfo()?.userId ?: ""
        mBinding.btnFilter.setOnClickListener {
            Timber.d("==>filter")
            showFilter()
        }
        mBinding.btnSearch.setOnClickListener {
            Timber.d("==>search")
            onSearchClick()
        }
        initFilterContainer()

        initEvent()
    }

    private fun onSearchClick() {
        startAct(
            FragmentContainerActivity::class.java,
            HomeProjectOrderSearchFragment::class.java,
            this,
            null,
            -1,
            null,
            -1,
            false
        )
    }

    protected fun initEvent() {
        registerWOAction()
        lifecycleScope.launch {
            // Runs for as long as lifecycleScope is alive, and only reloads for refresh events
            // that carry this tab's own tag.
            CoroutineBus.instance.mBus
                .drop(1) // 忽略首次订阅事件
                .filterIsInstance<HomeMainFragment.TabRefreshEvent>()
                .filter { it.eventName == mTag }
                .collect {
                    resetAndRefresh()
                }
        }
    }

    private fun showFilter() {
        // A successful reply with an empty list opens no dialog, so the next tap fetches again.
        if (mPendingTypeList.isEmpty()) {
            lifecycleScope.launch {
                mLoadAction.show("")
                flow {
                    val bean =
                        ServiceFactory.apiService.pendingTypeList(if (orgSpecifType() == "ifm") "property_task_ifm" else "property_task")
                    // Throwing on noAuth sends that reply to the catch block below, so it ends in
                    // a toast instead of reaching collect.
                    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                    emit(bean)
                }.flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch { e ->
                        mLoadAction.hide()
                        toastMessage(e.getErrMessage())
                    }
                    .collect {
                        mLoadAction.hide()
                        if (it.state) {
                            // A null value is treated the same as an empty list.
                            val data = it.value ?: mutableListOf()
                            if (data.isNotEmpty()) {
                                mPendingTypeList.clear()
                                mPendingTypeList.addAll(data)
                                showFilterDialog()
                            }
                        } else toastMessage(it.message ?: "服务异常")
                    }
            }
        } else showFilterDialog()
    }

    private fun showFilterDialog() {
        // Built only once, so a later change to mPendingTypeList does not reach a dialog that
        // already exists.
        if (mFilterDialog == null) {
            mFilterDialog = CustomItemDialog(requireActivity())
            val filterList = mutableListOf<CustomItemDialog.TitleItemBean>()
            filterList.add(
                CustomItemDialog.TitleItemBean(
                    title = "工单类型",
                    type = "type_wo",
                    itemList = mPendingTypeList.map { CustomItemDialog.ItemBean(it.name, it.code) })
            )
            filterList.add(
                CustomItemDialog.TitleItemBean(
                    title = "超时状态",
                    type = "type_over_time",
                    itemList = mOverTypeList.map { CustomItemDialog.ItemBean(it.name, it.code) }
                )
            )
            // For each group, the first selected code is stored, or an empty string when nothing
            // is selected; the list is then reloaded through resetFilter.
            mFilterDialog?.buildItemList(filterList)
                ?.buildCallback { list ->
                    list.forEach { title ->
                        when (title.type) {
                            "type_wo" -> {
                                mOrderType = title.selectItem.firstOrNull() ?: ""
                            }

                            "type_over_time" -> {
                                mOverTimeState = title.selectItem.firstOrNull() ?: ""
                            }
                        }
                    }
                    resetFilter()
                }
        }
        mFilterDialog?.show()
    }

    private fun resetFilter() {
        // For example, mOrderType "a" with an empty mOverTimeState shows the header with only the
        // name of type "a".
        val haveFilter = mOrderType.isNotEmpty() || mOverTimeState.isNotEmpty()
        mBinding.filterResultContainer.show(haveFilter)
        if (haveFilter) {
            val filterNames = mutableListOf<String?>()
            // Names are looked up by code, so a code that matches no entry adds nothing to the
            // label.
            mPendingTypeList.firstOrNull { it.code == mOrderType }?.let {
                filterNames.add(it.name)
            }
            mOverTypeList.firstOrNull { it.code == mOverTimeState }?.let {
                filterNames.add(it.name)
            }
            mBinding.txtFilterName.text = filterNames.joinToString(" - ")
            // "--" is shown until loadData's callback supplies the real total.
            showFilterNum("--")
        }
        // Reloads whether the filters were set or cleared.
        resetAndRefresh()
    }

    private fun initFilterContainer() {
        mBinding.filterResultContainer.show(false)
        mBinding.btnSearchClose.setOnClickListener {
            // Clearing both fields makes resetFilter hide the header and reload the list without
            // filters.
            mOrderType = ""
            mOverTimeState = ""
            resetFilter()
        }
    }


    private fun showFilterNum(num: CharSequence) {
        // For example, a total of 12 gives "共12个筛选结果".
        mBinding.txtFilterNum.text = "共${num}个筛选结果"
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.recyclerView
    }

    override fun loadData(reset: Boolean) {
        // The callback passes the server total, or "--", to the header; invokeOnCompletion gets a
        // non-null error on both failure and cancellation, so the completion event is posted only
        // when the job finishes normally.
        loadProjectOrder(reset, workOvertimeState = mOverTimeState, workOrderType = mOrderType) {
            showFilterNum(it)
        }.invokeOnCompletion { error -> if (error == null) {
            // 更新完成
            CoroutineBus.instance.send(HomeMainFragment.RefreshCompleteEvent(mTag))
        } }
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_home_property_wo
    }

    override fun convertChildItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {
        bindProjectOrderItem(holder, item)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<AwardWOTaskInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // A tap on the row itself only logs; the action buttons handle navigation.
        Timber.d("==>item click: $position")
    }

    override val emptyRes: Int get() {
        return R.mipmap.img_load_empty2
    }

    companion object {
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"

    }
}

/**运维工程*/
fun BaseFragment<*>.bindProjectOrderItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {
    // Bound to the holder's existing itemView each time, so every view field set here must also be
    // reset for recycled holders.
    val binding = ItemHomePropertyWoBinding.bind(holder.itemView)
    binding.txtTitle.text = item.procDefName.defString()
    binding.txtTime.text = item.workCreationDate.dateFmt()
    //Tip:状态
    val state = item.workOvertimeState?.toIntOrNull() ?: -1
    binding.bgDecorate.background = requireContext().getStateDrawable(state)
    binding.txtState.run {
        text = state.getStateString()
        setStateTextColor(state)
    }
    binding.txtContent.text = item.pendingContent.defString()
    // The customer row is shown only for customer service orders; other types leave it hidden.
    val userVisible = item.pendingType == "customer_service_task" //客服单
    binding.txtUserContainer.show(userVisible)
    if (userVisible) {
        binding.txtHandlerPos.text = "${item.buildingName.defString("")} ${item.houseName.defString()}"
        val noOwner = isCompany(item)
        // When isCompany is true, the company icon and getCompany's text replace the owner icon
        // and name.
        val icon: Int = if (noOwner) R.mipmap.icon_company else R.mipmap.ic_home_body
        binding.txtHandlerName.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // The house position is shown only for owner orders outside the "ifm" organisation type.
        binding.txtHandlerPos.show(!noOwner && orgSpecifType() != "ifm")
        binding.txtHandlerName.text = if (noOwner) getCompany(item) else item.ownerName.defString()
    }
    val actions = item.actions
    if (!actions.isNullOrEmpty()) {
        // All action views are hidden first, so a recycled holder never keeps buttons from an
        // earlier item. With three actions, left gets actions[0], right gets actions[1] and the
        // third is dropped; with one action, only the left button shows.
        var showSize = actions.size
        binding.btnLeft.show(false)
        binding.vDivider.show(false)
        binding.btnRight.show(false)
        // 只显示2个
        if (showSize > 2) {
            showSize = 2
        }
        for (i in 0 until showSize) {
            when (i) {
                0 -> {
                    binding.btnLeft.show(true)
                    val action = actions[i]
                    binding.tvLeft.text = action.actionName
                    Glide.with(requireContext()).load(action.actionIcon).error(R.mipmap.ic_home_operator).into(binding.ivLeft)
                    binding.btnLeft.setOnClickListener {
                        // The click uses the appRouter of the action at the same index as the
                        // button's label.
                        redirectPendingDetail(item = item, appRouter = actions[i].appRouter)
                    }
                }

                else -> {
                    binding.vDivider.show(true)
                    binding.btnRight.show(true)
                    val action = actions[i]
                    binding.tvRight.text = action.actionName
                    Glide.with(requireContext()).load(action.actionIcon).error(R.mipmap.ic_home_operator).into(binding.ivRight)
                    binding.btnRight.setOnClickListener {
                        redirectPendingDetail(item = item, appRouter = actions[i].appRouter)
                    }
                }
            }
        }
    }
    else {
        // A recycled holder may still show an earlier item's actions; only the right button,
        // with its own label, stays.
        binding.btnLeft.show(false)
        binding.vDivider.show(false)
        binding.btnRight.show(true)
        // With no actions, the right button gets a fixed label and no icon.
        binding.tvRight.text = "去处理"
        Glide.with(requireContext()).clear(binding.ivRight)
        // Called without appRouter, unlike the action buttons.
        binding.btnRight.setOnClickListener { redirectPendingDetail(item) }
    }
}

/**
 * Fetches one page of project orders and hands the rows to addData; the returned Job lets callers
 * react when the load finishes.
 */
fun BaseListFragment<*, AwardWOTaskInfo>.loadProjectOrder(
    reset: Boolean,
    keyword: String? = null,
    workOvertimeState: String? = null,
    workOrderType: String? = null,
    action: ((String) -> Unit)? = null,
): Job = lifecycleScope.launch {
    // With no selected identity or orgId, toString on null sends the text "null" as the project
    // id.
    val projectId = AppInfo.getSelectUserIdentity()?.orgId.toString()
    // getPageNO(reset) picks the page, so reset and later pages share this code path.
    val req = ReqPageInfo(getPageNO(reset), pageSize)
    val request = ReqProjectOrder(workOvertimeState, keyword, workOrderType, projectId, req)
    flow<AwardWOTaskDto> {
        val bean = ServiceFactory.woApiService.projectOrder(request)
        // A noAuth reply is thrown so that onCaughtException handles it together with network
        // errors.
        if (bean.noAuth) {
            throw AppNoAuthException(bean.message ?: "\u672a\u6388\u6743\u53d7\u7528")
        }
        emit(bean)
    }.flowOn(Dispatchers.IO)
        .composeDeny(true)
        .catch { onCaughtException(it) }
        .collect { dto ->
            if (dto.state) {
                val page = dto.value
                val list = page?.rows ?: emptyList()
                // Reports the total before the rows are added, and "--" when the page or its total
                // is null.
                action?.invoke(page?.total?.toString() ?: "--")
                // A null page adds an empty list, so a reset still clears the old rows.
                addData(reset, list)
            } else {
                // A reply with state false is passed to onResultError and adds no rows.
                onResultError(dto.message)
            }
        }
}
