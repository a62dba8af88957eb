/*
 * Loads the staff for the job passed in the "data" argument and lets the user pick one. initView
 * reads that argument, wires the loading view's retry to loadData, then loads once. If the
 * argument is missing, the loading view is set to error and nothing is requested. loadData fetches
 * users on the IO dispatcher and turns a no-auth body into an exception. The result goes to
 * handleResultList with onResultOk as its callback. onResultOk fills the list, and a tap sends a
 * StaffSelectEvent over CoroutineBus and finishes the host activity.
 */
package com.cyratix.fishing.ui.fragment.wo.common.staff

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.user.WOUserInfo
import com.cyratix.fishing.bean.transfer.TransWOJob
import com.cyratix.fishing.databinding.FragmentWoOrgStaffBinding
import com.cyratix.fishing.databinding.ItemWoOrgStaffBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.handleResultList
import com.cyratix.fishing.helper.logicExt.setWarnEnd
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.R
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOJobStaffFragment : BaseFragment<FragmentWoOrgStaffBinding>() {

    /**
     * Assigned only in initView; loadData and onResultOk run only after that assignment succeeded.
     */
    private lateinit var mData: TransWOJob

    override fun initBinding(container: ViewGroup?): FragmentWoOrgStaffBinding {
        return FragmentWoOrgStaffBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrongly typed argument returns before retry is registered, so mData stays
        // unset and no request is made.
        mData = arguments?.getSerializable("data") as? TransWOJob ?: kotlin.run {
            mBinding.mLoadingView.onError()
            return
        }
        // Retry re-runs the identical request, since mData does not change afterwards.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            // Filters are nested under "params", and each list holds one element. A null job id is
            // sent as an empty string.
            val params = mapOf(
                "params" to mapOf(
                    "jobIdList" to listOf(mData.info.id ?: ""),
                    "orgIdList" to listOf(mData.divideId)
                )
            )
            flow {
                val result = ServiceFactory.woApiService.woUserList(params)
                // server reports missing authorization in the body
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { mBinding.mLoadingView.onError() }
                .collect { mBinding.mLoadingView.handleResultList(it) { onResultOk(it) } }
        }
    }

    fun onResultOk(value: List<WOUserInfo>?) {
        mBinding.txtTitle.text = mData.info.name.defString()
        // A null result becomes an empty list, so the click handler indexes the same list given to
        // setList.
        val list = value ?: listOf<WOUserInfo>()
        object : BaseQuickAdapter<WOUserInfo, BaseViewHolder>(R.layout.item_wo_org_staff) {
            override fun convert(holder: BaseViewHolder, item: WOUserInfo) {
                ItemWoOrgStaffBinding.bind(holder.itemView).apply {
                    txtName.text = item.fullname.defString()
                    txtSubTitle.text = item.mobile.defString()
                    // A null count is treated as 0. Counts above zero go through setWarnEnd; zero
                    // shows plain label text ending in 0.
                    val height = item.pendingCount ?: 0
                    when {
                        height > 0 -> txtPendingCount.setWarnEnd("待处理工单: ", "$height")
                        else -> txtPendingCount.text = "待处理工单:  $height"
                    }
                }
            }
        }.run {
            defEmpty(requireContext())
            // The position indexes list, which matches the adapter's rows. The pick is tagged with
            // this page's id so listeners can match it.
            setOnItemClickListener { _, _, position ->
                CoroutineBus.instance.send(StaffSelectEvent(mData.pageId, list[position].toStaff()))
                requireActivity().finish()
            }
            setList(list)
            mBinding.recyclerView.apply {
                adapter = this@run
                addVerticalLM(1)
            }
        }
    }
}
