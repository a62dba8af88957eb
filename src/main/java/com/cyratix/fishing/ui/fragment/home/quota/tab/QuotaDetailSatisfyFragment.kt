/*
 * Shows the satisfaction quota page for the organisation passed in the fragment arguments. It
 * fetches that organisation's detail and a satisfaction ranking together, then fills a ranked
 * list, the current-side compare card and a ratio view. A tap on the compare container opens an
 * organisation picker, and a pick triggers a second detail request that fills the compare side.
 * mData must be set before loadData runs, and mOrgHelper is created in initContent, so the picker
 * only works after the first successful load.
 */
package com.cyratix.fishing.ui.fragment.home.quota.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqQuotaDetail
import com.cyratix.fishing.bean.request.ReqQuotaSatisfy
import com.cyratix.fishing.bean.result.quota.QuotaDetailDto
import com.cyratix.fishing.bean.result.quota.QuotaDetailInfo
import com.cyratix.fishing.bean.result.quota.QuotaSatisfyListInfo
import com.cyratix.fishing.bean.transfer.TransQuotaDetail
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentQuotaDetailSatisfyBinding
import com.cyratix.fishing.databinding.ItemQuotaDetailSatisfyBinding
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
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

class QuotaDetailSatisfyFragment :
    BaseFragment<FragmentQuotaDetailSatisfyBinding>() {

    /**
     * Assigned only when the arguments hold a TransQuotaDetail; loadData, initContent and
     * onAddClick all read it.
     */
    private lateinit var mData: TransQuotaDetail
    private lateinit var mOrgHelper: SimpleOrgSelectHelper

    override fun initBinding(container: ViewGroup?): FragmentQuotaDetailSatisfyBinding {
        return FragmentQuotaDetailSatisfyBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vCompareContainer.displayBottom(false)
        // The safe cast turns a missing or wrong-typed argument into null, which shows the error
        // view and returns before any retry callback is registered.
        val data = arguments?.getSerializable("data") as? TransQuotaDetail
        if (data == null) {
            mBinding.mLoadingView.onError(AppException("入参数有误"))
            return
        }
        mData = data
        // A retry from the loading view reruns the whole paired request.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // The current organisation is requested with true as the third argument, whereas
            // requestQuota passes false for a compared organisation.
            val req = ReqQuotaDetail(mData.orgId, ReqQuotaDetail.TYPE_SATISFY, true)
            val reqSatisfy = ReqQuotaSatisfy(mData.orgId)
            mBinding.mLoadingView.onLoad()
            // combine emits only after both flows have emitted, and each flow emits once, so
            // collect runs at most once with both results.
            val flow = flow {
                val bean = ServiceFactory.apiService.quotaDetail(req)
                // A noAuth response becomes an exception, so it reaches the catch block below
                // instead of collect.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .combine(flow {
                    val bean = ServiceFactory.apiService.quotaSatisfyRank(reqSatisfy)
                    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                    emit(bean)
                }.flowOn(Dispatchers.IO).composeDeny(true)) { a, b ->
                    Pair(a, b)
                }.catch {
                    // An exception from either request ends the flow here, and collect never runs.
                    mBinding.mLoadingView.onError(it)
                }
            flow.collect { (a, b) ->
                if (a.state && b.state) {
                    mBinding.mLoadingView.onOK()
                    // A null ranking list is shown as an empty list rather than skipped.
                    initContent(a.value, b.value ?: listOf())
                } else {
                    // The first request's message wins when both fail; if the chosen message is
                    // null, a fixed fallback text is used.
                    val msg = if (!a.state) a.message else b.message
                    mBinding.mLoadingView.onError(AppException(msg ?: "异常"))
                }
            }
        }
    }

    fun initContent(data: QuotaDetailInfo?, list: List<QuotaSatisfyListInfo>) {
        // With a null detail the loading view stays in its OK state, but no content is built.
        if (data == null) return
        val adapter = object : BaseQuickAdapter<QuotaSatisfyListInfo, BaseViewHolder>(R.layout.item_quota_detail_satisfy) {
            override fun convert(holder: BaseViewHolder, item: QuotaSatisfyListInfo) {
                val binding = ItemQuotaDetailSatisfyBinding.bind(holder.itemView)
                // A missing rank falls back to the row position, so the first row with a null rank
                // shows 1.
                binding.txtNum.text = (item.rank ?: holder.adapterPosition.plus(1)).toString()
                binding.txtDesc.text = item.orgName.defString()
                // A null score shows as 0.0% with an empty progress bar.
                val evalCSR = item.evalCSR ?: 0.0
                // The value is scaled by 10 before truncation, so 87.6 becomes 876, while the
                // label shows 87.6%.
                binding.progressView.setCurrentPercent((evalCSR * 10).toInt(), true)
                binding.txtPercent.text = "${evalCSR}%"
            }
        }
        adapter.defEmpty(requireContext())
        adapter.setList(list)
        val recyclerChild = mBinding.recyclerChild
        recyclerChild.addVerticalLM(1)
        recyclerChild.adapter = adapter

        mBinding.vCompareContainer.apply {
            setCurrentTitle(mData.orgName)
            setCurrentCardValue(data)
            registerCallback {
                onAddClick()
            }
        }
        // The picker's callback receives the chosen SelectItem and loads that organisation for
        // comparison.
        mOrgHelper = SimpleOrgSelectHelper(this) {
            requestQuota(it)
        }
        mBinding.vQuality.initRatio(data.maxRate1, data.maxRate2)
    }

    private fun requestQuota(item: SelectItem) {
        // The picked item's value is used as the organisation id.
        val req = ReqQuotaDetail(item.value, ReqQuotaDetail.TYPE_SATISFY, false)
        loadRequestLogic({
            ServiceFactory.apiService.quotaDetail(req)
        }) {
            onGetCompareInfo(it, item)
        }
    }

    private fun onGetCompareInfo(data: QuotaDetailDto, item: SelectItem) {
        // A response without a value leaves the compare side unchanged.
        val value = data.value ?: return
        mBinding.vCompareContainer.apply {
            showCompareAddView(false)
            setCompareTitle(item.name)
            setCompareCardValue(value)
        }
    }

    private fun onAddClick() {
        // The current organisation id is handed to the picker each time it opens.
        mOrgHelper.show(mData.orgId)
    }
}
