/*
 * Loads, renders and opens proposal entries for list fragments that delegate to these helpers.
 * loadProposalList builds a paged request from the selected identity's community and fetches it on
 * the IO dispatcher. It then hands rows to addData, a failed state to onResultError, and thrown
 * errors to onCaughtException. bindProposalItem fills one row's views. bindProposalItemClick reads
 * the tapped entry from the adapter's data and opens the detail fragment inside
 * FragmentContainerActivity.
 */
package com.cyratix.fishing.ui.fragment.wo.list.proposal

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.ProposalList
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.result.wo.WoProposaListInfo
import com.cyratix.fishing.databinding.ItemWoProposalListBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The request runs in lifecycleScope, so it is cancelled with the fragment's lifecycle; the Job is
 * returned so callers can also cancel it.
 */
fun BaseListFragment<*, WoProposaListInfo>.loadProposalList(reset: Boolean): Job = lifecycleScope.launch {
    // When no identity or community is selected, the community id falls back to an empty string
    // instead of aborting. reset goes to getPageNO, so the page number comes from the base list's
    // paging state.
    val proposalList = ProposalList(
        AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: "",
        getPageNO(reset), pageSize
    )
    flow {
        val bean = ServiceFactory.sunShineApiService.proposalList(proposalList)
        // A no-auth response becomes an exception so it reaches the catch stage instead of the
        // state check below; the server message is used when present.
        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
        emit(bean)
    }.flowOn(Dispatchers.IO).composeDeny(true)
        .catch { onCaughtException(it) }
        .collect {
            if (it.state) {
                // A successful response with a null value or null rows still calls addData with an
                // empty list, so the reset is applied.
                addData(reset, it.value?.rows ?: emptyList())
            } else {
                onResultError(it.message)
            }
        }
}

fun bindProposalItem(
    holder: BaseViewHolder,
    item: WoProposaListInfo
) {
    val binding = ItemWoProposalListBinding.bind(holder.itemView)

    binding.txtTime.text = item.submitTime.defString()
    binding.txtTitle.text = item.typeName.defString()
    binding.txtContent.text = item.proposalContent.defString()
    // status 0: show the pending badge
    if (item.status == 0) {
        binding.vJyStatus.visibility = View.VISIBLE
    } else {
        binding.vJyStatus.visibility = View.GONE
    }
}

fun BaseFragment<*>.bindProposalItemClick(
    adapter: BaseQuickAdapter<WoProposaListInfo, BaseViewHolder>,
    position: Int
) {
    // position must be a valid index into adapter.data, or this lookup throws.
    val item = adapter.data[position]
    // id carries the proposal's id and travels to the detail page in the bundle under the
    // key "data".
    val data = AppRouterParams(
        communityId = AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: "",
        id = item.id
    )
    startAct(
        FragmentContainerActivity::class.java,
        WoProposalDetailFragment::class.java,
        this,
        bundleOf("data" to data),
        -1,
        null,
        -1,
        false
    )
}
