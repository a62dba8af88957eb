/*
 * Shows the reward summary and four metric tabs for one grid at a time. loadBaseInfo fetches the
 * grid list, and a non-empty result goes to initInfo, which picks the first grid, wires the
 * selector, requests the summary and builds the tabs. mGridInfo is the shared state: loadSummary
 * reads its id, and each tab fragment gets it in its arguments when created. Switching grid goes
 * through resetGrid, which cancels the running summary request, blanks the figures, reloads the
 * summary and replaces the pager adapter so the tabs are rebuilt. A SummaryRefreshEvent on the bus
 * reloads only the summary.
 */
package com.cyratix.fishing.ui.fragment.perform

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.result.award.AwardSummaryInfo
import com.cyratix.fishing.bean.result.award.GridSimpleInfo
import com.cyratix.fishing.databinding.FragmentPerformRewardBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabBig
import com.cyratix.fishing.helper.ext.isRun
import com.cyratix.fishing.helper.ext.selectedTabBig
import com.cyratix.fishing.helper.logicExt.award.registerArrowListener
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.CustomSinglePicker
import com.cyratix.fishing.ui.fragment.perform.award.AwardCoverRateFragment
import com.cyratix.fishing.ui.fragment.perform.award.AwardReUseRateFragment
import com.cyratix.fishing.ui.fragment.perform.award.AwardSatisfactionFragment
import com.cyratix.fishing.ui.fragment.perform.award.AwardSeizeRateFragment
import com.cyratix.fishing.ui.fragment.perform.detail.AwardDetailFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * 绩效-网格选择器
 * 激励情况汇总
 * Tab页面列表:
 * 1. 覆盖率 [AwardCoverRateFragment]
 * 2. 复用率 [AwardReUseRateFragment]
 * 3. 满意度 [AwardSatisfactionFragment]
 * 4. 收缴率 [AwardSeizeRateFragment]
 */
class PerformRewardFragment : BaseFragment<FragmentPerformRewardBinding>() {

    /**
     * Currently selected grid, null until initInfo runs; read by loadSummary, createFragment and
     * the selector title.
     */
    private var mGridInfo: GridSimpleInfo? = null

    /**
     * Handle of the summary request, kept so loadSummary can skip overlapping calls and resetGrid
     * can cancel it.
     */
    private var mSummaryJob: Job? = null

    /**
     * Carries no data and is matched only by its class through filterIsInstance.
     */
    class SummaryRefreshEvent // 正常的业务汇总数据刷新，不需要刷新网格数据源

    /**
     * Cleared and refilled in place, so the list instance passed to registerArrowListener is the
     * one that gets updated.
     */
    private val mGridList = mutableListOf<GridSimpleInfo>()

    /**
     * Both TabLayoutMediator (titles) and the adapter (fragment classes) index this list, so its
     * order fixes each tab's position.
     */
    private val mTabInfo = listOf(
        TabInfo("覆盖率", AwardCoverRateFragment::class.java),
        TabInfo("复用率", AwardReUseRateFragment::class.java),
        TabInfo("满意度", AwardSatisfactionFragment::class.java),
        TabInfo("收缴率", AwardSeizeRateFragment::class.java),
    )

    override fun initBinding(container: ViewGroup?): FragmentPerformRewardBinding {
        return FragmentPerformRewardBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets loadBaseInfo as the loading view's retry action, so an error state reruns the whole
        // grid load.
        mBinding.mLoadingView.registerRequest { loadBaseInfo() }
        loadBaseInfo()

        // Collects while the lifecycle scope lives; drop(1) discards the first item this collector
        // receives, and a matching event refetches only the summary, not the grid list.
        lifecycleScope.launch {
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<SummaryRefreshEvent>()
                .collect { loadSummary() }
        }
    }

