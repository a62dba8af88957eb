/*
 * Shows a ranking list in a list fragment. initView reads a TransPerformRank from the arguments.
 * loadData sends its type and index to requestRankInfo with the flag false and passes the result
 * to resetData. convertChildItem fills each row with its place, orgName and txt_point view.
 */
package com.cyratix.fishing.ui.fragment.perform.rank

import android.os.Bundle
import android.widget.TextView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.rank.RankChartDetail
import com.cyratix.fishing.bean.transfer.TransPerformRank
import com.cyratix.fishing.helper.logicExt.rank.getRankOrderColor
import com.cyratix.fishing.helper.logicExt.rank.requestRankInfo
import com.cyratix.fishing.helper.logicExt.rank.showRank
import com.cyratix.fishing.ui.fragment.common.LoadListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProjectRankFragment : LoadListFragment<RankChartDetail>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_project_rank
    }

    private lateinit var mData: TransPerformRank

    override fun initView(savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data") as? TransPerformRank
        // If the "data" argument is absent or not a TransPerformRank, the loading view shows an
        // error and the base setup does not run.
        if (data == null) {
            mBinding.mLoadingView.onError()
            return
        }
        mData = data
        // mData is set before this call, so the lateinit field is ready when loadData uses it.
        super.initView(savedInstanceState)
    }

    override fun loadData() {
        requestRankInfo(
            mBinding.mLoadingView, mData.type, mData.index, false,
        ) {
            resetData(it)
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: RankChartDetail) {
        // order is _rank minus one and feeds getRankOrderColor. The shown number adds the one
        // back, so _rank 2 gives colour index 1 and the text "2".
        val order = item._rank - 1
        val txtNum = holder.getView<TextView>(R.id.txt_num)
        holder.getView<TextView>(R.id.txt_num).apply {
            setTextColor(requireContext().getRankOrderColor(order))
            text = (order + 1).toString()
        }
        holder.getView<TextView>(R.id.txt_desc).apply {
            text = item.orgName
        }
        holder.getView<TextView>(R.id.txt_point).apply {
            showRank(item.compareRank)
            text = item.zhRatio.toString()
        }
    }

}
