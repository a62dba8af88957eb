/*
 * Searches staff by keyword and reports the chosen person back to the screen that opened it. Each
 * search-box edit is pushed into a StateFlow, and a debounced collector turns it into a paged
 * request to getSearchTreeForApp. Matching StaffSearch rows are handed to the base list. Picking a
 * row, or one of its nested job rows, sends a StaffSelectEvent tagged with the caller's pageId on
 * CoroutineBus and finishes the activity. mData must be set from the "data" argument before
 * anything else runs.
 */
package com.cyratix.fishing.ui.fragment.wo.common.staff

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.OrgJobInfos
import com.cyratix.fishing.bean.result.wo.StaffSearch
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.databinding.FragmentStaffSearchBinding
import com.cyratix.fishing.databinding.ItemStaffSearchChildBinding
import com.cyratix.fishing.databinding.ItemStaffSearchParentBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.bus.event.TransStaffInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 员工搜索
 */
class WOStaffSearchFragment : BaseListFragment<FragmentStaffSearchBinding, StaffSearch>() {

    private lateinit var mData: TransStaffSelect
    private var mJob: Job? = null
    val mImmutableKey: String
        get() = mKeyWord
    private var mKeyWord: String = ""
    /**
     * A StateFlow drops a value equal to its current one, so re-entering the same text does not
     * start a second search.
     */
    private val mStateFlow = MutableStateFlow("") //搜索Key
    private var pageId: String = ""
    override fun initBinding(container: ViewGroup?): FragmentStaffSearchBinding {
        return FragmentStaffSearchBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a TransStaffSelect argument there is no pageId to reply to, so the activity
        // closes before super.initView builds the list.
        val data = arguments?.getSerializable("data") as? TransStaffSelect
        if (null == data) {
            requireActivity().finish()
            return
        }
        mData = data
        this.hideToolBar(true)
        super.initView(savedInstanceState)
        mBinding.searchView.registerChangeListener { s ->
            mKeyWord = s
            showEmptyView()
            lifecycleScope.launch { mStateFlow.emit(s) }
        }
        lifecycleScope.launch {
            // Only a value left unchanged for 300 ms is collected. Typing "a" then "ab" within
            // that window loads only "ab", and the initial "" reaches loadData, which ignores it.
            mStateFlow.asStateFlow().debounce(300) //延时操作实现搜索功能
                .collect { value ->
                    Timber.d("==>debounce collect: $value")
                    mKeyWord = value
                    loadData(true)
                }
        }
        showEmptyView()
        mBinding.searchView.setHintString(getHintString())
    }

    override fun loadData(reset: Boolean) {
        // A blank keyword never hits the network, so clearing the box leaves the empty view shown.
        if (mKeyWord.isBlank()) return
        handleLoadData(reset)
    }

    fun handleLoadData(reset: Boolean) {
        // Cancelling the previous request stops an older, slower search from adding its rows after
        // a newer one.
        mJob.cancelIfRun()
        mJob = lifecycleScope.launch {
            // The page number comes from the base class for the given reset flag, and the keyword
            // is sent as a LIKE filter on "content".
            val req = ReqPage(
                ReqPageInfo(getPageNO(reset), pageSize),
                listOf(ReqPageQuery("content", mKeyWord, "LIKE", "AND"))
            )
            flow {
                val parent = ServiceFactory.woApiService.getSearchTreeForApp(
                    if (mData.divideId == "2255f907-33d4-43fb-9c27-8eda2eae99c7") "2" else "1", req
                )
                // A no-auth reply becomes an exception, so it reaches onCaughtException through
                // catch instead of being shown as data; a null message falls back to the built-in
                // text.
                if (parent.noAuth) {
                    throw AppNoAuthException(parent.message ?: "未授权受用")
                }
                emit(parent)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    onCaughtException(it)
                }.collect {
                    // A successful reply with no value adds an empty list, so paging ends cleanly.
                    if (it.state) {
                        val list = it.value?.rows ?: listOf()
                        addData(reset, list)
                    } else {
                        onResultError(it.message)
                    }
                }
        }
    }

