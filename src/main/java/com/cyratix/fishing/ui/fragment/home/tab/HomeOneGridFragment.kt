/*
 * Shows a paged list of customer repair orders on a home tab, with an optional filter by repair
 * area and order status. The filter dialog's choices become ReqPageQuery entries in mFilterList,
 * which loadData sends with each page request, and a "closed" exclusion is added on every reset.
 * The two dictionary lists behind the dialog are fetched together once and then reused. The tab
 * listens on CoroutineBus for TabRefreshEvents carrying its own mTag and answers each normally
 * finished load with a RefreshCompleteEvent carrying the same tag.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.request.wo.handle.DictionaryInfo
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.databinding.FragmetnOneGridBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment.RefreshCompleteEvent
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment.TabRefreshEvent
import com.cyratix.fishing.ui.fragment.home.search.HomeOneGridSearchFragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.DictionaryQueryType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeOneGridFragment : BaseListFragment<FragmetnOneGridBinding, CustomerComplain>() {

    /**
     * Login user id read during initView; an empty string if no login info is available.
     */
    private var mUserId = ""
    /**
     * Tag that matches this tab to bus events, both incoming TabRefreshEvents and outgoing
     * RefreshCompleteEvents; taken from the "data" argument, or empty when absent.
     */
    var mTag = ""

    override fun initBinding(container: ViewGroup?): FragmetnOneGridBinding {
        return FragmetnOneGridBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView so that any code the base class runs there already sees the
        // tab's tag.
        mTag = arguments?.getString("data").orEmpty()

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
        // Runs after the filter container is set up, so the close button is wired before any
        // refresh event can arrive.
        initEvent()
    }

    private fun onSearchClick() {
        startAct(
            FragmentContainerActivity::class.java,
            HomeOneGridSearchFragment::class.java,
            this,
            null,
            -1,
            null,
            -1,
            false
        )
    }

    private fun initEvent() {
        lifecycleScope.launch {
            // The first value the bus delivers to this collector is dropped. Only later
            // TabRefreshEvents whose eventName equals mTag trigger a reset, so tabs with other
            // tags ignore each other's refreshes.
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<TabRefreshEvent>()
                .filter { it.eventName == mTag }
                .collect {
                    resetAndRefresh()
                }
        }
    }

    /**
     * Repair-area dictionary entries; they fill the dialog and turn the chosen key back into a
     * display name.
     */
    private val mSpecialList: ArrayList<DictionaryInfo> = arrayListOf()
    /**
     * Order-status dictionary entries. They never include the "closed" key, because showFilter
     * drops it when filling this list.
     */
    private val mStatusList: ArrayList<DictionaryInfo> = arrayListOf()

    private var mItemDialog: CustomItemDialog? = null
    /**
     * The dialog is built once and cached, so its items are mapped from mSpecialList and
     * mStatusList only on first creation. Later calls reopen the same dialog with its earlier item
     * set.
     */
    fun showDialog() {
        val dialog = mItemDialog ?: CustomItemDialog(requireActivity()).also { newDialog ->
            newDialog.buildItemList(
                listOf(
                    CustomItemDialog.TitleItemBean(
                        "报修区域",
                        CONDITION_SPEC,
                        mSpecialList.map {
                            CustomItemDialog.ItemBean(it.name, it.key)
                        }
                    ),
                    CustomItemDialog.TitleItemBean(
                        "工单状态",
                        CONDITION_STATUS,
                        mStatusList.map {
                            CustomItemDialog.ItemBean(it.name, it.key)
                        }
                    ),
                )
            )
                .buildCallback { list ->
                    list.forEach {
                        // Takes the first selected key of a group, or "" when nothing is selected.
                        // For example, ["k1","k2"] gives "k1", and null or an empty list gives "".
                        val value = it.selectItem.takeUnless { it.isNullOrEmpty() }?.firstOrNull() ?: ""
                        // The group type constants from the companion link each dialog section to
                        // the field it sets.
                        when (it.type) {
                            CONDITION_SPEC -> mFilterSpec = value
                            CONDITION_STATUS -> mFilterStatus = value
                        }
                    }
                    resetFilter()
                }
            mItemDialog = newDialog
        }
        dialog.show()
    }

    private var mFilterList: MutableList<ReqPageQuery> = ArrayList()
    private var mFilterSpec = ""
    private var mFilterStatus = ""

    /**
     * Rebuilds the whole query list from mFilterSpec and mFilterStatus, then reloads. With spec
     * "a1" and status "", the list holds only ReqPageQuery("bx_area_id","a1"), and the label shows
     * a1's dictionary name on its own.
     */
    private fun resetFilter() {
        mFilterList.clear()
        // The container is shown when at least one filter value is set. When both are empty it is
        // hidden and the query list stays empty.
        val visible = mFilterSpec.isNotEmpty() or mFilterStatus.isNotEmpty()
        mBinding.filterResultContainer.show(visible)
        if (visible) {
            if (mFilterSpec.isNotEmpty()) {
                mFilterList.add(
                    ReqPageQuery("bx_area_id", mFilterSpec)
                )
            }
            if (mFilterStatus.isNotEmpty()) {
                mFilterList.add(
                    ReqPageQuery("state", mFilterStatus)
                )
            }

            // Joins the names of the matched dictionary entries with " - ". A key with no matching
            // entry adds nothing to the label.
            mBinding.txtFilterName.text = mutableListOf<String>().also { list ->
                mSpecialList.find { it.key == mFilterSpec }
                    ?.let {
                        list.add(it.name)
                    }

                mStatusList.find { it.key == mFilterStatus }
                    ?.let {
                        list.add(it.name)
                    }
            }.joinToString(" - ")
            // A placeholder count until the next load reports the real total.
            showFilterNum("--")
        }
        resetAndRefresh()
    }

    private fun initFilterContainer() {
        mBinding.filterResultContainer.show(false)
        // Clearing both values and rebuilding hides the container and reloads with no user
        // filters.
        mBinding.btnSearchClose.setOnClickListener {
            mFilterSpec = ""
            mFilterStatus = ""
            resetFilter()
        }
    }

    /**
     * Fills the count label; loadData calls this with the server total after each successful page.
     */
    fun showFilterNum(input: CharSequence) {
        mBinding.txtFilterNum.text = "共${input}个筛选结果"
    }

    private fun showFilter() {
        // Uses the cached dictionaries only when both are non-empty. Otherwise both are fetched
        // again before the dialog opens.
        if (mSpecialList.isNotEmpty() and mStatusList.isNotEmpty()) {
            showDialog()
        } else {
            lifecycleScope.launch {
                mLoadAction.show()
                // combine waits until each flow has emitted once, so the pair is only handled
                // after both requests return. Each request runs on the IO dispatcher.
                combine(
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(
                            DictionaryQueryType.REPAIR_AREA.type
                        )
                        // A noAuth response is turned into an AppNoAuthException, which the catch
                        // below shows as a toast message.
                        if (bean.noAuth) {
                            throw AppNoAuthException(bean.message ?: "未授权受用")
                        }
                        emit(bean)
                    }
                        .flowOn(Dispatchers.IO)
                        .composeDeny(true),
                    flow {
                        val bean = ServiceFactory.woApiService.loadSpecialCategory(
                            DictionaryQueryType.WORK_ORDER_STATUS_REPAIR.type
                        )
                        if (bean.noAuth) {
                            throw AppNoAuthException(bean.message ?: "未授权受用")
                        }
                        emit(bean)
                    }
                        .flowOn(Dispatchers.IO)
                        .composeDeny(true),
                ) { t1, t2 ->
                    t1 to t2
                }
                    .catch {
                        // Any error from either request hides the loader and shows a toast; the
                        // dialog is not opened.
                        mLoadAction.hide()
                        toastMessage(it.getErrMessage())
                    }
                    .collect { (t1, t2) ->
                        mLoadAction.hide()
                        // Both results must succeed before either list is replaced, so a partial
                        // failure leaves the cached lists unchanged.
                        if (t1.state and t2.state) {
                            mSpecialList.clear()
                            mSpecialList.addAll(t1.value.orEmpty())

                            mStatusList.clear()
                            // closed orders are not offered as a filter option
                            mStatusList.addAll(
                                t2.value.orEmpty().filter {
                                    (it.key != "closed")
                                }
                            )
                            showDialog()
                        } else {
                            toastMessage(
                                when {
                                    // Reports the area result's message if that request failed,
                                    // otherwise the status result's message, with a default text
                                    // when it is null.
                                    !t1.state -> t1.message
                                    else -> t2.message
                                } ?: "获取失败"
                            )
                        }

                    }
            }

        }
    }

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    private var mJob: Job? = null
    /**
     * Requests one page with the current filter list. A non-reset call reuses mFilterList
     * unchanged, while a reset first makes sure the exclusion query is present.
     */
    override fun loadData(reset: Boolean) {
        val pageNO = getPageNO(reset)
        if (reset) {
            // closed orders are always excluded from the list
            if (mFilterList.none { it.value == "closed" }) {
                mFilterList.add(
                    ReqPageQuery("state", "closed", "NOT_EQUAL")
                )
            }
        }
        Timber.d("==>loadData: $pageNO")
        // Only one load runs at a time. A call made while a load is active is dropped, unless it
        // is a reset, which cancels the active load and starts again.
        if (reset || mJob == null || mJob?.isActive == false) {
            // The cancelled job ends with a CancellationException, so its completion handler sends
            // no finish event.
            mJob?.cancel()
            mJob = lifecycleScope.launch {
                flow {
                    val bean = ServiceFactory.woApiService.customerRepairListNotified(
                        ReqPage(
                            ReqPageInfo(getPageNO(reset), pageSize),
                            this@HomeOneGridFragment.mFilterList
                        )
                    )
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }
                    .flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch { e -> onCaughtException(e) }
                    .collect {
                        if (it.state) {
                            val list = it.value?.rows.orEmpty()
                            // The count label is updated even when the filter container is hidden.
                            // A missing total shows "--".
                            showFilterNum(it.value?.total?.toString() ?: "--")
                            addData(reset, list)
                        } else {
                            // A response whose state is false goes to the base class's error
                            // handling instead of adding rows.
                            onResultError(it.message)
                        }
                    }
                
            }
            
            // The cause is null only when the job finishes without being cancelled or failing. A
            // network error that is caught and handled above still counts as normal completion, so
            // the finish event is also sent then.
            mJob?.invokeOnCompletion { 
                if (null == it) {
                    sendFinish()
                }
            }
        }
    }

    private fun sendFinish() {
        // Sends this tab's tag so the home screen can tell which tab finished refreshing.
        CoroutineBus.instance.send(RefreshCompleteEvent(mTag))
    }

    override val emptyRes: Int get() = R.mipmap.img_load_empty2

    override val itemLayoutId: Int get() = R.layout.item_home_property_wo

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) {
        // Item binding is handled by the bindOneGridItem extension.
        this.bindOneGridItem(holder, item)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // A tap is only logged; no detail screen is opened.
        Timber.d("==>item click: $position")
    }

    companion object {
        /**
         * Group type keys for the dialog sections, matched in the dialog callback to choose which
         * filter field receives the selection.
         */
        const val CONDITION_SPEC = "condition_spec"
        const val CONDITION_STATUS = "condition_status"
    }
}
