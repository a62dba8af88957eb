/*
 * Shows a paged list of pending tasks for one home tab, with a filter dialog and a search entry.
 * initView reads the tab tag, wires the buttons, hides the filter summary bar and subscribes to
 * bus refresh events that carry the same tag. loadData builds a request from pendType, the page
 * and the current filter fields, runs it on the IO dispatcher and hands the rows to the base list.
 * Each load that finishes without being cancelled posts a refresh-complete event with that tag.
 * The filter dialog is built once and cached, and for "property_task" its type section comes from
 * a server list fetched on first open.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqTaskPending
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.home.SimplePendingTypeInfo
import com.cyratix.fishing.databinding.FragmentHomePropertyWoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.home.buildErrorDesc
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.dialog.CustomItemDialog.ItemBean
import com.cyratix.fishing.ui.dialog.CustomItemDialog.TitleItemBean
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import com.cyratix.fishing.ui.fragment.home.search.HomePendTaskSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

abstract class BaseHomePendTaskFragment : BaseListFragment<FragmentHomePropertyWoBinding, AwardWOTaskInfo>() {

    /**
     * Section keys passed into TitleItemBean; the dialog callback matches on them to decide which
     * filter field a selection sets.
     */
    companion object {
        const val TYPE_WO = "type_wo"
        const val TYPE_OVER_TIME = "type_over_time"
    }

    //待办任务分类
    protected val mPendingTypeList: MutableList<SimplePendingTypeInfo> = ArrayList()

    //过滤状态
    private var mFilterDialog: CustomItemDialog? = null

    /**
     * An empty code means no filter on that field. mOrderType and mOverTimeState are sent as
     * workOrderType and workOvertimeState.
     */
    private var mOrderType: String = ""
    private var mOrderState: String = ""
    private var mOverTimeState: String = ""


    private var mJob: Job? = null
    private var mUserId: String = ""

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    abstract val pendType: String
    /**
     * Comes from the "data" argument. With no arguments it stays empty, so only bus events with an
     * empty eventName match.
     */
    private var mTag: String = ""

    private val mPendingType: String get() = pendType
    val mIsProperty: Boolean get() = "property_task" == mPendingType

    override fun initBinding(container: ViewGroup?): FragmentHomePropertyWoBinding {
        return FragmentHomePropertyWoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTag = arguments?.getString("data") ?: ""

        super.initView(savedInstanceState)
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

    protected open fun initEvent() {
        lifecycleScope.launch {
            // drop(1) discards the first event that reaches this collector, whatever tab it
            // targets. After that, only TabRefreshEvents whose eventName equals mTag reset and
            // reload the list, for as long as lifecycleScope lives.
            CoroutineBus.instance.mBus.drop(1).filterIsInstance<HomeMainFragment.TabRefreshEvent>()
                .filter { it.eventName == mTag }
                .collect {
                    this@BaseHomePendTaskFragment.resetAndRefresh()
                }
        }
    }

    private fun onSearchClick() {
        // Passes mPendingType under "data" so the search screen queries the same task category.
        startAct(
            FragmentContainerActivity::class.java, HomePendTaskSearchFragment::class.java,
            this, bundleOf("data" to mPendingType), -1, null, -1, false
        )

    }

    private fun showFilter() {
        // Fetches only while the list is empty and the category is "property_task". Once it is
        // filled, later clicks open the dialog directly. An empty server list leaves
        // mPendingTypeList empty, so the dialog does not open and the next click fetches again.
        if (mPendingTypeList.isEmpty() && mPendingType == "property_task") {
            lifecycleScope.launch {
                mLoadAction.show("")
                flow {

                    // An org type of "ifm" requests the ifm-specific type list; every other value
                    // uses the plain one.
                    val type = if ("ifm" == orgSpecifType()) {
                        "property_task_ifm"
                    } else {
                        "property_task"
                    }

                    val result = ServiceFactory.apiService.pendingTypeList(type)
                    // Turning noAuth into an exception routes it to catch, which hides the loader
                    // and toasts the message.
                    if (result.noAuth) {
                        throw AppNoAuthException(result.message ?: "未授权受用")
                    }
                    emit(result)

                }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect {
                    mLoadAction.hide()
                    if (it.state) {
                        val typeList = it.value ?: emptyList()
                        if (typeList.isNotEmpty()) {
                            mPendingTypeList.clear()
                            mPendingTypeList.addAll(typeList)
                            showFilterDialog()
                        }
                    } else {
                        toastMessage(it.message ?: "服务异常")
                    }
                }

            }
        } else {
            showFilterDialog()
        }
    }

    // 过滤查询
    protected fun showFilterDialog() {
        // The sections are built only when the dialog is first created. The type options are
        // therefore the ones in mPendingTypeList at that moment. Outside "property_task", the
        // dialog has only the overtime section.
        val dialog = mFilterDialog ?: CustomItemDialog(requireActivity()).also {
            val dataList = mutableListOf<TitleItemBean>()

            if (mPendingType == "property_task") {
                val typeList = mPendingTypeList.map {
                    ItemBean(it.name, it.code)
                }
                dataList.add(TitleItemBean("工单类型", TYPE_WO, typeList))
            }

            val timeList = mOverTypeList.map {
                ItemBean(it.name, it.code)
            }

            dataList.add(TitleItemBean("超时状态", TYPE_OVER_TIME, timeList))

            it.buildItemList(dataList).buildCallback { results ->
                results.forEach {
                    if (it.type == TYPE_WO) {
                        // Takes the first selected code, or "" when nothing is selected, which
                        // clears that filter.
                        mOrderType = it.selectItem.getOrElse(0) { "" }
                    } else if (it.type == TYPE_OVER_TIME) {
                        mOverTimeState = it.selectItem.getOrElse(0) { "" }
                    }

                }
                resetFilter()
            }
            mFilterDialog = it
        }

        dialog.show()
    }

    // 根据当前的条件进行筛选
    private fun resetFilter() {
        // Example: mOrderType "" and mOverTimeState "1" gives isAdvance true and the summary
        // "已超时". If both are set, the summary becomes type name, then " - ", then the overtime
        // name.
        val isAdvance = mOrderType.isNotEmpty() || mOverTimeState.isNotEmpty()

        mBinding.filterResultContainer.show(isAdvance)
        if (isAdvance) {
            val summary = mutableListOf<String>()
            //工单类型
            mPendingTypeList.find { it.code == mOrderType }?.let {
                summary.add(it.name)
            }

            // 超时状态
            mOverTypeList.find { it.code == mOverTimeState }?.let {
                summary.add(it.name)
            }

            mBinding.txtFilterName.text = summary.joinToString(" - ")

            // The count shows "--" until the reload reports a total.
            showFilterNum("--")
        }

        // Reloads in both cases, so clearing the filters also refetches from the first page.
        resetAndRefresh()
    }

    private fun initFilterContainer() {
        mBinding.filterResultContainer.show(false)

        mBinding.btnSearchClose.setOnClickListener {
            // Clearing both codes makes isAdvance false, which hides the summary bar before the
            // reload.
            mOrderType = ""
            mOverTimeState = ""

            resetFilter()
        }
    }

    protected fun showFilterNum(num: CharSequence?) {
        mBinding.txtFilterNum.text = "共${num}个筛选结果"
    }

    override fun loadData(isRefresh: Boolean) {
        // The page number comes from the base list according to whether this call is a refresh.
        val pageNum = getPageNO(isRefresh)
        Timber.d("==>loadData: $pageNum")

        // While a load is in flight, a load-more call is dropped, not queued; a refresh cancels
        // the in-flight load and starts again with the current filter.
        if (mJob?.isActive == true) {
            if (!isRefresh) {
                return
            }
            mJob?.cancel()
        }

        mJob = lifecycleScope.launch {

            flow {
                // Built inside the flow, so the request uses the filter values current when the
                // job runs, not when it was scheduled.
                val reqInfo = ReqTaskPending(
                    mPendingType,
                    ReqPageInfo(pageNum, pageSize),
                    workOrderType = mOrderType,
                    workOvertimeState = mOverTimeState
                )
                val result = ServiceFactory.apiService.pendingTaskList(reqInfo)
                if (result.noAuth) {
                    throw AppNoAuthException(result.message ?: "未授权受用")
                }
                emit(result)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                // Request failures and the no-auth exception are handed to the base class here.
                onCaughtException(it)
            }.collect {
                if (it.state) {
                    val data = it.value
                    val list = data?.rows ?: emptyList()
                    // Example: total 12 shows "共12个筛选结果". A null value or total shows "--". The
                    // count is written even while the summary bar is hidden.
                    showFilterNum(data?.total?.toString() ?: "--")
                    addData(isRefresh, list)
                } else {
                    onResultError(it.message)
                }
            }

        }
        // it is null only on normal completion. A load cancelled by a newer refresh posts nothing.
        // Errors are absorbed by catch, so a failed load still posts the completion event.
        mJob?.invokeOnCompletion {
            if (it == null) {
                sendFinish()
            }
        }
    }

    private fun sendFinish() {
        CoroutineBus.instance.send(HomeMainFragment.RefreshCompleteEvent(eventName = mTag))
    }

    override val itemLayoutId: Int get() = R.layout.item_home_property_wo
    override fun convertChildItem(helper: BaseViewHolder, item: AwardWOTaskInfo) {
        // Binding is delegated with the pending type, so the same item layout serves every
        // category.
        bindPendTaskItem(mPendingType, helper, item)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<AwardWOTaskInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Item clicks only log here.
        Timber.d("==>item click: $position")
    }

    /**
     * Property tabs add the second hint line only when the org type is "default"; other org types
     * get an empty second part.
     */
    override val emptyString: CharSequence get() = if (mIsProperty) {
        requireContext().buildErrorDesc(getString(R.string.home_empty_txt1),
            if ("default" == orgSpecifType()) {
                getString(R.string.home_empty_txt1_1)
            } else ""
        )
    } else {
        requireContext().buildErrorDesc(getString(R.string.home_empty_txt2),
            getString(R.string.home_empty_txt2_1)
        )
    }

    override val emptyRes: Int get() = R.mipmap.img_load_empty2

    /**
     * Fixed overtime options whose codes "0" and "1" are sent as workOvertimeState. Because this
     * is a field initializer, it is set when the fragment is constructed, before initView or any
     * dialog uses it.
     */
    private val mOverTypeList: List<SimplePendingTypeInfo> =
        listOf(
            SimplePendingTypeInfo("0", "未超时"),
            SimplePendingTypeInfo("1", "已超时")
        )
}
