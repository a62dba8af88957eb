/*
 * Shows the staff of one organisation unit and lets the user pick one. initView reads a serialized
 * TransBaseBean from the "data" argument, then loadData fetches that unit's users on the IO
 * dispatcher and passes errors and results to the loading view. onResultOk builds the list
 * adapter. Tapping a row sends a StaffSelectEvent over CoroutineBus and finishes the host
 * activity. mData must be set before loadData runs, because both loadData and onResultOk read it.
 */
package com.cyratix.fishing.ui.fragment.wo.common.staff

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.ReqOrgUser
import com.cyratix.fishing.bean.request.wo.ReqOrgUserParam
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.bean.result.user.WOOrgUser
import com.cyratix.fishing.bean.transfer.TransBaseBean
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
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WOOrgStaffFragment :
    BaseFragment<FragmentWoOrgStaffBinding>() {
    
    /**
     * Assigned only in initView; every later read depends on that assignment having succeeded.
     */
    private lateinit var mData: TransBaseBean<PgUserOrgListBean>

    override fun initBinding(container: ViewGroup?): FragmentWoOrgStaffBinding {
        return FragmentWoOrgStaffBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化请求数据
        val data = arguments?.getSerializable("data")
        // When the argument is missing or is not a TransBaseBean, the error state is shown and the
        // method returns before retry is registered or loading starts, so mData stays unset.
        mData = (data as? TransBaseBean<PgUserOrgListBean>) ?: run {
            mBinding.mLoadingView.onError()
            return
        }
        // A retry from the loading view reruns the same request.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
    }
    private fun loadData() {
        lifecycleScope.launch {
            // The request asks for the users of a single org id, mData.bean.id.
            val request = ReqOrgUser(ReqOrgUserParam(listOf(mData.bean.id)))
            mBinding.mLoadingView.onLoad()
            flow {
                val result = ServiceFactory.woApiService.woOrgUser(request)
                // A no-auth reply is thrown as an exception instead of being emitted, so it never
                // reaches collect.
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    // Failures thrown upstream of this catch show the error state instead of a
                    // result.
                    mBinding.mLoadingView.onError()
                }.collect { v->
                    mBinding.mLoadingView.handleResultList(v) {
                        onResultOk(it)
                    }
                }
        }
    }

    fun onResultOk(value: List<WOOrgUser>?){
        // 加载数据
        mBinding.txtTitle.text = mData.bean.name.defString()
        // A null result becomes an empty list, so the adapter still gets a list to show.
        val list = value ?: listOf()
        val adapter = object : BaseQuickAdapter<WOOrgUser, BaseViewHolder>(R.layout.item_wo_org_staff){
            override fun convert(holder: BaseViewHolder, item: WOOrgUser) {
                val m = ItemWoOrgStaffBinding.bind(holder.itemView)
                m.txtName.text = item.fullname.defString()
                m.txtSubTitle.text = item.mobile.defString()
                // 待处理总数
                val count = item.pendingCount ?: 0
                // Only a positive count goes through setWarnEnd; zero, including a null count, is
                // shown as plain text.
                if (count > 0){
                    m.txtPendingCount.setWarnEnd("待处理工单: ", count.toString())
                }else{
                    m.txtPendingCount.text = "待处理工单:  $count"
                }
            }
        }
        adapter.defEmpty(requireContext())
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = list[position]
            // The event carries mData.id, the transfer bean's own id, rather than bean.id, and the
            // activity closes right after.
            CoroutineBus.instance.send(StaffSelectEvent(mData.id, data.toStaff()))
            requireActivity().finish()
        }
        adapter.setList(list)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addVerticalLM(1)
    }
}
