/*
 * Shows one grid's bonus satisfaction screen: a summary card plus a radar chart of quarterly
 * evaluation scores. initView reads a GridSimpleInfo from the "data" argument. It then starts two
 * independent coroutines on lifecycleScope that fetch the summary and the evaluations on
 * Dispatchers.IO, both keyed by mGridId. A noAuth result is thrown as AppNoAuthException inside
 * each flow, so it goes through the same composeDeny/catch chain as other errors. Results reach
 * showInfo and onGetRadarInfo, which write straight into the binding, and the chart view is
 * removed in onDestroyView before the base teardown.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.chart.RadarIndicator
import com.cyratix.fishing.bean.chart.RadarSeries
import com.cyratix.fishing.bean.result.award.AwardSatisEvalInfo
import com.cyratix.fishing.bean.result.award.AwardSatisfactionInfo
import com.cyratix.fishing.bean.result.award.GridSimpleInfo
import com.cyratix.fishing.databinding.FragmentAwardSatisfactionBinding
import com.cyratix.fishing.helper.chart.RadarDataHandler
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defCHString
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.formatWithPrecision
import com.cyratix.fishing.helper.logicExt.getChartTypeColor
import com.cyratix.fishing.helper.logicExt.redirectWebExcitation
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.colorSpan
import com.torravik.common.ext.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import timber.log.Timber

/**功能描述：奖金满意度Fragment */
class AwardSatisfactionFragment: BaseFragment<FragmentAwardSatisfactionBinding>() {
    private var mGridInfo: GridSimpleInfo? = null
    private lateinit var mRadarHelper: RadarDataHandler
    /**
     * Holds the last successful summary; initView passes it to showInfo before loading, so the
     * card shows fallback text until the request returns.
     */
    var mSatisfactionInfo: AwardSatisfactionInfo? = null

    // 数据变量
    val mGridId: String get() = mGridInfo?.gridId ?: ""

    override fun initBinding(container: ViewGroup?): FragmentAwardSatisfactionBinding {
        return FragmentAwardSatisfactionBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrongly typed argument returns early, so nothing is displayed or requested.
        val info = arguments?.getSerializable("data") as? GridSimpleInfo ?: return
        mGridInfo = info

        showInfo(mSatisfactionInfo) // 奖金计算信息
        loadData() // 加载奖金计算信息
        initBtnEvent()
        initRadarChart()
        loadEvaluate() // 满意度评价信息
    }

    private fun initBtnEvent() {
        mBinding.vTitleItem.registerBtnListener { redirectWebExcitation() }
    }

    //region 满意度评价-雷达图
    private fun loadEvaluate() {
        lifecycleScope.launch {
            flow {
                val result = ServiceFactory.apiService.awardSatisEvaluate(mGridId)
                // Thrown inside the flow so the failure reaches composeDeny and catch instead of
                // being emitted as data.
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    // Any failure is drawn as an empty list, so the empty placeholder replaces the
                    // chart.
                    onGetRadarInfo(listOf())
                }
                .collect {
                    onGetRadarInfo(it.value ?: listOf())
                }
        }
    }

    fun onGetRadarInfo(list: List<AwardSatisEvalInfo>) {
        // Exactly one of the chart and the empty list is visible for a given list.
        mBinding.vChartWeb.show(list.isNotEmpty())
        mBinding.emptyRecycler.show(list.isEmpty())
        if (list.isNotEmpty()){
            // Indicator names come from the first entry only, and later entries are matched by
            // position; with items [A,B,C] in the first entry, a second entry's values [x,y,z]
            // plot against A, B and C.
            val indicatorInfo = list.first().evalResults ?: listOf()
            val indicatorList = indicatorInfo.map { RadarIndicator(it.itemName.defString(""), 0.0) }
            mRadarHelper = RadarDataHandler(indicatorList)

            val seriesList = list.mapIndexed { idx, results ->
                val itemSeries = results.evalResults ?: listOf()
                RadarSeries(
                    name = "${results.year}年${results.quarter}季度",
                    valueList = itemSeries.map {
                        // A null or non-numeric value plots as 0.0, e.g. "87.5" gives 87.5 and ""
                        // gives 0.0.
                        it.currentVal?.toDoubleOrNull() ?: 0.0
                    }.toMutableList(),
                    // 第一条使用主色，其余使用次色
                    color = requireContext().getChartTypeColor(if (idx == 0) 0 else 1)
                )
            }

            val chartConfig = mRadarHelper.buildData(seriesList)
            mBinding.vChartWeb.setData(chartConfig)
        }else{
            // An adapter with no items exists only to host the empty view that defEmpty sets on
            // it; the layout manager is attached before the adapter.
            object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                override fun convert(holder: BaseViewHolder, item: String) {}
            }.run {
                setList(listOf())
                defEmpty(requireContext())
                mBinding.emptyRecycler.addVerticalLM(1)
                mBinding.emptyRecycler.adapter = this
            }
        }
    }

    private fun initRadarChart() {
    }
    //endregion

    override fun onDestroyView() {
        // Runs before super so the binding is still reachable when the chart is removed.
        mBinding.vChartWeb.remove()
        super.onDestroyView()
    }

    // 功能方法
    private fun loadData(){
        lifecycleScope.launch {
            flow {
                val result = ServiceFactory.apiService.awardSatisfactionSummary(mGridId)
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.d("==>fetch error: ${it.message}")
                }
                .collect {
                    // A false state only logs, leaving the previously shown info on screen.
                    if (it.state) {
                        // The field is set before showInfo so it keeps the latest data for later
                        // calls.
                        mSatisfactionInfo = it.value
                        showInfo(mSatisfactionInfo)
                    } else Timber.d("==>state error: ${it.message}")
                }
        }
    }

    fun showInfo(info: AwardSatisfactionInfo?) {
        mBinding.txtCardTitle.text = info?.cumulativeBonus.defCurrency()
        val quarterStr = info?.quarterNumber.defCHString()
        val quarterMonth = info?.quarterLastMonth.defString()
        mBinding.txtCardTitleDesc.text = quarterStr + "季度奖金已于" + quarterMonth + "月底发放"

        // A null percentage shows "--"; otherwise the formatted value gets a "%" suffix, and the
        // same string feeds vAwardBag.
        val percentStr = info?.satisfyPercent?.let { it.formatWithPrecision() + "%" } ?: "--"
        mBinding.txtSatisfaction.text = getLogicSpan(quarterStr+"季度满意度", " $percentStr")
        mBinding.vAwardBag.setPercent(percentStr)
        // The "+" is a literal prefix written before whatever quarterIncreasePercent.defString()
        // returns.
        mBinding.txtUp.text = getLogicSpan("环比增长",
            "  +" + info?.quarterIncreasePercent.defString()+ "%"
        )
    }

    /**
     * The title keeps the view's default color, and only the value part is colored with
     * R.color.txtRegular.
     */
    private fun getLogicSpan(title:String, value: String): CharSequence {
        return SpannableStringBuilder()
            .append(title)
            .append(
                SpannableString(value).colorSpan(
                    ContextCompat.getColor(requireContext(), R.color.txtRegular)
                )
            )
    }
}
