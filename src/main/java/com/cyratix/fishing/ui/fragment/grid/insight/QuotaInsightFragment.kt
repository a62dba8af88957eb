/*
 * Shows quota insight for the user's selected organization: five tab pages in a ViewPager2, plus a
 * card with a radar chart and rank and score bars filled from one quotaInsightInfo request.
 * initView reads the org id and name first, so the tab pages and the card request both use it.
 * When data arrives, onGetChartData keeps the result in lateinit fields and wires the compare
 * buttons, and showCompareValue reads those fields on every redraw. Picking another organization
 * fetches its info and draws it as a second radar series and a second pair of bars, while the
 * close button returns to the single-organization view.
 */
package com.cyratix.fishing.ui.fragment.grid.insight

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.chart.RadarIndicator
import com.cyratix.fishing.bean.chart.RadarSeries
import com.cyratix.fishing.bean.result.quota.QuotaInsightInfo
import com.cyratix.fishing.bean.transfer.TransQuotaDetail
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentQuotaInsightBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.chart.RadarDataHandler
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.selectedTabSmall
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.ext.typeRestColor
import com.cyratix.fishing.helper.logicExt.getChartTxtColor
import com.cyratix.fishing.helper.logicExt.getChartTypeColor
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicHelper.SimpleOrgSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.insight.tab.QuotaInsightCoverFragment
import com.cyratix.fishing.ui.fragment.grid.insight.tab.QuotaInsightRankFragment
import com.cyratix.fishing.ui.fragment.grid.insight.tab.QuotaInsightReuseFragment
import com.cyratix.fishing.ui.fragment.grid.insight.tab.QuotaInsightSatisfyFragment
import com.cyratix.fishing.ui.fragment.grid.insight.tab.QuotaInsightSeizeFragment
import com.cyratix.fishing.ui.fragment.home.quota.QuotaDetailFragment
import com.cyratix.fishing.widget.biz.VerticalProgressView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torravik.common.ext.getRangeValue
import com.torravik.common.ext.show
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class QuotaInsightFragment : BaseFragment<FragmentQuotaInsightBinding>() {

    /**
     * Set in initView from the selected identity, or empty when there is none; both the tab pages
     * and every card request are keyed by it.
     */
    var mOrgId = ""

    private var mOrgName = ""

    /**
     * Serializable so it can travel in a Bundle; type is the tab position plus one, so the five
     * tabs get 1 to 5.
     */
    class InsightInfo(val orgId: String, val type: Int) : Serializable

    val mTabInfo = listOf(
        TabInfo("总排行", QuotaInsightRankFragment::class.java),
        TabInfo("覆盖率", QuotaInsightCoverFragment::class.java),
        TabInfo("复用率", QuotaInsightReuseFragment::class.java),
        TabInfo("满意度", QuotaInsightSatisfyFragment::class.java),
        TabInfo("收缴率", QuotaInsightSeizeFragment::class.java),
    )

    override fun initBinding(container: ViewGroup?): FragmentQuotaInsightBinding {
        return FragmentQuotaInsightBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("指标洞察")

        // Must be set before resetAdapter and loadCardData below, since both read mOrgId.
        mOrgId = AppInfo.getSelectUserIdentity()?.orgId ?: ""
        mOrgName = AppInfo.getSelectUserIdentity()?.orgName ?: "--"
        mBinding.btnSelect.text = mOrgName

        //顶部tab切换
        mBinding.includeTab.mainTabLayout.apply {
            tabMode = TabLayout.MODE_FIXED
            init { tab, selected ->
                tab?.selectedTabSmall(selected)
            }
        }
        resetAdapter(0)//设置adapter，并切换到第一个页面
        // The pager adapter has to be set before attach, because TabLayoutMediator needs an
        // adapter to attach to.
        TabLayoutMediator(mBinding.includeTab.mainTabLayout, mBinding.mPager) { tab, position ->
            tab.initTabSmall(requireContext(), mTabInfo[position].name)
        }.attach()

        //组织按钮，点击无操作
        mBinding.btnSelect.setOnClickListener {

        }

        //展开组织指标明细
        mBinding.btnDetail.setOnClickListener {
            val data = TransQuotaDetail(mOrgId, mOrgName)
            startAct(
                FragmentContainerActivity::class.java,
                QuotaDetailFragment::class.java, this,
                bundleOf("data" to data),
                -1, null, -1, false
            )

        }

        //加载数据
        mBinding.cardLoadingView.registerRequest {
            // Retry from the loading view runs the same load again, and that rebuilds the chart
            // state from scratch.
            loadCardData()
        }
        loadCardData()
    }

    private fun loadCardData() {
        lifecycleScope.launch {
            mBinding.cardLoadingView.onLoad()
            flow {
                val dto = ServiceFactory.apiService.quotaInsightInfo(mapOf("orgId" to mOrgId))
                when {
                    // A no-auth reply is turned into an exception so that catch below sends it to
                    // the loading view like any other failure.
                    dto.noAuth -> throw AppNoAuthException(dto.message ?: "未授权受用")
                    else -> emit(dto)
                }
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mBinding.cardLoadingView.onError(it)
                }.collect {
                    when (it.state) {
                        true -> {
                            when (it.value) {
                                // A successful state with no value still counts as an error,
                                // because onGetChartData needs a non-null result.
                                null -> mBinding.cardLoadingView.onError()
                                else -> {
                                    mBinding.cardLoadingView.onOK()
                                    onGetChartData(it.value)
                                }
                            }
                        }

                        false -> {
                            mBinding.cardLoadingView.onError(AppException(it.message ?: "异常"))
                        }
                    }
                }
        }
    }

    private lateinit var mChartHelper: RadarDataHandler
    private lateinit var mOrgData: RadarSeries
    private lateinit var mOriginDetail: QuotaInsightInfo
    private lateinit var mOrgHelper: SimpleOrgSelectHelper
    /**
     * Runs after each successful load. It rebuilds the chart handler and the stored
     * own-organization series, so the compare and close buttons only work once data has arrived.
     * The indicator list order must match the value order in getInfoSeries.
     */
    private fun onGetChartData(it: QuotaInsightInfo) {
        mChartHelper = RadarDataHandler(
            listOf(
                RadarIndicator("总分"),
                RadarIndicator("覆盖率"),
                RadarIndicator("复用率"),
                RadarIndicator("收缴率"),
                RadarIndicator("满意度"),
            ), requireContext().getChartTxtColor()
        )
        mOriginDetail = it
        // Chart type 0 is for this organization; a compared one uses 1, so the two series get
        // different colors.
        mOrgData = getInfoSeries(mOrgName, it, 0)
        //返回
        mBinding.btnItemClose.setOnClickListener { showCompareValue() }
        //对比组织
        mOrgHelper = SimpleOrgSelectHelper(this) { requestInsight(it) }
        mBinding.btnCompare.setOnClickListener { mOrgHelper.show(mOrgId) }

        mBinding.vProgress12.typeRestColor(1)
        mBinding.vProgress22.typeRestColor(1)
        showCompareValue()

    }

    /**
     * A null value in the reply shows a toast, and the chart is left unchanged.
     */
    private fun requestInsight(item: SelectItem) = loadRequestLogic({
        ServiceFactory.apiService.quotaInsightInfo(mapOf("orgId" to item.value))
    }) {
        if (it.value != null) {
            showCompareValue(it.value, item)
        } else {
            toastMessage("数据有误")
        }
    }

    //显示单位比较
    private fun showCompareValue(compareInfo: QuotaInsightInfo? = null, compareOrg: SelectItem = SelectItem("", "")) {
        // With no compareInfo, the view hides the comparison layout and the second bars, and the
        // radar shows only this organization.
        val showCurrent = compareInfo == null//显示当前单位
        mBinding.btnCompare.show(showCurrent)// 单位比较按钮
        mBinding.vChooseItem.show(!showCurrent)//单位比较分析布局
        mBinding.vProgressContainer12.show(!showCurrent)//比较单位排行
        mBinding.vProgressContainer22.show(!showCurrent)//比较单位积分
        if (!showCurrent) {
            mBinding.txtRadarItem1.text = mOrgName
            mBinding.txtRadarItem2.text = compareOrg.name
        }
        //雷达
        val series = mutableListOf<RadarSeries>(mOrgData)
        // This organization is always the first series, and the compared one is added second.
        if (compareInfo != null) series.add(getInfoSeries(compareOrg.name, compareInfo, 1))
        mBinding.webChart.setData(mChartHelper.buildData(series))
        //排名和积分
        mOriginDetail.rank.showRankValue(mBinding.txtProgress11, mBinding.vProgress11)
        mOriginDetail.zhRatio.showPointValue(mBinding.txtProgress21, mBinding.vProgress21)
        // Second bars are redrawn only when comparing; otherwise their containers were hidden
        // above.
        if (compareInfo != null) {
            compareInfo.rank.showRankValue(mBinding.txtProgress12, mBinding.vProgress12)
            compareInfo.zhRatio.showPointValue(mBinding.txtProgress22, mBinding.vProgress22)
        }
    }

    private fun Int?.showRankValue(txtRank: TextView, progressView: VerticalProgressView) {
        txtRank.text = this.defString()
        // A null rank is treated as MAX_RANK. For a rank r kept by getRangeValue, the fill is (10
        // - r + 1) * 100 / 10, so rank 1 gives 100 and rank 10 gives 10. A lower rank means a
        // fuller bar.
        val value = (MAX_RANK - getRangeValue(this ?: MAX_RANK, 1, MAX_RANK) + 1) * 100f / MAX_RANK
        progressView.resetPercent(value)
    }

    private fun Double?.showPointValue(txtPoint: TextView, progressView: VerticalProgressView) {
        txtPoint.text = this.defString()
        val max = 100.00
        val point = this ?: 0.00
        // Score is scaled against 100, so a score of 85.0 fills 85 percent; a null score is
        // treated as 0.
        val value = getRangeValue(point, point, max) * 100f / max
        progressView.resetPercent(value.toFloat())
    }


    /**
     * Missing info or a missing field becomes 0.0. The order zhRatio, serveRate, reuseServeRate,
     * paymentRatio, csr lines up with the radar indicators.
     */
    private fun getInfoSeries(name: String?, info: QuotaInsightInfo?, chartType: Int): RadarSeries {
        return RadarSeries(
            name.orEmpty(),
            arrayOf(info?.zhRatio ?: 0.00, info?.serveRate ?: 0.00, info?.reuseServeRate ?: 0.00, info?.paymentRatio ?: 0.00, info?.csr ?: 0.00).toMutableList(),
            requireContext().getChartTypeColor(chartType)
        )
    }

    private fun resetAdapter(tabIndex: Int) {
        // A new adapter is made on each call. Each page is made by reflection, so every tab class
        // needs a no-argument constructor, and each page gets the current mOrgId.
        mBinding.mPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mTabInfo.size
            override fun createFragment(position: Int): Fragment = (mTabInfo[position].clazz.newInstance() as Fragment).apply {
                this.arguments = bundleOf("data" to InsightInfo(mOrgId, position + 1))
            }
        }
        mBinding.mPager.currentItem = tabIndex
    }

    override fun onDestroyView() {
        mBinding.webChart.remove()
        super.onDestroyView()
    }

    companion object {

        /**
         * Both the rank clamp and the bar scale depend on it, so rank 10 or worse always shows a
         * 10 percent bar.
         */
        const val MAX_RANK = 10
    }
}
