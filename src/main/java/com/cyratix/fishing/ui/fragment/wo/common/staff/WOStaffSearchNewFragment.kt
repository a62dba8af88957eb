/*
 * Staff search screen: it reads a TransStaffSelect from the "data" argument, pushes each
 * search-box change into a state flow, and after 300 ms without a new value asks one of three
 * person endpoints, chosen by fromType, for matches. Replies are passed to addData, and tapping a
 * row sends a StaffSelectEvent tagged with the given pageId over CoroutineBus, then closes the
 * activity. mKeyWord is shared by the change listener, the debounced collector and the request
 * builder. mData is set in initView, so loading only works after that step has succeeded.
 */
package com.cyratix.fishing.ui.fragment.wo.common.staff

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.StaffInfo
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.databinding.FragmentStaffSearchBinding
import com.cyratix.fishing.databinding.ItemStaffSearchParentPostBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.bus.event.TransStaffInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.wo.common.request.PersonGfRequest
import com.cyratix.fishing.ui.fragment.wo.common.request.PersonRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class WOStaffSearchNewFragment : BaseListFragment<FragmentStaffSearchBinding, StaffInfo>() {
    private var mJob: Job? = null
    private var pageId: String = ""
    lateinit var mData: TransStaffSelect
    val mStateFlow: MutableStateFlow<String> = MutableStateFlow("")
    val mImmutableKey: String
        get() = mKeyWord

    var mKeyWord: String = ""

    override fun initBinding(container: ViewGroup?): FragmentStaffSearchBinding {
        return FragmentStaffSearchBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrongly typed argument finishes the activity and returns before
        // super.initView and the listener setup run.
        mData = arguments?.getSerializable("data") as? TransStaffSelect
            ?: return requireActivity().finish()
        hideToolBar(true)
        super.initView(savedInstanceState)

        mBinding.searchView.registerChangeListener { searchText ->
            mKeyWord = searchText
            showEmptyView()
            // emit is a suspend function, so it needs a coroutine. Because a StateFlow drops equal
            // values, typing back to the last emitted text starts no new request.
            lifecycleScope.launch { mStateFlow.emit(searchText) }
        }

        lifecycleScope.launch {
            // The StateFlow's starting value "" also passes the debounce, so one search with an
            // empty keyword runs about 300 ms after setup. Typing "a" then "ab" within 300 ms
            // gives one request, for "ab".
            mStateFlow.asStateFlow()
                .debounce(300)
                .collect { key ->
                    Timber.d("==>debounce collect: $key")
                    // Request bodies read this field, not the collected key, so it must be set
                    // before loadData.
                    mKeyWord = key
                    loadData(false)
                }
        }

        showEmptyView()
        mBinding.searchView.setHintString(getHintString())
    }

    override fun refreshSupport(): Boolean {
        return false
    }

    override fun needLayoutFix(): Boolean {
        return false
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override val itemLayoutId: Int get() {
        return R.layout.item_staff_search_parent_post
    }

    override fun convertChildItem(holder: BaseViewHolder, bean: StaffInfo) {
        val binding = ItemStaffSearchParentPostBinding.bind(holder.itemView)
        binding.tvName.text = bean.fullname ?: bean.name
        binding.tvPhone.text = bean.account.defString()
        binding.tvText1.text = "岗位：${bean.posName.defString()}"
        // Whether a row is expanded is read from the current visibility of rcChild, not kept in
        // the bean.
        binding.llSelected.setOnClickListener {
            if (binding.rcChild.visibility == View.GONE) {
                binding.rcChild.visibility = View.VISIBLE
                binding.ivSelected.setImageResource(R.mipmap.ic_wo_down)
            } else {
                binding.rcChild.visibility = View.GONE
                binding.ivSelected.setImageResource(R.mipmap.ic_wo_right)
            }
        }
    }


    override fun loadData(reset: Boolean) {
        handleLoadData(reset)
    }

    fun handleLoadData(reset: Boolean) {
        // Cancels any request still running, so a reply for an older keyword cannot reach the list
        // after a newer search has started.
        mJob.cancelIfRun()
        mJob = lifecycleScope.launch {
            // Both bodies are built on every call, though only one is sent. Each captures mKeyWord
            // as it is when the job starts.
            val body = PersonRequest(
                orgId = mData.divideId,
                userName = mKeyWord
            )
            val bodyGf = PersonGfRequest(
                checked_supplier_id = mData.supplierId,
                contract = mData.contract,
                userName = mKeyWord
            )
            flow {
                // "3" sends the supplier and contract body. "2" and every other value send the org
                // body to different endpoints.
                val bean = when (mData.fromType) {
                    "3" -> ServiceFactory.woApiService.getPersonGf(bodyGf)
                    "2" -> ServiceFactory.woApiService.getPersonZt(body)
                    else -> ServiceFactory.woApiService.getPerson(body)
                }
                // A no-auth reply is turned into an exception, so catch passes it to
                // onCaughtException and nothing is emitted.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onCaughtException(it) }
                .collect { dto ->
                    if (dto.state) {
                        // If state is true but value is null, the list is left unchanged.
                        dto.value?.let { addData(true, it) }
                    } else {
                        onResultError(dto.message)
                    }
                }
        }
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<StaffInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The name sent falls back to name when fullname is null, matching the text shown in the
        // row.
        val bean = adapter.data[position]
        CoroutineBus.instance.send(
            StaffSelectEvent(
                mData.pageId,
                TransStaffInfo(
                    bean.id,
                    bean.fullname ?: bean.name
                )
            )
        )
        requireActivity().finish()
    }

    private fun showEmptyView() {
    }

    fun getHintString(): String {
        return "请输入名称查询"
    }
}