    private fun loadBaseInfo() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            flow {
                val bean = ServiceFactory.apiService.gridListSimple()
                // A no-auth response is thrown so it reaches catch and the loading view's error
                // state instead of collect.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }
                .collect { dto ->
                    if (dto.state) {
                        // A successful response with a null value is treated like an empty list.
                        val list = dto.value.orEmpty()
                        if (list.isEmpty()) {
                            mBinding.mLoadingView.onError(AppException("激励网格为空"))
                        } else {
                            mBinding.mLoadingView.onOK()
                            initInfo(list)
                        }
                    } else {
                        mBinding.mLoadingView.onError(AppException(dto.message ?: "请求异常"))
                    }
                }
        }
    }

    private fun initInfo(gridList: List<GridSimpleInfo>) {
        mBinding.btnMore.setOnClickListener { redirectDetail() }
        // Here this is always the first grid, since loadBaseInfo only passes a non-empty list.
        mGridInfo = if (gridList.isEmpty()) null else gridList[0]
        mGridList.clear()
        mGridList.addAll(gridList)
        initGridTitle()

        // Blanks the figures until the new summary arrives.
        showSummary(null)
        loadSummary()

        mBinding.includeTab.mainTabLayout.init { view, selected ->
            view?.selectedTabBig(selected)
        }
        // The adapter has to be set before TabLayoutMediator.attach, which throws if the pager has
        // no adapter.
        initPageAdapter()
        TabLayoutMediator(
            mBinding.includeTab.mainTabLayout,
            mBinding.viewPager
        ) { tab, position ->
            tab.initTabBig(requireContext(), mTabInfo[position].name)
        }.attach()
    }

    private fun redirectDetail() {
        // Opens AwardDetailFragment inside FragmentContainerActivity with no arguments; the other
        // parameters are passed as null, -1 and false.
        startAct(
            FragmentContainerActivity::class.java,
            AwardDetailFragment::class.java,
            this,
            null,
            -1,
            null,
            -1,
            false
        )
    }

    private fun initPageAdapter() {
        // createFragment reads mGridInfo when each page is built, so installing a new adapter is
        // what makes the tabs see a newly chosen grid. Because of newInstance, every class in
        // mTabInfo needs a public no-argument constructor.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mTabInfo.size
            }
            override fun createFragment(position: Int): Fragment {
                return mTabInfo[position].clazz.newInstance().apply {
                    arguments = bundleOf("data" to mGridInfo)
                }
            }
        }
        // Goes back to the first tab every time the adapter is replaced.
        mBinding.includeTab.mainTabLayout.let { layout ->
            layout.selectTab(layout.getTabAt(0), true)
        }
    }

    private fun initGridTitle() {
        // Switching is enabled only with two or more grids; the callback stores the picked grid,
        // updates the title and resets the page.
        val canSwitchGrid = mGridList.size > 1
        mBinding.txtSelector.registerArrowListener(canSwitchGrid, requireActivity(), mGridList, { mGridInfo!! }) {
            mGridInfo = it
            showGridTitle()
            resetGrid()
        }
        showGridTitle()
    }

    private fun showGridTitle() {
        mBinding.txtSelector.text = mGridInfo?.gridName.defString()
    }

    private fun loadSummary() {
        if (mSummaryJob.isRun()) return
        mSummaryJob = lifecycleScope.launch {
            // The grid id is read once at launch, so a later switch does not change this request;
            // a null grid falls back to orEmpty.
            val gridId = mGridInfo?.gridId.orEmpty()
            flow {
                val bean = ServiceFactory.apiService.awardSummary(gridId)
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { }
                .collect { dto ->
                    if (dto.state) {
                        showSummary(dto.value!!)
                    } else Timber.d("==>some error: ${dto.message}")
                }
        }
    }

    private fun showSummary(info: AwardSummaryInfo?) {
        mBinding.txtMonthPrice.text = info?.currentMonthGetBonus.defCurrency()
        mBinding.txtYearPrice.text = info?.currentYearGetBonus.defCurrency()
        // With a null info, all three fields show whatever defCurrency returns for null.
        mBinding.txtDesc.text = "当前网格奖励包剩余额度 ${info?.currentGridResidueBonus.defCurrency()}"
    }

    private fun showSelectGrid() {
        mGridList.map { it.gridName }.let {
            val mPicker = CustomSinglePicker(requireActivity())
            // indexOf compares with equals; if mGridInfo is not in the list, -1 is passed as the
            // initial position.
            val position = mGridList.indexOf(mGridInfo)
            mPicker.show()
            mPicker.setCustomTitle("选择网格")
                .setDateList(it, position)
                .registerCallback { index ->
                    val picked = mGridList[index]
                    // Picking the already selected grid does nothing, so there is no needless
                    // reload.
                    if (picked != mGridInfo) {
                        mGridInfo = picked
                        showGridTitle()
                        resetGrid()
                    }
                }
        }
    }

    /**
     * 重置页面-切换网格 Tab，数据重新加载
     */
    private fun resetGrid() {
        // Cancelling the lifecycleScope job stops its collect, so a late response for the old grid
        // cannot overwrite the new grid's figures.
        mSummaryJob?.cancel()
        showSummary(null)
        loadSummary()
        initPageAdapter()
    }
}
