/*
 * Shows a paged list of evaluation entries fetched for the selected identity's organisation, and
 * opens a detail screen when a row is tapped. The "data" argument sets the mode: a non-blank value
 * makes it a home tab that reloads on matching tab-refresh events from the shared coroutine bus,
 * while a blank one makes it a standalone screen with its own title. BaseListFragment drives
 * paging through loadData and draws each row with convertChildItem. Every load, whether it
 * succeeds or fails, ends by posting a RefreshCompleteEvent carrying the tag.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqEvaluate
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.evaluate.EvaluateInfo
import com.cyratix.fishing.databinding.FragmentHomeEvaluateBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.setEvaluateState
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import com.cyratix.fishing.ui.fragment.home.evaluate.EvaluateDetailFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeEvaluateFragment : BaseListFragment<FragmentHomeEvaluateBinding, EvaluateInfo>() {

    /**
     * Home mode means a non-blank tag, so an empty or whitespace-only tag gives standalone mode.
     */
    private fun isHome(): Boolean = !mTag.isBlank()
    var mTag: String = ""

    override fun initBinding(container: ViewGroup?): FragmentHomeEvaluateBinding {
        return FragmentHomeEvaluateBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tag is read before the title and event checks because both depend on it. A missing
        // argument becomes "", which means standalone mode.
        mTag = arguments?.getString("data") ?: ""
        if (!isHome()) {
            showTitle("周期评价")
        }
        super.initView(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        // Only home tabs listen for refresh events; a standalone screen never subscribes.
        if (!isHome()) {
            return
        }
        lifecycleScope.launch {
            // This skips the first value the bus delivers to this collector. After that, it
            // reloads from the first page only for TabRefreshEvents whose eventName equals this
            // tab's tag.
            CoroutineBus.instance
                .mBus
                .drop(1)
                .filter { it is HomeMainFragment.TabRefreshEvent }
                .map { it as HomeMainFragment.TabRefreshEvent }
                .filter { it.eventName == mTag }
                .collect {
                    resetAndRefresh()
                }
        }
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.recyclerView
    }

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            // With no selected identity, the request is sent with an empty orgId rather than being
            // skipped.
            val orgId = AppInfo.getSelectUserIdentity()?.orgId ?: ""
            val pageInfo = ReqPageInfo(getPageNO(reset), pageSize)
            flow {
                val resp = ServiceFactory.apiService.evaluateList(
                    ReqEvaluate(
                        orgId,
                        pageBean = pageInfo
                    )
                )
                // A no-auth response is turned into an exception so it reaches catch instead of
                // collect. A null message falls back to a fixed text.
                if (resp.noAuth) {
                    throw AppNoAuthException(resp.message ?: "未授权受用")
                } else {
                    emit(resp)
                }
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    onCaughtException(it)
                    // Finishing on the error path too means the home container always gets a
                    // completion event for this tag, even when the request throws.
                    sendFinish()
                }.collect { dto ->
                    sendFinish()
                    // A false state goes to onResultError with the server message. Null rows count
                    // as an empty page.
                    if (dto.state) {
                        addData(reset, dto.value?.rows ?: emptyList())
                    } else {
                        onResultError(dto.message)
                    }
                }
        }
    }

    private fun sendFinish() {
        CoroutineBus.instance.send(HomeMainFragment.RefreshCompleteEvent(mTag))
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<EvaluateInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The tapped item is passed under the same "data" key this fragment reads its own argument
        // from.
        startAct<EvaluateDetailFragment, FragmentContainerActivity>(this@HomeEvaluateFragment, bundleOf(
            "data" to adapter.data[position]
        ))
    }

    override fun convertChildItem(holder: BaseViewHolder, item: EvaluateInfo) {
        holder.getView<TextView>(R.id.txt_title).text = item.evalName
        // The average score is shown twice, as text and as the star rating.
        holder.getView<TextView>(R.id.txt_num).text = item.mean.toString()
        holder.getView<RatingBar>(R.id.ratingbar).rating = item.mean.toFloat()
        // This shows submitted over published counts, for example 3 of 10 gives "3/10".
        holder.getView<TextView>(R.id.txt_rate_amount).text = "${item.submitAmount}/${item.pubAmount}"
        // Start and end dates are joined with a hyphen as given, with no formatting.
        holder.getView<TextView>(R.id.txt_time).text = "评价时间： ${item.startDate}-${item.endDate}"
        holder.getView<TextView>(R.id.txt_state).apply {
            // Styling for the state label comes from the shared setEvaluateState extension.
            setEvaluateState(item.state)
        }
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_home_evaluate
    }
}
