/*
 * Shows collection details for one organization, taken from a TransQuotaDetail passed under the
 * "data" argument. Two requests run in parallel, one for summary info and one for a ranking of
 * child organizations, and nothing is drawn until both succeed. The summary fills the current side
 * of a compare container and a quality view. The ranking fills a list. The add action opens an org
 * selector, and the chosen org's summary is fetched alone and shown as the compare side.
 */
package com.cyratix.fishing.ui.fragment.home.quota.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.ReqQuotaSeize
import com.cyratix.fishing.bean.request.ReqQuotaSeizeRank
import com.cyratix.fishing.bean.result.quota.QuotaSeizeDto
import com.cyratix.fishing.bean.result.quota.QuotaSeizeInfo
import com.cyratix.fishing.bean.result.quota.QuotaSeizeRankInfo
import com.cyratix.fishing.bean.transfer.TransQuotaDetail
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentQuotaDetailSeizeBinding
import com.cyratix.fishing.databinding.ItemQuotaDetailSeizeBinding
import com.cyratix.fishing.R
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.prettyFmtNum
import com.cyratix.fishing.helper.ext.removePercent
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicHelper.SimpleOrgSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

//定额-收缴详情 页面
class QuotaDetailSeizeFragment : BaseFragment<FragmentQuotaDetailSeizeBinding>() {

    /**
     * Assigned only in initView when the argument is valid. loadData, onAddClick and initContent
     * read orgId and orgName from it.
     */
    private lateinit var mData: TransQuotaDetail
    /**
     * Created in initContent after the first successful load, so the add click can use it only
     * after content has been rendered.
     */
    private lateinit var mOrgHelper: SimpleOrgSelectHelper

    override fun initBinding(container: ViewGroup?): FragmentQuotaDetailSeizeBinding {
        return FragmentQuotaDetailSeizeBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化数据
        val obj =
            arguments?.getSerializable("data") as? TransQuotaDetail
        // On a missing or wrong-typed argument, the error is shown and the retry handler is never
        // registered, so no load can run against an uninitialized mData.
        if (obj == null) {
            mBinding.mLoadingView.onError(AppException("入参数有误"))
            return
        }
        mData = obj

        //初始化视图
        mBinding.mLoadingView.registerRequest { loadData() }

        //请求数据
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            val req = ReqQuotaSeize(mData.orgId)
            val req1 = ReqQuotaSeizeRank(mData.orgId)
            mBinding.mLoadingView.onLoad()

            // A noAuth response is thrown as AppNoAuthException, so it goes to catch below instead
            // of collect.
            flow {
                val bean = ServiceFactory.apiService.quotaSeizeInfo(req)
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .combine(flow {
                    val bean = ServiceFactory.apiService.quotaSeizeRank(req1)
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }.flowOn(Dispatchers.IO)
                    .composeDeny(true)) { dto, dto1 -> Pair(dto, dto1) }
                .catch {
                    mBinding.mLoadingView.onError(it)
                }
                .collect {

                    // Both responses must report state. Otherwise the error prefers the first
                    // response's message, then the second's, then "异常".
                    if(it.first.state && it.second.state){
                        mBinding.mLoadingView.onOK()

                        val rank = it.second.value
                        val list = rank?.pageList?.rows ?: emptyList()

                        initContent(
                            it.first.value,
                            list.map {
                                // Each row is copied with the page-level orgLevel, because the row
                                // objects are rendered on their own.
                                it.copy(orgLevel = rank?.orgLevel)
                            }
                        )

                    }else{
                        mBinding.mLoadingView.onError(AppException((if (!it.first.state) it.first.message else it.second.message) ?: "异常"))
                    }

                }
        }

    }

