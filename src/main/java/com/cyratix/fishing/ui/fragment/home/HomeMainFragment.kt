/*
 * Builds the home screen: a pager of work-order tabs with a tab strip, a pull-to-refresh layout
 * with a two-level header, a notice marquee, a quota banner, a user card and an add button. The
 * tab list is filled once in initView, either from the user's auth menu tree or with a fixed pair
 * of tabs, and its order fixes pager positions, titles and tab task names. A pull-to-refresh
 * starts three tasks in RefreshTaskHelper: notice job 0, quota job 1 and a task named after the
 * current tab. That tab is also sent a TabRefreshEvent over CoroutineBus, and a
 * RefreshCompleteEvent collected from the bus finishes the task with that name. The two-level
 * header's tag holds whether it is open, and onBack and isTwoLevelOpen read that tag.
 */
package com.cyratix.fishing.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.home.NoticeInfo
import com.cyratix.fishing.databinding.FragmentHomeMainBinding
import com.cyratix.fishing.helper.adapter.CommonAdapterItemCallback
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabBig
import com.cyratix.fishing.helper.ext.redirectWorkPreview
import com.cyratix.fishing.helper.ext.selectedTabBig
import com.cyratix.fishing.helper.ext.setupTwoListener
import com.cyratix.fishing.helper.logicExt.handleQrScan
import com.cyratix.fishing.helper.logicExt.redirectWeb
import com.cyratix.fishing.helper.logicExt.registerUserInfo
import com.cyratix.fishing.helper.logicExt.home.initHomeQuotaBanner
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.home.reqNorthQuota
import com.cyratix.fishing.helper.logicExt.wo.redirectWO
import com.cyratix.fishing.helper.logicHelper.RefreshTaskHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.showMainTab
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.dialog.WOAddDialog
import com.cyratix.fishing.ui.fragment.common.CommonBuildingFragment
import com.cyratix.fishing.ui.fragment.home.adapter.HomeMarqueeAdapter
import com.cyratix.fishing.ui.fragment.home.tab.HomeApproveTaskFragment
import com.cyratix.fishing.ui.fragment.home.tab.HomeCallWoFragment
import com.cyratix.fishing.ui.fragment.home.tab.HomeEvaluateWaitingFragment
import com.cyratix.fishing.ui.fragment.home.tab.HomeOneGridFragment
import com.cyratix.fishing.ui.fragment.home.tab.HomeProjectOrderFragment
import com.cyratix.fishing.ui.fragment.home.tab.HomePropertyWOFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torravik.common.ext.paddingStatusBar
import com.torravik.common.helper.LifeCycleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.launch
import timber.log.Timber

open class HomeMainFragment : BaseFragment<FragmentHomeMainBinding>() {

    /**
     * Only appended to, in initView, so adapter position i, mediator tab i and tabTaskName(i) all
     * refer to mTabInfo[i].
     */
    protected var mTabInfo: MutableList<TabInfo> = mutableListOf()
    /**
     * Each descriptor pairs a tab title with the fragment class that createFragment instantiates
     * by reflection.
     */
    val homePropertyWOTab = TabInfo("物业工单", HomePropertyWOFragment::class.java)
    val homeApproveTaskTab = TabInfo("审批任务", HomeApproveTaskFragment::class.java)
    val homeEvaluateWaitingTab = TabInfo("服务评价", HomeEvaluateWaitingFragment::class.java)
    val homeCallWoTab = TabInfo("智收工单", HomeCallWoFragment::class.java)
    val homeOneGridTab = TabInfo("一格维修", HomeOneGridFragment::class.java)
    val homeProjectOrderTab = TabInfo("项目工单", HomeProjectOrderFragment::class.java)
    val homeSsOrderTab = TabInfo("社商订单", CommonBuildingFragment::class.java)

    /**
     * Built on the first add-button click and reused afterwards, so whichever variant is built
     * first is the one shown later.
     */
    var mAddDialog: WOAddDialog? = null
    internal lateinit var mMarqueeAdapter: HomeMarqueeAdapter

    private val mTaskHelper: RefreshTaskHelper by lazy {
        RefreshTaskHelper()
    }

    override fun initBinding(container: ViewGroup?): FragmentHomeMainBinding {
        return FragmentHomeMainBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            //状态栏
            vMainContainer.paddingStatusBar()
            //标题栏
            includeTab.mainTabLayout.apply {
                // The selection callback toggles the enlarged tab style for both the selected and
                // the unselected tab.
                init { tab, isSelected ->
                    tab?.selectedTabBig(isSelected)
                }
            }
        }

