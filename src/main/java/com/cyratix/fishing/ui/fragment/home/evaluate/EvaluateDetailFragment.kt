/*
 * Shows one evaluation: a tab per evaluated item with its state, mean score and a per-star bar
 * chart, plus a paged list of individual ratings below. On view creation the detail request runs
 * first and, on success, builds the tabs, the share button and then the base list setup through
 * super.initView. The paged list is filled by the base class calling loadData(reset) and
 * convertChildItem. Both requests read the organisation from mOrgId and the evaluation id from
 * mData, which the fragment arguments must supply before anything loads.
 */
package com.cyratix.fishing.ui.fragment.home.evaluate

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.ShareSelectConfig
import com.cyratix.fishing.bean.request.ReqEvaluateDetail
import com.cyratix.fishing.bean.request.ReqEvaluateItem
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.evaluate.EvaluateDetailDto
import com.cyratix.fishing.bean.result.evaluate.EvaluateDetailInfo
import com.cyratix.fishing.bean.result.evaluate.EvaluateInfo
import com.cyratix.fishing.bean.result.evaluate.EvaluateItemDto
import com.cyratix.fishing.bean.result.evaluate.EvaluateItemInfo
import com.cyratix.fishing.databinding.FragmentEvaluateDetailBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.chart.BarDataHandler
import com.cyratix.fishing.helper.const_.MpShareUrl
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.fmtMD
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.selectedTabSmall
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class EvaluateDetailFragment : BaseListFragment<FragmentEvaluateDetailBinding, EvaluateItemInfo>() {

    override fun initBinding(container: ViewGroup?): FragmentEvaluateDetailBinding {
        return FragmentEvaluateDetailBinding.inflate(layoutInflater, container, false)
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override val itemLayoutId: Int
        get() = R.layout.item_evaluate_detail

    /**
     * Falls back to an empty string when no user identity is selected, so requests are still sent
     * with a blank orgId.
     */
    internal val mOrgId: String
        get() = AppInfo.getSelectUserIdentity()?.orgId ?: ""

    /**
     * Set from the "data" argument in initView. The non-null cast fails if the fragment is opened
     * without that argument.
     */
    private lateinit var mData: EvaluateInfo
    private lateinit var mShareDialog: ShareSelectHelper
    private val mChartHelper by lazy { BarDataHandler() }

    /**
     * The retry handler and the first call both use the no-argument loadData, which fetches the
     * evaluation summary, not the paged list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mData = arguments?.getSerializable("data") as EvaluateInfo
        mShareDialog = ShareSelectHelper(this)
        showTitle(mData.evalName)

        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
    }

    /**
     * Emits the summary on the IO dispatcher. A noAuth response is turned into an exception so the
     * catch block reports it through the loading view. A response whose state is false shows its
     * message, or a default text, as an error.
     */
    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            flow<EvaluateDetailDto> {
                val req = ReqEvaluateDetail(
                    orgId = mOrgId,
                    id = mData.id
                )
                val res = ServiceFactory.apiService.evaluateDetail(req)
                if (res.noAuth) throw AppNoAuthException(res.message ?: "未授权受用")
                emit(res)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }
                .collect {
                    if (it.state) {
                        mBinding.mLoadingView.onOK()
                        val list = it.value ?: emptyList()
                        initContent(list)
                    } else {
                        mBinding.mLoadingView.onError(AppException(it.message ?: "数据异常"))
                    }
                }
        }
    }

    /**
     * Runs after each successful summary load, including retries. The tabs are cleared and rebuilt
     * in list order, so a tab's position is also its index in detailList. super.initView(null) is
     * called only here, which means the list part starts after the summary arrives.
     */
    internal fun initContent(detailList: List<EvaluateDetailInfo>) {
        mBinding.includeTab.mainTabLayout.init { tabView, isSelect ->
            tabView?.selectedTabSmall(isSelect)
        }
        mBinding.includeTab.mainTabLayout.removeAllTabs()
        detailList.forEachIndexed { _, data ->
            val tab = mBinding.includeTab.mainTabLayout.newTab()
            tab.initTabSmall(this.requireContext(), data.itemCodeName ?: "")
            mBinding.includeTab.mainTabLayout.addTab(tab)
        }
        mBinding.includeTab.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelect(tab.position, detailList)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // Fills the header for the first item right away, because adding tabs does not reach the
        // listener attached after them.
        onTabSelect(0, detailList)

        // The share link is always built from the first detail entry's ids, whichever tab is
        // selected. pathAction receives isPrivate and passes its negation to MpShareUrl.
        mBinding.btnInvite.setOnClickListener {
            if (detailList.isEmpty()) return@setOnClickListener

            val data = detailList[0]
            val title = "您有一条待完成的满意度评价"
            val desc = "您有一条待完成的满意度评价"
            val config =
                ShareSelectConfig(
                    title,
                    desc,
                    "https://assets.example/media/assets/images_c/lALPDhJzx2LUgp3NA8DNBLA_1200_960.png",
                    pathAction = { isPrivate ->
                        MpShareUrl.getPeriodEvaluate(!isPrivate, data.id ?: "", data.planId ?: "", data.versionId ?: "")
                    })
            mShareDialog.showWithConfig(config)
        }
        super.initView(null)
    }

    /**
     * pos comes from the tab position, which matches detailList order. An empty list leaves the
     * header unchanged.
     */
    private fun onTabSelect(pos: Int, detailList: List<EvaluateDetailInfo>) {
        if (detailList.isEmpty()) return
        val data = detailList[pos]
        mBinding.txtState.text = getStateString(data.state)
        mBinding.txtTitle.text = data.itemCodeName.defString()
        mBinding.txtPoint.text = data.mean?.toString() ?: "0"
        mBinding.ratingbar.rating = data.mean?.toFloat() ?: 0f
        // Shown as submitted/published, for example "12/40".
        mBinding.txtRange.text = "${data.submitAmount.defString()}/${data.pubAmount.defString()}"
        mBinding.txtNum.text = "${mData.startDate.fmtMD()}-${mData.endDate.fmtMD()}"

        val detailStar = data.evalStarDetailList ?: emptyList()
        // Count per star level 1..5, missing levels count as 0
        val list = (1..5).map {
            detailStar.firstOrNull { item -> item.evalStar == it }?.num?.toDouble() ?: 0.0
        }
        val barData = mChartHelper.buildBarData(list)
        mBinding.webChart.setData(barData)
    }

    /**
     * Only states 2 and 3 have their own labels. Null and every other value share the fallback
     * text.
     */
    private fun getStateString(state: Int?): String {
        return when (state) {
            2 -> "进行中"
            3 -> "已结束"
            else -> "未知状态"
        }
    }

    /**
     * The paged override called by the base list. The page number comes from getPageNO(reset), and
     * a successful page's rows go to addData with the same reset flag. Failures go to the base
     * class's onCaughtException or onResultError instead of the loading view.
     */
    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            val pageVo = ReqPageInfo(getPageNO(reset), pageSize)
            val req = ReqEvaluateItem(orgId = mOrgId, id = mData.id, pageBean = pageVo)
            flow<EvaluateItemDto> {
                val res = ServiceFactory.apiService.evaluateItemList(req)
                if (res.noAuth) throw AppNoAuthException(res.message ?: "未授权受用")
                emit(res)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    onCaughtException(it)
                }
                .collect {
                    if (it.state) {
                        addData(reset, it.value?.rows ?: emptyList())
                    } else {
                        onResultError(it.message)
                    }
                }
        }
    }

    /**
     * Binds one rating row. Each null field becomes its defString value, and a missing star value
     * shows zero stars.
     */
    override fun convertChildItem(holder: BaseViewHolder, item: EvaluateItemInfo) {
        holder.getView<TextView>(R.id.txt_name).text = "${item.buildingName.defString()} ${item.houseNo.defString()}"
        val ratingBar = holder.getView<RatingBar>(R.id.ratingbar)
        ratingBar.rating = item.evalStar ?: 0f
        holder.getView<TextView>(R.id.txt_time).text = item.createDate.defString()
        holder.getView<TextView>(R.id.txt_desc).text = item.evaluateAdvice.defString()
    }
}
