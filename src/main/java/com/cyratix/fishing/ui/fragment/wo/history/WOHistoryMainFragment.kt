/*
 * Shows two icon grids, each filled from a WOListTarget menu builder, and routes taps on them.
 * Both grids share CommonIconAdapter, which holds untyped items and draws each one by its runtime
 * type. A tap passes the item at that position to onItemClick, which also picks an action by type:
 * an IconBean opens the list for its key and an AppletInfo opens that applet.
 */
package com.cyratix.fishing.ui.fragment.wo.history

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.bean.biz.menu.IconBean
import com.cyratix.fishing.databinding.FragmentWoHistoryMainBinding
import com.cyratix.fishing.databinding.ItemWoHistoryMainBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.openApplet
import com.cyratix.fishing.helper.logicExt.wo.WOListTarget
import com.cyratix.fishing.helper.logicExt.wo.redirectWOList
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WOHistoryMainFragment : BaseFragment<FragmentWoHistoryMainBinding>() {

    /**
     * Column count passed to addVerticalLM for both recyclers, so a change affects both grids at
     * once.
     */
    private val mGridNum = 4

    override fun initBinding(container: ViewGroup?): FragmentWoHistoryMainBinding {
        return FragmentWoHistoryMainBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("历史工单")

        // 物业
        run {
            val adapter = CommonIconAdapter().apply {
                setList(WOListTarget.buildPropertyMenu())
            }
            addCommonDivider(mBinding.recycler1)
            mBinding.recycler1.adapter = adapter
            // The listener reads adapter.data at click time, so it uses whatever list setList last
            // installed.
            adapter.setOnItemClickListener { _, _, position -> onItemClick(adapter.data[position]) }
        }

        // 客服
        run {
            val adapter = CommonIconAdapter().apply {
                // Inside apply, data is this adapter's own list, so setting the listener before
                // setList still works because data is read only when an item is clicked.
                setOnItemClickListener { _, _, position -> onItemClick(data[position]) }
                setList(WOListTarget.buildCustomerMenu())
            }
            addCommonDivider(mBinding.recycler2)
            mBinding.recycler2.adapter = adapter
        }

    }

    /**
     * Items that are neither IconBean nor AppletInfo fall through the when and do nothing.
     */
    private fun onItemClick(item: Any) {
        when (item) {
            is IconBean -> redirectWOList(item.key)
            is AppletInfo -> openApplet(item)
        }
    }

    /**
     * Only applies addVerticalLM with mGridNum to the given list.
     */
    private fun addCommonDivider(rv: RecyclerView) {
        rv.apply {
            addVerticalLM(mGridNum)
        }
    }

    /**
     * 统一图标
     */
    class CommonIconAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wo_history_main) {
        /**
         * Only IconBean and AppletInfo items get their image and text set here.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            val binding = ItemWoHistoryMainBinding.bind(holder.itemView)
            when (item) {
                is IconBean -> {
                    binding.img.setImageResource(item.icon)
                    binding.txt.text = item.name
                }
                is AppletInfo -> {
                    // AppletInfo images load from imgPath through Glide with defaultBg, while
                    // IconBean uses a local resource id.
                    Glide.with(context)
                        .load(item.imgPath)
                        .defaultBg()
                        .into(binding.img)
                    binding.txt.text = item.name
                }
            }
        }
    }

}