    private fun initContent(info: QuotaSeizeInfo?, list: List<QuotaSeizeRankInfo>) {
        // A null summary leaves the screen empty even though the loading view is already marked
        // OK.
        info ?: return

        val rankAdapter =
            object : BaseQuickAdapter<QuotaSeizeRankInfo, BaseViewHolder>(R.layout.item_quota_detail_seize) {
                override fun convert(holder: BaseViewHolder, item: QuotaSeizeRankInfo) {
                    ItemQuotaDetailSeizeBinding.bind(holder.itemView).run {
                        // Uses the server rank when present, otherwise position plus one. For
                        // example, the third row without a rank shows "3".
                        txtNum.text = "${item.rank ?: (holder.adapterPosition + 1)}"
                        txtDesc.text = item.childName.defString()

                        txtNum1.text = item.numerator.prettyFmtNum()
                        txtNum2.text = item.denominator.prettyFmtNum()

                        // Progress is max times the truncated percent. A ratio of "45.6" shows
                        // "45.6%" as text and passes 450 as progress.
                        val max = 10

                        // A null or unparsable ratio becomes 0.0.
                        val percent = item.paymentratio?.toDoubleOrNull() ?: 0.0

                        //文字
                        txtPercent.text = "${percent}%"

                        //进度
                        progressView.setCurrentPercent(max * percent.toInt(),true)

                    }
                }
            }

        rankAdapter.defEmpty(requireContext())

        mBinding.recyclerChild.apply {
            addVerticalLM(1)
        }.adapter = rankAdapter

        // setList replaces any rows from an earlier load.
        rankAdapter.setList(list)

        //金额
        mBinding.vCompareContainer.run {
            // The titles label actual collection and current receivable, both in units of ten
            // thousand yuan.
            initTitle("实际收缴(万元)","当前应收(万元)")
            registerCallback {
                onAddClick()
            }

            setCurrentTitle(mData.orgName)
        }

        setIndexCardValue(info)

        // requestQuota is handed to the helper as the callback for a selected org.
        mOrgHelper = SimpleOrgSelectHelper(this, :: requestQuota)

        //质量考核指标
        val items = info.indexPayRatioVos ?: emptyList()
        // Takes the first and second index ratios. Missing entries become null, so a list of one
        // passes (rate, null).
        val item1 = if (items.isNotEmpty()) items.first().toQuotaRate() else null
        val item2 = if (items.size > 1) items[1].toQuotaRate() else null
        mBinding.vQuality.initRatio(item1, item2)

    }


    /**
     * Fetches only summary info for the selected org's value. The ranking is not reloaded for the
     * compare side.
     */
    private fun requestQuota(item: SelectItem) {
        val req = ReqQuotaSeize(item.value)
        loadRequestLogic({
            ServiceFactory.apiService.quotaSeizeInfo(req)
        }) { onGetCompareInfo(it, item) }
    }

    private fun onGetCompareInfo(taxInfo: QuotaSeizeDto, item: SelectItem) {

        val info = taxInfo.value
        // A null value leaves the compare side unchanged.
        info ?: return

        mBinding.vCompareContainer.run {
            // Hides the add button and titles the compare side with the chosen org's name.
            showCompareAddView(false)
            setCompareTitle(item.name)

            setIndexCardValue(info, false)
        }

    }

    private fun setIndexCardValue(info: QuotaSeizeInfo, isCurrent: Boolean = true) {
        mBinding.vCompareContainer.apply {
            // A missing ratio becomes 0f. isCurrent picks the side that gets the values, and
            // initContent uses the default, the current side.
            val rate = info.payRatioVo?.paymentRatio?.removePercent() ?: 0f
            val v1 = info.payRatioVo?.numerator.prettyFmtNum()
            val v2 = info.payRatioVo?.denominator.prettyFmtNum()

            if (isCurrent) {
                setCurrentValue(v1, v2, rate)
            } else {
                setCompareValue(v1, v2, rate)
            }

        }
    }

    private fun onAddClick() {
        // Passes the current orgId to the selector.
        mOrgHelper.show(mData.orgId)
    }

}
