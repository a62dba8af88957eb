/*
 * Shows a paged ranking list of organisations for one insight, read from the "data" argument.
 * loadData builds a paged request from that argument and calls the API off the main thread. It
 * turns a no-auth reply into an exception and sends successful rows to addData. Each row shows the
 * rank, the organisation name, a type name and a metric. Subclasses choose which metric through
 * getPoint.
 */
package com.cyratix.fishing.ui.fragment.grid.insight.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqQuotaInsightRank
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.quota.QuotaInsightRankInfo
import com.cyratix.fishing.databinding.FragmentQuotaInsightCoverBinding
import com.cyratix.fishing.databinding.ItemQuotaInsightCoverBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.grid.insight.QuotaInsightFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

abstract class BaseQuotaInsightRankFragment : BaseListFragment<FragmentQuotaInsightCoverBinding, QuotaInsightRankInfo>() {
    /**
     * Set in initView. Every request reads orgId and type from it, so it must be set before
     * loadData runs.
     */
    private lateinit var mData: QuotaInsightFragment.InsightInfo
    override fun initBinding(container: ViewGroup?) = FragmentQuotaInsightCoverBinding.inflate(layoutInflater, container, false)
    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before super.initView so the field is ready for anything the base setup starts.
        // A missing or wrong-typed argument makes this cast throw.
        mData = arguments?.getSerializable("data") as QuotaInsightFragment.InsightInfo
        super.initView(savedInstanceState)
    }

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            // reset picks the page number passed to getPageNO, and pageSize comes from the base
            // list fragment.
            val req = ReqQuotaInsightRank(
                mData.orgId, mData.type, ReqPageInfo(getPageNO(reset), pageSize)
            )
            flow {
                val bean = ServiceFactory.apiService.quotaInsightRank(req)
                // A no-auth reply becomes an AppNoAuthException, using a fixed fallback text when
                // the reply has no message. The catch below then handles it instead of collect.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    // Errors from the request, including the no-auth exception, end up here and
                    // not in collect.
                    onCaughtException(it)
                }
                .collect {
                    if (it.state) {
                        // A null value or null rows becomes an empty list, so addData still runs
                        // for an empty page.
                        val list = it.value?.rows ?: emptyList<QuotaInsightRankInfo>()
                        addData(reset, list)
                    } else {
                        // A reply whose state is false is not added to the list, and its message
                        // goes to onResultError.
                        onResultError(it.message)
                    }
                }
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: QuotaInsightRankInfo) {
        val itemBinding = ItemQuotaInsightCoverBinding.bind(holder.itemView)
        itemBinding.apply {
            item.apply {
                txtRank.text = rank.defString()
                txtName.text = orgName.defString()
                // The metric column is the only per-tab difference, and each subclass picks it.
                txtPoint.text = getPoint(item)
                txtType.text = name.defString()
            }
        }
    }

    override val itemLayoutId: Int get() = R.layout.item_quota_insight_cover

    /**
     * Returns the text shown in the metric column for one row.
     */
    abstract fun getPoint(item: QuotaInsightRankInfo): String
}
