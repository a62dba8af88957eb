package com.cyratix.fishing.ui.fragment.grid

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqGridList
import com.cyratix.fishing.bean.request.ReqPendNum
import com.cyratix.fishing.bean.request.ReqUserGrid
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.result.home.PendingNumInfo
import com.cyratix.fishing.bean.result.user.UserGridInfo
import com.cyratix.fishing.bean.result.user.UserIdentityListItem
import com.cyratix.fishing.bean.transfer.TransferGridSearch
import com.cyratix.fishing.databinding.FragmentGridMainBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.formatWithPrecision
import com.cyratix.fishing.helper.ext.prettyFmtNum
import com.cyratix.fishing.helper.ext.redirectWorkPreview
import com.cyratix.fishing.helper.logicExt.registerUserInfo
import com.cyratix.fishing.helper.logicExt.handleQrScan
import com.cyratix.fishing.helper.logicExt.grid.getGridFilterList
import com.cyratix.fishing.helper.logicExt.grid.getGridFilterValue
import com.cyratix.fishing.helper.logicExt.grid.redirectGridSearch
import com.cyratix.fishing.helper.logicExt.grid.gridItemClick
import com.cyratix.fishing.helper.logicExt.grid.convertGridItem
import com.cyratix.fishing.helper.logicExt.grid.redirectPayChoose
import com.cyratix.fishing.helper.logicExt.home.reqNorthQuota
import com.cyratix.fishing.helper.logicExt.home.initHomeQuotaBanner
import com.cyratix.fishing.helper.logicHelper.GridConditionHelper
import com.cyratix.fishing.helper.logicHelper.RefreshTaskHelper
import com.cyratix.fishing.helper.logicHelper.WebLoadHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.refresh.RecyclerRefreshHelper
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.config.configRefresh
import com.cyratix.fishing.ui.dialog.CustomSinglePicker
import com.cyratix.fishing.ui.fragment.grid.house.HouseChooseFragment
import com.cyratix.fishing.ui.fragment.grid.insight.QuotaInsightFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.paddingStatusBar
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class GridMainFragment : BaseFragment<FragmentGridMainBinding>() {

    /**
     * Paged card list helper, assigned in initGridRecycler; initUser runs that before
     * initGridFilter, so resetFilter and pull-to-refresh find it set.
     */
    private lateinit var mRefreshListHelper: RecyclerRefreshHelper<GridItem>
    private lateinit var mWebLoadHelper: WebLoadHelper
    /**
     * Grids the user may pick from. loadGridList fills it and onGridSelect reads it by index, so
     * its order must match the names handed to the picker.
     */
    private val mSelectGridList = arrayListOf<UserGridInfo>()
    /**
     * Picker built on first use and reshown afterwards; its names are taken when it is created, so
     * later changes to mSelectGridList would not reach it.
     */
    private var mGridSelectDialog: Dialog? = null
    private var mGridId: String = ""
    /**
     * Recomputed on each read, so requests follow whichever identity AppInfo holds at that moment.
     */
    private val mOrgId: String get() = AppInfo.getSelectUserIdentity()?.orgId ?: "" //用户组织id
    /**
     * A linked map keeps insertion order, so condition labels are built in the order the condition
     * helper supplied them.
     */
    private val mGridCondition = linkedMapOf<String, String>() //条件键值对
    private lateinit var mConditionHelper: GridConditionHelper //条件帮助类
    private val mTaskHelper by lazy { RefreshTaskHelper() }

    override fun initBinding(container: ViewGroup?): FragmentGridMainBinding {
        return FragmentGridMainBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUser()
        initHomeQuota()
        initMenuRecycler()
        initRefresh()
    }

    /**
     * 初始化刷新任务
     */
    private fun initRefresh() {
        // Only closes the pull-to-refresh indicator when it is still showing, so loads started
        // outside a pull leave it alone.
        mTaskHelper.registerCallback {
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
        }
        mBinding.refreshLayout.apply {
            configRefresh()
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // A pull reloads all three sections; the list call passes true here, while filter changes
        // call resetAndRefresh without it.
        refreshQuota()
        loadTodo()
        mRefreshListHelper.resetAndRefresh(true)
    }

    private fun refreshQuota() {
        mTaskHelper.startJob(0) {
            reqNorthQuota(mBinding.quotaBanner)
        }
    }

    /**
     * 初始化指标轮播
     */
    private fun initHomeQuota() {
        initHomeQuotaBanner(mBinding.quotaBanner)
    }

    /**
     * Set in initUser from the identity's isHighLevel(); it changes item rendering, detail routing
     * and the search request.
     */
    private var mIsManager: Boolean = false

    /**
     * 初始化网格筛选相关
     */
    private fun initGridFilter(isManager: Boolean, identity: UserIdentityListItem?) {
        mBinding.txtSelectArea.text = identity?.orgName.defString()
        mBinding.btnBuildSelect.setOnClickListener {
            // Managers get no grid picker; the button keeps its listener but does nothing for
            // them.
            if (!isManager) {
                checkShowGrid()
            }
        }
        // The filter button is hidden for managers and only gets a listener for non-managers.
        mBinding.btnFilter.show(!isManager)
        if (!isManager) {
            mBinding.btnFilter.setOnClickListener {
                filterClick()
            }
        }
        mBinding.btnSearch.setOnClickListener {
            toGridSearch()
        }
        mBinding.btnSearchClose.setOnClickListener {
            // Drops all conditions and returns to the default grid. force hides the summary even
            // though the default grid's name may still make the label non-blank.
            mGridCondition.clear()
            mGridId = mDefGrid
            resetFilter(force = true)
        }
        // Each confirm from the condition helper replaces the whole condition set rather than
        // merging, then reloads the list.
        mConditionHelper = GridConditionHelper(this) {
            mGridCondition.clear()
            mGridCondition.putAll(it)
            resetFilter()
        }
    }

    private fun filterClick() {
        mConditionHelper.show()
    }

    /**
     * 跳转到网格搜索页面
     */
    private fun toGridSearch() {
        // Search always starts from the default grid, not from a grid picked in the dialog.
        val search = TransferGridSearch(mOrgId, mDefGrid, "", mIsManager, true)
        redirectGridSearch(search)
    }

    /**
     * 重置筛选
     */
    private fun resetFilter(force: Boolean = false) {
        // The label is the picked grid's name plus a space, then the condition labels joined with
        // commas. For example, grid "A" with labels "x" and "y" gives "A x,y". When no grid
        // matches mGridId, only the labels remain.
        val name = mSelectGridList.firstOrNull { it.gridId == mGridId }?.gridName?.let { "$it " } ?: ""
        val filter = name + mGridCondition.getGridFilterList().joinToString(",") { it }
        mBinding.txtFilterName.text = filter
        // The summary shows only when there is text and the reset was not forced.
        mBinding.filterResultContainer.show(filter.isNotBlank() && !force)
        mRefreshListHelper.resetAndRefresh()
    }

    private fun checkShowGrid() {
        // The first tap loads grids from the server and opens the picker on success; later taps
        // reuse the cached list.
        if (mSelectGridList.isEmpty()) {
            loadGridList()
        } else {
            showGridSelect()
        }
    }

    /**
     * 展示网格选择弹窗
     */
    private fun showGridSelect() {
        if (mGridSelectDialog == null) {
            val picker = CustomSinglePicker(requireActivity())
            val names = mSelectGridList.map { it.gridName }
            picker.show()
            picker.setCustomTitle("选择项目")
                .setDateList(names)
                .registerCallback { onGridSelect(it) }
            mGridSelectDialog = picker
        } else {
            mGridSelectDialog?.show()
        }
    }

    /**
     * 网格选择处理
     */
    private fun onGridSelect(i: Int) {
        // i is a position in the picker's names, which were mapped one to one from
        // mSelectGridList.
        mGridId = mSelectGridList[i].gridId
        resetFilter()
    }

    /**
     * 加载网格列表
     */
    private fun loadGridList() {
        lifecycleScope.launch {
            // Uses the selected identity's org id and position code, or empty strings when no
            // identity is selected.
            val gridReq = ReqUserGrid(
                AppInfo.getSelectUserIdentity()?.orgId ?: "",
                AppInfo.getSelectUserIdentity()?.posCode ?: ""
            )
            flow {
                val data = ServiceFactory.apiService.userGrid(gridReq)
                // A no-auth result is turned into an exception so it reaches catch and is toasted
                // like a network error.
                if (data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                emit(data)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    toastMessage(it.getErrMessage())
                }
                .collect {
                    if (it.state) {
                        // A null value counts as empty; an empty result keeps the old cache and
                        // opens no picker.
                        val v = it.value ?: emptyList()
                        if (v.isEmpty()) {
                            toastMessage("网格为空")
                        } else {
                            // The cache is replaced only on a non-empty successful result.
                            mSelectGridList.clear()
                            mSelectGridList.addAll(v)
                            showGridSelect()
                        }
                    } else {
                        toastMessage(it.message ?: "")
                    }
                }
        }
    }

    /**
     * 管理者视图初始化
     */
    private fun initManageSelect() {
        mBinding.btnWatch.setOnClickListener {
            // Manager-only button that opens the quota insight screen inside the fragment
            // container activity.
            startAct(FragmentContainerActivity::class.java, QuotaInsightFragment::class.java, this, null, -1, null, -1, false)
        }
        mWebLoadHelper = WebLoadHelper(mBinding.vWebLoad, mBinding.vWeb, this)
    }

    /**
     * 初始化网格
     */
    private fun initGridRecycler() {
        mRefreshListHelper = object : RecyclerRefreshHelper<GridItem>(mBinding.recyclerGrid) {
            override fun getItemLayoutId(): Int {
                return R.layout.item_grid_card
            }

            // The helper is given 3 through getGridCount.
            override fun getGridCount(): Int {
                return 3
            }

            override fun convertChildItem(holder: BaseViewHolder, item: GridItem) {
                convertGridItem(holder, item, mIsManager, true)
            }

            // Loads one page as job 2. reset selects the page number through getPageNO, and
            // addData receives the same flag.
            override fun loadData(reset: Boolean) {
                mTaskHelper.startJob(2) {
                    lifecycleScope.launch {
                        // Filters are read at request time: the current org, mGridId, an empty
                        // string argument, and five condition values looked up by key in
                        // mGridCondition.
                        val req = ReqGridList(
                            getPageNO(reset),
                            getPageSize(),
                            mOrgId,
                            mGridId,
                            "",
                            mGridCondition.getGridFilterValue("type_cover_state"),
                            mGridCondition.getGridFilterValue("type_people"),
                            mGridCondition.getGridFilterValue("type_pending"),
                            mGridCondition.getGridFilterValue("type_visit"),
                            mGridCondition.getGridFilterValue("type_arrears"),
                        )
                        flow {
                            val data = ServiceFactory.apiService.gridList(req)
                            if (data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                            emit(data)
                        }.flowOn(Dispatchers.IO)
                            .composeDeny(true)
                            .catch {
                                // Errors, including the no-auth exception, go to the helper's
                                // onCaughtException.
                                onCaughtException(it)
                            }
                            .collect {
                                if (it.state) {
                                    // A missing page or rows adds an empty list instead of
                                    // failing.
                                    addData(reset, it.value?.pageList?.rows ?: listOf())
                                } else {
                                    onResultError(it.message)
                                }
                            }
                    }
                }
            }

            override fun onItemClick(
                adapter: BaseQuickAdapter<GridItem, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                redirectDetail(position)
            }
        }
        mBinding.filterResultContainer.show(false)
        mRefreshListHelper.initView()
    }

    /**
     * 跳转详情
     */
    private fun redirectDetail(position: Int) {
        // position indexes the adapter's current data, so it matches the clicked row.
        val item = mRefreshListHelper.mAdapter.data[position]
        gridItemClick(item, mIsManager, true, mGridId)
    }

    /**
     * Default grid: for non-managers it is copied from the user's selected grid, and managers keep
     * it empty. Search-close restores mGridId to it, and search opens with it.
     */
    private var mDefGrid: String = ""

    /**
     * 初始化用户信息，采区筛选，任务办理相关
     */
    private fun initUser() {
        mBinding.vMainContainer.paddingStatusBar()
        initUserInfo()
        mBinding.vCustomUser.onPreviewClick {
            redirectWorkPreview()
        }
        mBinding.vCustomUser.onScanClick {
            handleQrScan()
        }
        // Re-renders the header through the same initUserInfo whenever registerUserInfo calls
        // back.
        registerUserInfo {
            initUserInfo()
        }
        val currentIdentity = AppInfo.getSelectUserIdentity()
        // A missing identity counts as non-manager.
        val isManager = currentIdentity?.isHighLevel() == true
        mIsManager = isManager
        mBinding.vManagerContainer.show(isManager)
        mBinding.vNormalContainer.show(!isManager)
        mBinding.vWork.show(!isManager)
        if (isManager) {
            initManageSelect()
            mBinding.btnSelectArea.text = currentIdentity?.orgName.defString()
        } else {
            val selectUserGrid = AppInfo.getSelectUserGrid()
            mGridId = selectUserGrid?.id ?: ""
            mDefGrid = mGridId
            mBinding.btnSelectArea.text = currentIdentity?.orgName.defString() + "-" + selectUserGrid?.gridName.defString()
            // Non-managers see the counter row at once, with fallback texts from showTodo(null),
            // before the real numbers arrive.
            showTodo(null)
            loadTodo()
        }
        // The list helper must exist before initGridFilter wires buttons that call resetFilter.
        initGridRecycler()
        initGridFilter(isManager, currentIdentity)
    }

    private fun initUserInfo() {
        mBinding.vCustomUser.initUserInfo(AppInfo.getUserInfo(), AppInfo.getUserBaseInfo())
    }

    /**
     * 查询待办信息
     */
    private fun loadTodo() {
        mTaskHelper.startJob(1) {
            lifecycleScope.launch {
                // Counters are scoped to the org and the current mGridId, so a picked grid affects
                // them on the next load.
                val req = ReqPendNum(
                    AppInfo.getSelectUserIdentity()?.orgId ?: "",
                    mGridId,
                )
                flow {
                    val data = ServiceFactory.apiService.gridPendNum(req)
                    if (data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                    emit(data)
                }.flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch {
                        // Failures are only logged; the counters keep their last values.
                        Timber.d("==>get todo error: ${it.message}")
                    }
                    .collect {
                        if (it.state) {
                            showTodo(it.value)
                        } else {
                            Timber.d("==>get todo result error: ${it.message}")
                        }
                    }
            }
        }
    }

    /**
     * 显示待办数据
     */
    private fun showTodo(info: PendingNumInfo?) {
        if (!::mPendNumAdapter.isInitialized) {
            initStateRecycler()
        }
        val a = info?.arrears.prettyFmtNum()
        val b = info?.pendingNum.defString()
        val c = info?.planMonthNum.defString()
        // A blank ratio becomes null and falls back through defString; text that is not a number
        // is formatted as 0.0 before "%" is appended.
        val d = info?.perfectRatio?.takeIf { it.isNotBlank() }?.let {
            ((it.toDoubleOrNull() ?: 0.0).formatWithPrecision() + "%")
        }.defString()
        val values = arrayOf(a, b, c, d)
        // Values are assigned by position, so the StateInfo list in initStateRecycler must keep
        // this order (unpaid, pending, visits, completeness) and hold no more than four entries.
        mPendNumAdapter.data.forEachIndexed { index, stateInfo ->
            stateInfo.value = values[index]
        }
        mPendNumAdapter.notifyDataSetChanged()
    }

    /**
     * Lazy because requireContext needs an attached fragment; the first read happens in
     * initMenuRecycler.
     */
    private val mMenuList by lazy {
        listOf(
            MenuInfo(requireContext().getString(R.string.fee_string), R.mipmap.ic_grid_menu_pos),
            MenuInfo("新增拜访", R.mipmap.ic_grid_menu_visit),
            MenuInfo("业主信息", R.mipmap.ic_grid_menu_owner)
        )
    }

    private fun initMenuRecycler() {
        object : BaseQuickAdapter<MenuInfo, BaseViewHolder>(R.layout.item_grid_menu) {
            override fun convert(holder: BaseViewHolder, item: MenuInfo) {
                holder.getView<TextView>(R.id.txt_title).text = item.name
                holder.getView<ImageView>(R.id.img).setImageResource(item.imgRes)
            }
        }.also {
            it.setList(mMenuList)
            it.setOnItemClickListener { _, _, i ->
                onQuickGridClick(i)
            }
            mBinding.menuRecyclerView.apply {
                adapter = it
                // Passes the menu size, 3, to addVerticalLM.
                addVerticalLM(mMenuList.size)
            }
        }
    }

    /**
     * Menu entry holding the label text and image resource that the menu adapter binds.
     */
    class MenuInfo(val name: String, val imgRes: Int)

    private fun onQuickGridClick(i: Int) {
        /**
         * Positions follow mMenuList order: 0 is the fee entry, 1 is the visit entry, and any
         * other position opens owner management.
         */
        when (i) {
            0 -> {
                showPOSAction()
            }

            1 -> {
                redirectChoose("visit")
            }

            else -> {
                redirectChoose("customer_manage")
            }
        }
    }

    private fun showPOSAction() {
        redirectPayChoose("pay_temp")
    }

    private fun redirectChoose(type: String) {
        // The type reaches HouseChooseFragment in its arguments under the key "data".
        startAct(
            FragmentContainerActivity::class.java, HouseChooseFragment::class.java, this, bundleOf(
                "data" to type
            ), -1, null, -1, false
        )
    }

    private lateinit var mPendNumAdapter: BaseQuickAdapter<StateInfo, BaseViewHolder>
    private fun initStateRecycler() {
        // Counter adapter; showTodo overwrites the values of its four entries in place.
        mPendNumAdapter = object : BaseQuickAdapter<StateInfo, BaseViewHolder>(R.layout.item_grid_state) {
            override fun convert(holder: BaseViewHolder, item: StateInfo) {
                holder.getView<TextView>(R.id.txt_title).text = item.title
                holder.getView<TextView>(R.id.txt_value).text = item.value
            }
        }
        mPendNumAdapter.let {
            it.setList(
                listOf(
                    StateInfo("未缴费", "9999w"),
                    StateInfo("待办", "32"),
                    StateInfo("待访", "22"),
                    StateInfo("完善度", "98%")
                )
            )
            mBinding.stateRecyclerView.apply {
                adapter = it
                // 4 equals the number of counters.
                addVerticalLM(4)
            }
        }
    }

    /**
     * value is mutable so showTodo can update items in place and redraw them with
     * notifyDataSetChanged.
     */
    class StateInfo(
        val title: String,
        var value: String,
    )
}