        //显示tab
        if (orgSpecifType() == "default") {
            //标准
            (AppInfo.getUserAuthInfo()?.appAuthMenuDetailVO ?: listOf())
                .find { it.moduleCode == "oulasy" }
                ?.let { it.children }
                ?.find { it.moduleCode == "sytab" }
                ?.let { it.children }?.forEach { menu ->
                    when (menu.moduleCode) {
                        "wygdtab" -> mTabInfo.add(homePropertyWOTab)
                        "sprwtab" -> mTabInfo.add(homeApproveTaskTab)
                        "fwpjtab" -> mTabInfo.add(homeEvaluateWaitingTab)
                        "ssddtab" -> mTabInfo.add(homeSsOrderTab)
                        "ygwxtab" -> mTabInfo.add(homeOneGridTab)
                        "xmgdtab" -> mTabInfo.add(homeProjectOrderTab)
                        "zsgdtab" -> mTabInfo.add(homeCallWoTab)
                    }
                }
        } else {
            // Every other org type gets these two tabs regardless of the menu.
            mTabInfo.add(homePropertyWOTab)
            mTabInfo.add(homeApproveTaskTab)
        }

        //pager
        mBinding.mainPager.adapter = object : FragmentStateAdapter(this) {
            // Read from mTabInfo on each call, so the count matches the list built above.
            override fun getItemCount() = mTabInfo.size

            override fun createFragment(position: Int): Fragment {
                // The tab receives its task name under "data", e.g. position 2 gives
                // "mainTabTask:2", the same name refreshCurrentItem starts and broadcasts.
                val tabName = tabTaskName(position)
                val bundle = bundleOf("data" to tabName)
                // newInstance needs a public no-argument constructor on the tab class and throws
                // if it is missing.
                return mTabInfo[position].clazz.newInstance()
                    .apply { arguments = bundle }
            }
        }

        //tabLayout
        TabLayoutMediator(
            mBinding.includeTab.mainTabLayout,
            mBinding.mainPager
        ) { tab, position ->
            tab.initTabBig(requireContext(), mTabInfo[position].name)
        }.attach()

        //listener
        mBinding.twoHeader.setupTwoListener {
            // Opening the two-level view hides the main tab bar, and the tag records the open
            // state for onBack and isTwoLevelOpen.
            showMainTab(false)
            //更新状态
            mBinding.twoHeader.tag = true
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshData() }
        // The first callback fades and scales the top container with the drag progress; the second
        // restores the main tab and clears the open flag.
        mBinding.refreshLayout.setupTwoListener({
            mBinding.topContainer.changeProp(it)
        }) {
            hideTopView()
        }

        //refresh
        mTaskHelper.registerCallback {
            // Whenever the helper invokes this callback, the refresh animation is stopped only if
            // one is running.
            if (mBinding.refreshLayout.isRefreshing)
                mBinding.refreshLayout.finishRefresh()
        }