    override fun needLayoutFix(): Boolean {
        return false
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_staff_search_parent
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.recyclerView
    }

    inner class ChildRecyclerAdapter :
        BaseQuickAdapter<OrgJobInfos, BaseViewHolder>(R.layout.item_staff_search_child) {
        override fun convert(holder: BaseViewHolder, item: OrgJobInfos) {
            ItemStaffSearchChildBinding.bind(holder.itemView).let {
                it.tvText1.text = item.jobName.defString()
                it.tvText2.text = item.orgName.defString()
            }
        }
    }

    protected override fun onItemClick(
        adapter: BaseQuickAdapter<StaffSearch, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The event carries mData.pageId rather than this fragment's own pageId field, so only the
        // opener recognises it.
        val item = adapter.data[position]
        CoroutineBus.instance.send(
            StaffSelectEvent(
                mData.pageId, TransStaffInfo(item.userId, item.username)
            )
        )
        requireActivity().finish()
    }

    override fun convertChildItem(holder: BaseViewHolder, item: StaffSearch) {
        val viewBinding = ItemStaffSearchParentBinding.bind(holder.itemView)

        viewBinding.tvName.text = item.username.defString()
        Glide.with(requireContext()).load(item.photo).defaultAvatar().into(viewBinding.iv)

        // Every bind creates a fresh child adapter and layout manager, so a recycled row never
        // shows another person's jobs.
        val childRecycleAdapter = ChildRecyclerAdapter().apply {
            viewBinding.rcChild.adapter = this
            viewBinding.rcChild.addVerticalLM(1)
        }
        // the first job is shown on the parent row, the rest in the child list
        val childItem = mutableListOf<OrgJobInfos>()
        // For a person with 3 jobs, job 0 fills tvText1/tvText2 and jobs 1–2 go to the child list.
        // With one job the child list is empty.
        childItem.addAll(item.orgJobInfos!!)
        if (childItem.size > 0 && childItem.isNotEmpty())
            childItem.removeAt(0)
        childRecycleAdapter.setList(childItem)
        // A nested job row selects the same person as the parent row; the job that was tapped is
        // not sent.
        childRecycleAdapter.setOnItemClickListener { adapter, view, position ->
            CoroutineBus.instance.send(StaffSelectEvent(mData.pageId, TransStaffInfo(item.userId, item.username)))
            requireActivity().finish()
        }
        if (item.orgJobInfos.isNotEmpty()) {
            viewBinding.tvText1.text = item.orgJobInfos[0].jobName.defString()
            viewBinding.tvText2.text = item.orgJobInfos[0].orgName.defString()
        } else {
            viewBinding.tvText1.text = ""
            viewBinding.tvText2.text = ""
        }
        // The expand arrow shows only when there are nested jobs, which means more than one job.
        if (item.orgJobInfos.size <= 1) {
            viewBinding.ivSelected.visibility = View.GONE
        } else if (item.orgJobInfos.size > 1) {
            viewBinding.ivSelected.visibility = View.VISIBLE
        }
        // Each click flips the child list between shown and hidden and swaps the arrow icon to
        // match.
        viewBinding.llSelected.setOnClickListener {
            if (viewBinding.rcChild.visibility == View.GONE) {
                viewBinding.rcChild.visibility = View.VISIBLE
                viewBinding.ivSelected.setImageResource(R.mipmap.ic_wo_down)
            } else {
                viewBinding.rcChild.visibility = View.GONE
                viewBinding.ivSelected.setImageResource(R.mipmap.ic_wo_right)
            }
        }
    }

    open fun getHintString(): String {
        return "请输入名称查询"
    }

    /**
     * The empty view is shown exactly while the current keyword is blank.
     */
    private fun showEmptyView() {
        mBinding.emptyView.show(mKeyWord.isBlank())
    }
}
