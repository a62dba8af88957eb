/*
 * Shows the flow history of the work-order instance passed in under the "data" argument as a
 * numbered vertical list. The history records for its instId are fetched on the IO dispatcher, and
 * the loading view tracks the request: onLoad before it, onError on failure, and handleResultList
 * on success, which passes the list to onRequestOk. initView must set mInstInfo before any
 * loadData call, because the lateinit field is read inside the flow.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.FlowHistoryInfo
import com.cyratix.fishing.bean.transfer.TransFlowHistory
import com.cyratix.fishing.databinding.FragmentWoHistoryBinding
import com.cyratix.fishing.databinding.ItemWoHistoryBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.handleResultList
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOHistoryFragment : BaseFragment<FragmentWoHistoryBinding>() {

    private lateinit var mInstInfo: TransFlowHistory

    override fun initBinding(container: ViewGroup?): FragmentWoHistoryBinding {
        return FragmentWoHistoryBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("历史流程")

        // A missing or wrong-typed argument finishes the host activity and returns before
        // mInstInfo is set, so loadData never runs.
        val bean = arguments?.getSerializable("data") as? TransFlowHistory ?: run {
            requireActivity().finish()
            return
        }
        mInstInfo = bean

        // Each retry from the loading view calls loadData again, launching a new coroutine.
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
    }

    private fun loadData() = lifecycleScope.launch {
        val target = mBinding.mLoadingView
        target.onLoad()
        flow {
            val bean = ServiceFactory.woApiService.flowHistory(mInstInfo.instId)
            // A noAuth response is turned into an exception so that catch sends it to the loading
            // view's error state; a null message falls back to a fixed text.
            if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
            emit(bean)
        }.flowOn(Dispatchers.IO).composeDeny(true)
            .catch { mBinding.mLoadingView.onError(it) }
            .collect { mBinding.mLoadingView.handleResultList(it) { onRequestOk(it ?: listOf()) } }
    }

    /**
     * A new adapter is built on every successful load and replaces the previous one.
     */
    private fun onRequestOk(targetList: List<FlowHistoryInfo>) {
        val adapter = object : BaseQuickAdapter<FlowHistoryInfo, BaseViewHolder>(R.layout.item_wo_history) {
            override fun convert(holder: BaseViewHolder, item: FlowHistoryInfo) {
                val binding = ItemWoHistoryBinding.bind(holder.itemView)
                val position = holder.adapterPosition
                // With 3 records, positions 0 and 1 show the divider, name, phone and time, while
                // position 2 hides them and shows only the title, number and opinion.
                val isLastItem = position == data.size - 1

                binding.txtTitle.text = item.taskName.defString()
                // Numbering is 1-based, so position 0 shows "1".
                binding.txtNum.text = (position + 1).toString()

                binding.vLine.show(!isLastItem)
                binding.vContainerName.show(!isLastItem)
                binding.vContainerPhone.show(!isLastItem)
                binding.vContainerTime.show(!isLastItem)

                if(!isLastItem) {
                    binding.txtName.text = item.auditorName.defString()
                    binding.txtPhone.text = item.auditorMobile.defString()
                    binding.txtTime.text = item.completeTime.defString()
                }

                binding.txtResult.text = item.opinion.defString()
            }
        }.apply { setList(targetList) }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addVerticalLM(1)
    }

}
