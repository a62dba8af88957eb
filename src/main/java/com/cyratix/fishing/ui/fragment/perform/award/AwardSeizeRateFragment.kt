/*
 * Fills the reuse-rate screen's list with houses that have pending fees, and supplies
 * fee-collection figures to BaseAwardCoverReuseFragment through its overrides. initAdapter builds
 * the list adapter, attaches it to the recycler view, and then launches one load of bonus tasks
 * for mGridId and mDivideId. A response flagged noAuth is turned into AppNoAuthException instead
 * of being emitted. Any failure is only logged. A successful response replaces the adapter's rows.
 * The metric overrides read receiveMoney, feePercent and gridReceivableMoney from the shared
 * AwardCoverReuseInfo, and quotaType is the fixed "cfee".
 */
package com.cyratix.fishing.ui.fragment.perform.award

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqAwardBonusTask
import com.cyratix.fishing.bean.result.award.AwardBonusTaskInfo
import com.cyratix.fishing.bean.result.award.AwardCoverReuseInfo
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.pay.GridSeizeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class AwardSeizeRateFragment : BaseAwardCoverReuseFragment() {

    override fun initAdapter() {
        val mAdapter = object : BaseQuickAdapter<AwardBonusTaskInfo, BaseViewHolder>(R.layout.item_award_seize_rate) {
            override fun convert(holder: BaseViewHolder, item: AwardBonusTaskInfo) {
                holder.getView<TextView>(R.id.txt_address).text =
                    "${item.buildingName.defString()}栋 ${item.houseNo.defString()}室"

                holder.getView<TextView>(R.id.txt_num).text =
                    "${item.num.defString()} 笔待缴 共"

                holder.getView<TextView>(R.id.txt_money).text =
                    item.arrearsMoney.defCurrency()

                // A new listener is set on each bind, so a recycled holder always opens the house
                // of the item it currently shows.
                holder.getView<View>(R.id.btn_action).setOnClickListener {
                    Timber.d("==>to action")
                    // Null ids and names become empty strings before the house info is bundled
                    // under the key "data" for GridSeizeFragment.
                    val houseInfo = TransHouseInfo(
                        item.houseID ?: "",
                        item.houseNo ?: "",
                        item.buildingMdmID ?: "",
                        item.buildingName ?: "",
                        0,
                        true
                    )
                    startAct(
                        FragmentContainerActivity::class.java,
                        GridSeizeFragment::class.java,
                        this@AwardSeizeRateFragment,
                        bundleOf(Pair("data", houseInfo)),
                        -1,
                        null,
                        -1,
                        false
                    )
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            Timber.d("==>item click: $position")
        }

        mAdapter.defEmpty(requireContext())

        mBinding.listRecyclerView.apply {
            addVerticalLM(1)
            adapter = mAdapter
        }

        // The request runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            flow {
                val response = ServiceFactory.apiService.awardBonusTask(ReqAwardBonusTask(mGridId, mDivideId))
                if (response.noAuth) {
                    throw AppNoAuthException(response.message ?: "未授权受用")
                }
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.d("==>error")
                }
                .collect {
                    // A false state leaves the list untouched, while a true state with null value
                    // or rows installs an empty list that replaces any existing rows.
                    if (it.state) {
                        mAdapter.setNewInstance(it.value?.rows.orEmpty().toMutableList())
                    }
                }
        }

    }

    override fun actionDes(info: AwardCoverReuseInfo?): String {
        return "收缴${info?.nextNeedCount.defCurrency()}"
    }

    /**
     * These getters return null when info or the read field is null, and the Int results come from
     * toInt on the read value.
     */
    override fun getNum(info: AwardCoverReuseInfo?): Int? {
        return info?.receiveMoney?.toInt()
    }

    override fun getPercent(info: AwardCoverReuseInfo?): Double? {
        return info?.feePercent
    }

    override fun getAmount(info: AwardCoverReuseInfo?): Int? {
        return info?.gridReceivableMoney?.toInt()
    }

    override fun getTaskTitle(): CharSequence {
        return "完成收费领奖励"
    }

    override val quotaType: String get() {
        return "cfee"
    }
}
