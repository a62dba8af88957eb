/*
 * Hosts four rank tabs in a ViewPager2 linked to a TabLayout, with a summary card above them for
 * the selected tab. Each child rank fragment is built from mTabInfo and receives its position and
 * type in its arguments. For users who are not high level, PerformRankTabEvent results from the
 * coroutine bus are stored by tab index, and the card for the current page is redrawn. Page
 * changes go through showIndexTab, which picks the visible summary view and, for those users,
 * fills it from the stored result.
 */
package com.cyratix.fishing.ui.fragment.perform

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.result.rank.RankChartInfo
import com.cyratix.fishing.bean.transfer.TransPerformRank
import com.cyratix.fishing.databinding.FragmentPerformRankBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabBig
import com.cyratix.fishing.helper.ext.selectedTabBig
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.perform.rank.CityRankFragment
import com.cyratix.fishing.ui.fragment.perform.rank.GridRankFragment
import com.cyratix.fishing.ui.fragment.perform.rank.ProjectRankFragment
import com.cyratix.fishing.ui.fragment.perform.rank.RegionRankFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torravik.common.ext.show
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PerformRankFragment : BaseFragment<FragmentPerformRankBinding>() {

    /** 其他项目排名 */
    private val mOtherCharSP = SparseArray<RankChartInfo>()

    /** 标题信息 */
    val mTabInfo: List<TabInfo> = listOf(
        TabInfo("网格排名", GridRankFragment::class.java, "5"),
        TabInfo("项目排名", ProjectRankFragment::class.java, "4"),
        TabInfo("城区排名", CityRankFragment::class.java, "3"),
        TabInfo("大区排名", RegionRankFragment::class.java, "2"),
    )

    /**
     * Indexed by tab position minus one, so these arrays serve positions 1 to 3. For example,
     * position 2 (城区排名) reads element 1.
     */
    private val mStartStringArray = arrayOf("项目第", "城区第", "大区第")
    private val mPointStringArray = arrayOf("项目得分", "城区得分", "大区得分")
    /**
     * Resource ids formatted with the surpass rate as their only argument in displayOtherCard,
     * chosen by the same index minus one.
     */
    private val mDesStringArray =
        arrayOf(R.string.rank_desc_city, R.string.rank_desc_region, R.string.rank_desc_project)

    /** true 高级管理员 */
    private val mIsHighLevel get() = AppInfo.getSelectUserIdentity()?.isHighLevel() ?: false

    // <editor-fold defaultstate="collapsed" desc="初始化">
    override fun initBinding(container: ViewGroup?) = FragmentPerformRankBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the card for the first page before the pager and its page callback are wired up.
        showIndexTab(0)

        mBinding.includeTab.mainTabLayout.run {
            init { tab, selected -> tab?.selectedTabBig(selected) }

            mBinding.viewPager.adapter = object : FragmentStateAdapter(this@PerformRankFragment) {
                override fun getItemCount(): Int = mTabInfo.size
                override fun createFragment(position: Int): Fragment {
                    // Class.newInstance calls the public no-argument constructor, so every
                    // fragment class in mTabInfo needs one.
                    val fragment = mTabInfo[position].clazz.newInstance()
                    // Each child gets its position and type under the key "data"; for example,
                    // position 0 receives TransPerformRank(0, "5").
                    fragment.arguments = bundleOf(Pair("data", TransPerformRank(position, mTabInfo[position].type)))
                    return fragment
                }
            }
            // Once attached, the mediator labels each tab with its mTabInfo name and keeps tab
            // selection and pager page in step.
            TabLayoutMediator(this, mBinding.viewPager) { tab, position ->
                tab.initTabBig(requireContext(), mTabInfo[position].name)
            }.attach()

            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    showIndexTab(position)
                }
            })
        }

        // Runs after the adapter is set, so showCurrentTab can read viewPager.currentItem.
        initEvent()
    }

    private fun initEvent() {
        // High-level users only ever see vSummary3, which takes no rank data, so no events are
        // collected for them.
        if (mIsHighLevel) return

        // lifecycleScope cancels this collector when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            // drop(1) skips the first value this collector receives, and only PerformRankTabEvent
            // values pass the filter.
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<PerformRankTabEvent>()
                .collect {
                    // Stored even when the event's tab is not the current page, so selecting that
                    // page later can show it. A newer event for the same index replaces the older
                    // one.
                    mOtherCharSP.put(it.index, it.detail)
                    // Redraws using the current page rather than it.index, so an event for another
                    // tab leaves the visible card as it is.
                    showCurrentTab()
                }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="设置UI">

    /** 刷新数据 */
    internal fun showCurrentTab() {
        showRank(mBinding.viewPager.currentItem)
    }

    private fun showIndexTab(index: Int) {
        // Non-high-level users see vSummary1 on page 0 and vSummary2 on pages 1 to 3.
        if (mIsHighLevel) {
            mBinding.vSummary1.show(false)
            mBinding.vSummary2.show(false)
            mBinding.vSummary3.show(true)
        } else {
            mBinding.vSummary3.show(false)
            mBinding.vSummary1.show(index == 0)
            mBinding.vSummary2.show(index != 0)

            showRank(index)
        }
    }

    /**
     * Fills the grid card for position 0. A null cardInfo or missing fields fall back to defString
     * text and the default avatar.
     */
    private fun displayUserCard(cardInfo: RankChartInfo?) {
        val detail = cardInfo?.rankChart

        Glide
            .with(this)
            .load(detail?.gridHouseKeeperVO?.photo?.getPhotoPath())
            .defaultAvatar()
            .into(mBinding.descAvatar1)
        mBinding.desName1.text = detail?.gridHouseKeeperVO?.gridHouseKeeperName.defString()

        mBinding.vPointGrid.setPoint(detail?.zhRatio?.let { "$it" }.defString())
        mBinding.vRankGrid.setNumPercent(
            rank = detail?.rank?.toString().defString(),
            percentDesc = getString(R.string.rank_desc_grid, detail?.surpassRate.defString()),
            compareRank = detail?.compareRank
        )
    }

    private fun displayOtherCard(index: Int, cardInfo: RankChartInfo?) {
        // Index is 1 to 3 here, because position 0 goes to displayUserCard; this keeps index - 1
        // inside the three-element arrays.
        mBinding.vRankOther.changeStartTitle(mStartStringArray[index - 1])
        mBinding.vPointOther.changeTitle(mPointStringArray[index - 1])

        val detail = cardInfo?.rankChart

        mBinding.desSection1.text = detail?.orgName.defString()
        mBinding.vPointOther.setPoint(detail?.zhRatio?.let { "$it" }.defString())
        mBinding.vRankOther.setNumPercent(
            rank = detail?.rank?.toString().defString(),
            percentDesc = getString(mDesStringArray[index - 1], detail?.surpassRate.defString()),
            compareRank = detail?.compareRank
        )
    }

    private fun showRank(index: Int) {
        // SparseArray returns null for a page that has no result yet, and both display methods
        // accept null.
        val infoItem = mOtherCharSP[index]
        if (index == 0) displayUserCard(infoItem)
        else displayOtherCard(index, infoItem)
    }
    // </editor-fold>

    /** 数据加载完成 */
    class PerformRankTabEvent(val index: Int, val detail: RankChartInfo)
}
