/*
 * Shows a grid ranking list in a list fragment. initView reads a TransPerformRank from the
 * arguments before super.initView, so mData is set by the time loadData reads its type and index.
 * loadData calls requestRankInfo with the flag true, where the other rank fragments pass false,
 * and gives the result to resetData. convertChildItem binds each RankChartDetail to a decoration,
 * place, avatar, txt_point value, keeper name and grid name.
 */
package com.cyratix.fishing.ui.fragment.perform.rank

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.rank.RankChartDetail
import com.cyratix.fishing.bean.transfer.TransPerformRank
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.logicExt.rank.getRankDecorateImageRes
import com.cyratix.fishing.helper.logicExt.rank.getRankOrderColor
import com.cyratix.fishing.helper.logicExt.rank.requestRankInfo
import com.cyratix.fishing.helper.logicExt.rank.showRank
import com.cyratix.fishing.ui.fragment.common.LoadListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show

/**
 * 网格排名
 */
class GridRankFragment : LoadListFragment<RankChartDetail>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_grid_rank
    }

    private lateinit var mData: TransPerformRank

    override fun initView(savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data") as? TransPerformRank
        // Without a usable "data" argument, the loading view shows its error and super.initView
        // never runs, so no list setup or loading follows.
        if (data == null) {
            mBinding.mLoadingView.onError()
            return
        }
        mData = data
        super.initView(savedInstanceState)
    }

    override fun loadData() {
        requestRankInfo(
            mBinding.mLoadingView, mData.type, mData.index, true,
        ) {
            resetData(it)
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: RankChartDetail) {
        val order = item._rank - 1
        // Only the first three places get a decoration: _rank 3 gives order 2 and is decorated,
        // while _rank 4 gives order 3 and is not. show is called on every bind, so a recycled row
        // that held a top-three item is reset too.
        val isDecorate = order < 3
        holder.getView<ImageView>(R.id.v_decorate).apply {
            show(isDecorate)
            if (isDecorate) {
                setImageResource(getRankDecorateImageRes(order))
            }
        }

        holder.getView<TextView>(R.id.txt_num).apply {
            setTextColor(requireContext().getRankOrderColor(order))
            text = (order + 1).toString()
        }
        val houseKeeper = item.gridHouseKeeperVO

        // gridHouseKeeperVO may be null. In that case a null photo still goes to getPhotoPath, and
        // its result is loaded by Glide with defaultAvatar applied.
        val path = houseKeeper?.photo.getPhotoPath()
        holder.getView<ImageView>(R.id.avatar).apply {
            Glide.with(requireContext()).load(path)
                .defaultAvatar()
                .into(this)
        }


        holder.getView<TextView>(R.id.txt_point).apply {
            showRank(item.compareRank)
            text = item.zhRatio.toString()
        }
        holder.getView<TextView>(R.id.txt_name).apply {
            // The keeper name and grid name go through defString, since both come from the
            // nullable gridHouseKeeperVO.
            text = item.gridHouseKeeperVO?.gridHouseKeeperName.defString()
        }
        holder.getView<TextView>(R.id.txt_position).apply {
            text = item.gridHouseKeeperVO?.gridName.defString()
        }

    }

}