        // The child two-level fragment is added synchronously here before the remaining widgets
        // are set up.
        initTwoLevel()
        initIndexBanner()
        initNotice()
        initUser()
        initEvent()
        initAddBtn()
    }

    private fun initAddBtn() {
        mBinding.btnAdd.setOnClickListener {
            Timber.d("==>btn click")
            // The "ifm" org type gets the dialog built with the workplace property and audit item
            // lists.
            if ("ifm" == orgSpecifType()) {
                //ifm
                showIFmDialog()
            } else {
                //default
                showDialog()
            }
        }
    }

    private fun showDialog() {
        if (mAddDialog == null) {
            mAddDialog = WOAddDialog(requireActivity()).also { dialog ->
                dialog.registerCallback { pageKey -> this@HomeMainFragment.redirectWO(pageKey) }
            }
        }
        mAddDialog!!.show()
    }

    private fun showIFmDialog() {
        if (mAddDialog == null) {
            mAddDialog = WOAddDialog(
                requireActivity(),
                WOAddDialog.mWorkplacePropertyItemList,
                WOAddDialog.mWorkplaceAuditItemList
            ).also { dialog ->
                dialog.registerCallback { pageKey -> this@HomeMainFragment.redirectWO(pageKey) }
            }
        }
        mAddDialog!!.show()
    }

    //刷新
    private fun refreshData() {
        // These three calls start the helper's tasks: notice job 0, quota job 1 and the current
        // tab's task.
        loadNotice()
        refreshQuota()
        refreshCurrentItem()
    }

    //刷新当前fragment
    private fun refreshCurrentItem() {
        // For example, currentItem 1 gives "mainTabTask:1". The task is started before the event
        // is sent, so a completion that arrives quickly finds it already started.
        val curTask = tabTaskName(mBinding.mainPager.currentItem)
        startTask(curTask)
        CoroutineBus.instance.send(TabRefreshEvent(curTask))
    }

    class TabRefreshEvent(val eventName: String)
    class RefreshCompleteEvent(val eventName: String)

    //创建事件
    private fun initEvent() {
        /**
         * The collection runs in lifecycleScope, so it is cancelled with the fragment. drop(1)
         * discards the first element this collector receives, whatever it is.
         */
        lifecycleScope.launch {
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<RefreshCompleteEvent>()
                .collect {
                    // The event name must match a name passed to startTask for the helper to
                    // finish anything.
                    finishTask(it.eventName)
                }
        }
    }

    private fun startTask(taskName: String) {
        mTaskHelper.startTask(taskName)
    }

    internal fun finishTask(taskName: String) {
        mTaskHelper.finishTask(taskName)
    }

    //初始化用户信息
    private fun initUser() {
        //更新数据
        initUserInfo()
        //注册监听
        mBinding.vCustomUser.onPreviewClick { this@HomeMainFragment.redirectWorkPreview() }
        mBinding.vCustomUser.onScanClick { this@HomeMainFragment.handleQrScan() }
        // The callback re-reads AppInfo each time it fires, so the card shows the current values.
        registerUserInfo {
            initUserInfo()
        }
    }

    private fun initUserInfo() {
        mBinding.vCustomUser.initUserInfo(AppInfo.getUserInfo(), AppInfo.getUserBaseInfo())
    }

    //register Two-level
    private fun initTwoLevel() {
        // Checking the container first keeps a second HomeTwoLevelFragment from being added when
        // the child fragment manager already restored one. commitNow makes the fragment present
        // before initView continues.
        val container = R.id.top_container
        val findFragment = childFragmentManager.findFragmentById(container)
        if (findFragment == null) {
            val fragment = HomeTwoLevelFragment()
            childFragmentManager.beginTransaction()
                .add(container, fragment, null)
                .commitNow()
        }
    }

    //初始化通知
    private fun initNotice() {
        // The adapter starts empty and is filled by loadNotice. Its lifecycle hooks start and stop
        // the flipper with the fragment's start and stop.
        mMarqueeAdapter = HomeMarqueeAdapter(mutableListOf()).apply {
            registerLifeCycle(this@HomeMainFragment.lifecycle)
            this.registerEvent(object : LifeCycleEvent {
                override fun onStart() {
                    mBinding.bannerNotice.startFlipping()
                }

                override fun onStop() {
                    mBinding.bannerNotice.stopFlipping()
                }
            })

            this.registerItemListener(object : CommonAdapterItemCallback<NoticeInfo> {
                override fun onItemClick(position: Int, entity: NoticeInfo) {
                    // Any notice item opens the general notice list page, not a page for the
                    // tapped item.
                    this@HomeMainFragment.redirectWeb(WebCommonUrl.URL_NOTICE_LIST)
                }
            })
        }

        //更新数据
        loadNotice()

        //更新至view中
        mBinding.bannerNotice.setAdapter(mMarqueeAdapter)
    }

    private fun loadNotice() {
        // Job index 0 maps to the task name "mainTask:0" through taskName.
        val index = 0
        mTaskHelper.startJob(index) {
            lifecycleScope.launch {
                // Without a selected identity the org_id filter is sent as an empty string.
                val orgId = AppInfo.getSelectUserIdentity()?.orgId ?: ""
                val reqPage = ReqPage(
                    ReqPageInfo(),
                    listOf(ReqPageQuery("org_id", orgId))
                )
                // The request runs on the IO dispatcher. A noAuth response is turned into an
                // AppNoAuthException, so it reaches catch instead of collect.
                flow {
                    val bean = ServiceFactory.apiService.noticeList(reqPage)
                    //未授权时抛出异常
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }
                    .flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch {
                        // Failure and success both finish "mainTask:0", so an error still lets the
                        // refresh indicator end.
                        finishTask(taskName(index))
                        Timber.e(it, "==>something error")
                    }
                    .collect { dto ->
                        finishTask(taskName(index))
                        // When state is false the marquee keeps its previous data. Null rows give
                        // an empty list, which clears it.
                        if (dto.state) {
                            val data = dto.value?.rows?.map { entity ->
                                    NoticeInfo(entity.title, entity.releaseTime)
                                } ?: listOf()
                            mMarqueeAdapter.setData(data)
                        }
                    }
            }
        }
    }

    //初始化广告栏
    private fun initIndexBanner() {
        initHomeQuotaBanner(mBinding.bannerView)
    }

    //刷新指标
    private fun refreshQuota() {
        // Job index 1 is the quota request, paired with the notice job's index 0.
        mTaskHelper.startJob(1) {
            reqNorthQuota(mBinding.bannerView)
        }
    }

    //隐藏顶部指示器
    private fun hideTopView() {
        showMainTab(true)
        mBinding.twoHeader.tag = false
    }

    fun onCloseTwoLevel() = mBinding.twoHeader.finishTwoLevel()

    fun isTwoLevelOpen() = mBinding.twoHeader.tag == true

    //更新状态
    private fun View.changeProp(progress: Float) {
        // pivotY is in pixels. Progress 0 makes the view invisible and shrunk to nothing, and
        // progress 1 shows it at full size.
        pivotY = 100.0F
        alpha = progress
        scaleX = progress
        scaleY = progress
    }

    //监听点击后退键
    override fun onBack(): Boolean {
        // Back is consumed (true) only when the two-level view was open and has just been closed.
        // Otherwise false leaves handling to the caller.
        val isTwoOpen = mBinding.twoHeader.tag == true
        if (isTwoOpen) {
            mBinding.twoHeader.finishTwoLevel()
        }

        return isTwoOpen
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Two name spaces keep this fragment's own jobs ("mainTask:0", "mainTask:1") apart from
     * per-tab tasks ("mainTabTask:n") in the shared helper.
     */
    fun taskName(position: Int) = "mainTask:${position}"
    fun tabTaskName(position: Int) = "mainTabTask:${position}"

}
