/*
 * Lists items awaiting evaluation and supplies the views, layout and row binding to
 * BaseListFragment. The tag from the "data" argument names this tab. TabRefreshEvent values on the
 * bus are matched against that tag, and each successful load answers with a RefreshCompleteEvent
 * that carries it. initView sets the tag and the share helper, then starts listening for refresh
 * events.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.evaluate.EvaluateWaitingInfo
import com.cyratix.fishing.databinding.FragmentEvaluateWaitingBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import com.cyratix.fishing.ui.fragment.home.search.HomeEvaluateSearchFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import timber.log.Timber

//待评价
class HomeEvaluateWaitingFragment :
    BaseListFragment<FragmentEvaluateWaitingBinding, EvaluateWaitingInfo>() {

    /**
     * The tab's identifier. It is empty when the argument is missing, and then only events whose
     * eventName is empty trigger a refresh.
     */
    var mTag = ""

    override fun initView(savedInstanceState: Bundle?) {

        // Read before super.initView so that the tag is already set if the base setup starts a
        // load.
        mTag = arguments?.getString("data") ?: ""

        super.initView(savedInstanceState)

        mShareDialog = ShareSelectHelper(this)

        mBinding.btnSearch.setOnClickListener {
            startAct(
                FragmentContainerActivity::class.java,
                HomeEvaluateSearchFragment::class.java,
                this,
                null,
                -1,
                null,
                -1,
                false
            )
        }

        mBinding.btnBuildSelect.setOnClickListener {
            Timber.d("==>btnBuildSelect")
        }

        // Shows the selected identity's organisation name, or an empty string when no identity is
        // selected.
        mBinding.txtSelectArea.text = AppInfo.getSelectUserIdentity()?.orgName ?: ""

        initEvent()
    }

    private fun initEvent() {

        // The collection runs in lifecycleScope, so it stops when the fragment's lifecycle is
        // destroyed. The stages run in this order: keep TabRefreshEvent, cast, keep events whose
        // eventName equals mTag, then resetAndRefresh. The cast must come after the type filter.
        lifecycleScope.launch {
            // drop(1) discards the first value the bus delivers to this collection, so only later
            // events can refresh the list.
            NameFilterFlow(
                TabRefreshEventFlow(
                    EvaluateTypeBusFlow(
                        CoroutineBus.instance.mBus
                            .drop(1)
                    )
                ),
                this@HomeEvaluateWaitingFragment
            )
                .collect(RefreshCollector(this@HomeEvaluateWaitingFragment))
        }

    }

    override fun initBinding(container: ViewGroup?): FragmentEvaluateWaitingBinding {
        return FragmentEvaluateWaitingBinding.inflate(layoutInflater, container, false)
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.includeRefreshRecycler.recyclerView
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return mBinding.includeRefreshRecycler.refreshLayout
    }


    /**
     * Sends RefreshCompleteEvent with this tab's mTag only when the load job completes with a null
     * cause. A failed or cancelled load sends nothing.
     */
    override fun loadData(reset: Boolean) {
        loadEvaluateWaiting(reset)
            .invokeOnCompletion { if (it == null) CoroutineBus.instance.send(HomeMainFragment.RefreshCompleteEvent(mTag)) }
    }


    override val itemLayoutId: Int get() {
        return R.layout.item_evaluate_waiting
    }

    override val emptyRes: Int get() {
        return R.mipmap.img_load_empty2
    }

    override val emptyString: CharSequence get() {
        return getString(R.string.home_empty_txt3)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: EvaluateWaitingInfo) {
        bindEvaluateWaitItem(holder, item, mShareDialog)
    }

    /**
     * Assigned in initView. convertChildItem passes it to every row, so it must be set before any
     * item is bound.
     */
    private lateinit var mShareDialog: ShareSelectHelper
}
