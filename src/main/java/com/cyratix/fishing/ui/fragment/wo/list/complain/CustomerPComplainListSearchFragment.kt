/*
 * Lets the user pick one or more organization items from a two-level tree fetched from the server,
 * filter that tree by keyword, and hand the picks back to the caller through the coroutine bus.
 * loadData fetches the tree, and onRequestOk puts the root's children into an expandable list.
 * Taps in that list go through onOrgClick into the selected list shown by ChildRecyclerAdapter.
 * Typed text goes into mStateFlow, and a collector debounced by 300 ms runs search over the stored
 * root. Submitting joins the selected ids and names with commas, sends them tagged with the
 * caller's page id, then finishes the activity.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgDto
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.bean.request.wo.handle.ReqOrgTree
import com.cyratix.fishing.bean.transfer.wo.TransComplaintProect
import com.cyratix.fishing.databinding.FragmentCampnySearchStaffSelectBinding
import com.cyratix.fishing.databinding.ItemCoustomerPcomplainTreeParentBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.helper.bus.event.TransStaffInfo
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.wo.common.adapter.ProjectTreeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.paddingStatusBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.IdentityHashMap

class CustomerPComplainListSearchFragment : BaseFragment<FragmentCampnySearchStaffSelectBinding>() {

    /**
     * Read from the "data" argument in initView; every later method that reads it assumes it has
     * been set.
     */
    private lateinit var mData: TransComplaintProect
    private var adapter: ProjectTreeAdapter?= null
    private var mKeyWord = ""
    /**
     * Holds the latest search text; as a StateFlow it does not re-emit a value equal to the
     * current one.
     */
    val mStateFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Tags the outgoing selection event so the receiver can tell which page asked for it.
     */
    private val mFromId get() = mData.pageId
    /**
     * Root of the last successfully loaded tree; search returns early while it is null.
     */
    private var pgUserOrgListBean1: PgUserOrgListBean? = null
    private val seletList = arrayListOf<PgUserOrgListBean?>()
    private lateinit var childAdapter: ChildRecyclerAdapter
    /**
     * Holds each group's full, unfiltered children keyed by object reference, because search
     * overwrites a matching group's children with the filtered list.
     */
    private val mGroupChildren = IdentityHashMap<PgUserOrgListBean, List<PgUserOrgListBean>>()


    override fun initBinding(container: ViewGroup?): FragmentCampnySearchStaffSelectBinding =
        FragmentCampnySearchStaffSelectBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        hideToolBar(true)
        mBinding.searchView.paddingStatusBar()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Without a usable argument the host activity is closed and the rest of the setup is
        // skipped.
        mData = arguments?.getSerializable("data") as? TransComplaintProect ?: run {
            requireActivity().finish()
            return
        }

        // Lets the loading view rerun the request after an error.
        mBinding.mLoadingView.registerRequest { loadData() }

        loadData()
        intView()
    }


    private fun intView() {

        childAdapter = ChildRecyclerAdapter()
        val rvCity: RecyclerView = mBinding.rcSelected
        rvCity.adapter = childAdapter
        rvCity.addVerticalLM(1)

        //初始化
        if (mData.SelectProjectId != null && mData.SelectProjectId != "") {  //传递过来的
            if (mData.SelectProjecName != null && mData.SelectProjecName != "") {  //传递过来的
                mBinding.rcSelected.visibility = View.VISIBLE
                // For example, ids "1,2" with names "East,West" give two selected rows, (1, East)
                // and (2, West); if the counts differ, nothing is preselected.
                val ids = mData.SelectProjectId!!.split(",")
                val names = mData.SelectProjecName!!.split(",")

                if (ids.size == names.size) {
                    for (i in ids.indices) {
                        childAdapter.addData(
                            PgUserOrgListBean(
                                ids[i],
                                names[i],
                                "",
                                "",
                                null
                            )
                        )
                    }
                }
            }
        }


        mBinding.llSubmit.setOnClickListener {
            val size = childAdapter.data.size
            if (size > 0) {
                // Builds comma-separated strings in selection order, so ids 3 and 7 become "3,7",
                // the same format that is split at startup.
                var staffIds = ""
                var staffNames = ""
                for (i in 0 until childAdapter.data.size) {
                    if (i == 0) {  //第一个的时候
                        staffIds += childAdapter.data[i]?.id
                        staffNames += childAdapter.data[i]?.name
                    } else {
                        staffIds += "," + childAdapter.data[i]?.id
                        staffNames += "," + childAdapter.data[i]?.name
                    }
                }

                // The event is sent before the activity finishes so the caller receives the
                // selection.
                CoroutineBus.instance
                    .send(
                        StaffSelectEvent(
                            mFromId, TransStaffInfo(
                                id = staffIds,
                                name = staffNames
                            )
                        )
                    )
                requireActivity().finish()

            } else toastMessage("请选择城区")

        }

        // Toggles the selected list and swaps the arrow icon to match.
        mBinding.llSelected.setOnClickListener {
            //展开已选择所有项目
            if (mBinding.rcSelected.visibility == View.GONE) {
                mBinding.rcSelected.visibility = View.VISIBLE
                mBinding.ivSelected.setImageResource(R.mipmap.ic_wo_right)
            } else {
                //隐藏已选择所有项目
                mBinding.rcSelected.visibility = View.GONE
                mBinding.ivSelected.setImageResource(R.mipmap.ic_wo_down)
            }
        }


        mBinding.searchView.registerChangeListener {
            // emit is a suspending call, so it runs in a coroutine on the fragment's
            // lifecycleScope.
            lifecycleScope.launch {
                mStateFlow.emit(it)
            }
        }


        lifecycleScope.launch {
            // Only text that has stayed unchanged for 300 ms reaches search. The initial empty
            // value also arrives here, and search exits early if the tree has not loaded yet.
            mStateFlow.asStateFlow().debounce(300).collect {
                Timber.d("==>debounce collect: $it")
                search(it)
            }
        }
    }

    fun getPgUserOrgListBean1(): PgUserOrgListBean? {
        return pgUserOrgListBean1
    }

    /**
     * search reads this root, so it must be set after a successful load for filtering to work.
     */
    fun setPgUserOrgListBean1(pgUserOrgListBean1: PgUserOrgListBean?) {
        this.pgUserOrgListBean1 = pgUserOrgListBean1
    }

    fun getAdapter(): ProjectTreeAdapter? {
        return adapter
    }

    fun setAdapter(adapter: ProjectTreeAdapter?) {
        this.adapter = adapter
    }

    //创建一个新list,选择所有合格项目,赋值到一个新list上
    fun search(key: String) {
        // Any failure, such as a group whose children are null, is logged and leaves the shown
        // list unchanged.
        try {
            val item: PgUserOrgListBean = pgUserOrgListBean1 ?: return
            val group = item.children ?: return
            val list = ArrayList<PgUserOrgListBean>() //外部菜单
            for (i in group.indices) {
                val matchedChildren = ArrayList<PgUserOrgListBean>() //内部菜单
                var hasRes = false // 此组中是否有合格项目
                val bean = group[i]
                // The first visit caches the group's original children, so later searches filter
                // the full list rather than the previous result. An empty key matches every named
                // child, which restores the full tree.
                val allChildren = mGroupChildren.getOrPut(bean) { bean.children!! }
                for (j in allChildren.indices) {  //项目
                    val childBean = allChildren[j]
                    // Children with a null name never match. For example, the key "East" with
                    // children [East A, West B] keeps only East A.
                    if (childBean.name?.contains(key) == true) {  //找到合格项目
                        matchedChildren.add(childBean)
                        hasRes = true
                    }
                }
                // Groups with no matching child are left out of the new list.
                if (hasRes) {
                    bean.children = matchedChildren
                    list.add(bean)
                }
            }
            adapter!!.resetData(list) //更新列表
            // Expands every group so matches are visible without extra taps.
            val groupCount = mBinding.expandListView2.getCount()
            for (i in 0 until groupCount) {
                mBinding.expandListView2.expandGroup(i)
            } //展开所有组
        } catch (e: Exception) {
            Timber.e(e, "search failed")
        }
    }

    private fun loadData() {
        lifecycleScope.launch {


            mBinding.mLoadingView.onLoad()
            // Requests the tree with a true flag and the region id passed in by the caller.
            val reqs= ReqOrgTree(
                true,
                mData.SelecteRionId
            )
            flow<PgUserOrgDto> {
                val result = ServiceFactory.woApiService.orgTreeForApp(reqs)
                // A no-auth result is turned into an exception, so it reaches the catch below the
                // same way a network error does.
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }
                .collect {
                    mBinding.mLoadingView.onOK()
                    // The root is stored only after the adapter has been built from it, which
                    // search relies on when it calls adapter!!.
                    if (it.state) {
                        onRequestOk(it.value)
                        setPgUserOrgListBean1(it.value)
                    } else {
                        if (!it.state) mBinding.mLoadingView.onError(AppException(it.message ?: "服务异常"))}

                }
        }
    }


    fun onRequestOk(orgList: PgUserOrgListBean?) {
        // Each successful load, including a retry, replaces any earlier adapter with a new one.
        adapter = ProjectTreeAdapter(requireContext())

        val list = arrayListOf<PgUserOrgListBean>()
        if (orgList != null) {
            // If the root has no children, the !! throws and the list falls back to empty.
            try {
                adapter!!.resetData(orgList.children!!)
            } catch (e: Exception) {
                e.printStackTrace()
                adapter!!.resetData(list)
            }
        }

        adapter!!.registerCallback { onOrgClick(it) }
        mBinding.expandListView2.setAdapter(adapter)
    }


    fun onOrgClick(info: PgUserOrgListBean) {
        // Duplicates are found by id, so an item preselected from the arguments also blocks the
        // same id when it is tapped in the tree.
        for (i in 0 until childAdapter.data.size) {
            if (childAdapter.data[i].id == info.id) {  //已经添加过了
                toastMessage("该项目已选")
                return
            }
        }
        childAdapter.addData(info)
        childAdapter.notifyDataSetChanged()
        // Shows how many items are selected.
        mBinding.tvNumber.text = "" + childAdapter.data.size
    }

    /**
     * Shows the selected items; it is inner so its rows can update the fragment's count and
     * visibility.
     */
    inner class ChildRecyclerAdapter :
        BaseQuickAdapter<PgUserOrgListBean, BaseViewHolder>(R.layout.item_coustomer_pcomplain_tree_parent) {
        override fun convert(holder: BaseViewHolder, item: PgUserOrgListBean) {
            val binding = ItemCoustomerPcomplainTreeParentBinding.bind(holder.itemView)
            binding.txtTitle.text = item.name.defString()
            binding.btnArrow.setImageResource(R.mipmap.ic_wo_colse)
            binding.btnArrow.setOnClickListener {
                // Removing the last item also hides the selected list.
                childAdapter.remove(item)
                childAdapter.notifyDataSetChanged()
                mBinding.tvNumber.text = "" + childAdapter.data.size
                if (childAdapter.data.size == 0) {
                    mBinding.rcSelected.visibility = View.GONE
                }
            }
        }
    }
}
