/*
 * Lets the user pick an organization and broadcasts the choice. initView reads a TransOrgSelect
 * from the arguments and finishes the activity if it is missing. It then lists the orgs from the
 * user's own identities. Search text goes into a state flow that is debounced by 300 ms before
 * loadData runs. loadData either fetches a matching org tree or shows the user's own orgs again.
 * Tapping a node sends an OrgSelectEvent tagged with the source id and closes the activity.
 */
package com.cyratix.fishing.ui.fragment.wo.common.org

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.bean.request.wo.handle.ReqUserOrgTree
import com.cyratix.fishing.bean.transfer.TransOrgSelect
import com.cyratix.fishing.bean.tree.OrgTreeItem
import com.cyratix.fishing.databinding.FragmentOrgSelectBinding
import com.cyratix.fishing.helper.adapter.NodeItemClickListener
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.OrgSelectEvent
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.refresh.generateDefEmptyRefresh
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.wo.common.adapter.OrgSelectAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torravik.common.helper.refresh.EmptyRefresh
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

class OrgSelectFragment : BaseFragment<FragmentOrgSelectBinding>() {

    /**
     * Set only in initView; its sourceId is sent with every selection event.
     */
    private lateinit var mData: TransOrgSelect
    private lateinit var mAdapter: OrgSelectAdapter
    lateinit var mEmptyRefresh: EmptyRefresh

    /**
     * Kept so that loadData can stop a search that is still running before it starts the next one.
     */
    private var mQueryJob: Job? = null
    /**
     * The user's own orgs, built once by checkCurrentOrg and shown whenever the keyword is blank.
     */
    private val mCurrOrgList by lazy { ArrayList<OrgTreeItem>() }
    private var mKeyword: String = ""
    /**
     * A StateFlow ignores a value equal to its current one, so it starts with "" and is reset to
     * "" on blank input. Collecting it also yields that initial "", so loadData runs once about
     * 300 ms after start.
     */
    private val mStateFlow: MutableStateFlow<String> = MutableStateFlow("")

    override fun initBinding(container: ViewGroup?): FragmentOrgSelectBinding {
        return FragmentOrgSelectBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        (arguments?.getSerializable("data") as? TransOrgSelect)?.let {
            showTitle("选择组织")
            mData = it
            initAdapter()
            initEvent()
            mBinding.searchView.registerChangeListener {
                mKeyword = it
                // Blank text skips the debounce and resets the list at once. Any other text waits
                // until typing pauses.
                emitKeyword(it.isBlank())
            }
        } ?: requireActivity().finish()
    }

    private fun emitKeyword(immediate: Boolean) {
        if (immediate) {
            // Clearing the flow makes a repeated keyword count as a change. For example, typing
            // "a", clearing it and typing "a" again still triggers a search.
            mStateFlow.value = ""
            loadData()
        } else {
            lifecycleScope.launch { mStateFlow.emit(mKeyword) }
        }
    }

    private fun initEvent() {
        lifecycleScope.launch {
            mStateFlow.asStateFlow()
                .debounce(300)
                .collect {
                    loadData()
                }
        }
    }

    private fun loadData() {
        // Cancelling before clearing stops an older search's results from filling the list after a
        // newer request.
        mQueryJob.cancelIfRun()
        mAdapter.setList(emptyList())
        if (mKeyword.isNotBlank()) {
            loadQueryData(mKeyword)
        } else {
            resetCurrentItem()
        }
    }

    private fun loadQueryData(keyword: String) {
        mQueryJob = lifecycleScope.launch {
            mEmptyRefresh.onEmptyLoading()
            // If no user is logged in, the request goes out with an empty userId.
            val userId = AppInfo.getUserInfo()?.userId ?: ""
            val body = ReqUserOrgTree(userId = userId, name = keyword)
            flow {
                val result = ServiceFactory.woApiService.userOrgTreeForApp(body)
                // A noAuth result becomes an exception, so the catch below shows it as a failure
                // in the empty view.
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { e -> mEmptyRefresh.onEmptyFail(e.getErrMessage(), 0) }
                .collect {
                    if (it.state) onRequestOk(it.value, keyword)
                    else {
                        toastMessage(it.message ?: "异常")
                        mEmptyRefresh.onEmptyFail(it.message ?: "异常", 0)
                    }
                }
        }
    }

    private fun onRequestOk(orgList: PgUserOrgListBean?, keyword: String) {
        val node = ArrayList<BaseNode>()
        // Starting at -1 gives the response's direct children level 0 and their children level 1.
        // The response root itself is never added.
        getOrgNode(orgList, node, -1)
        // The list stays empty, so the adapter shows this message through the empty view.
        if (node.isEmpty()) mEmptyRefresh.onEmpty("没有匹配的组织")
        resetItem(keyword, node)
    }

    private fun getOrgNode(
        orgList: PgUserOrgListBean?,
        orgNode: MutableList<BaseNode>,
        level: Int = 0
    ) {
        orgNode.addAll(
            orgList?.children.orEmpty().map {
                val nodes = ArrayList<BaseNode>()
                getOrgNode(it, nodes, level + 1)
                // Every node is built already expanded, so all matches are visible without
                // tapping.
                OrgTreeItem(orgInfo = it, level = level + 1, childNode = nodes).apply {
                    isExpanded = true
                }
            }
        )
    }

    /**
     * Items whose orgInfo is null are ignored. Every other tap sends the event and finishes the
     * activity.
     */
    private val mItemListener = NodeItemClickListener { _, _, data, _ ->
        (data as OrgTreeItem).orgInfo?.let { org ->
            CoroutineBus.instance
                .send(OrgSelectEvent(org.id, org.name, mData.sourceId))
            requireActivity().finish()
        }
    }

    private fun initAdapter() {
        mEmptyRefresh = requireContext().generateDefEmptyRefresh()
        // Retry reruns loadData with whatever keyword is current.
        mEmptyRefresh.registerAction { loadData() }
        mAdapter = OrgSelectAdapter()
        mAdapter.setEmptyView(mEmptyRefresh.view)
        // Shows the user's own orgs right away, before any keyword is entered.
        resetCurrentItem()
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun resetCurrentItem() {
        checkCurrentOrg()
        resetItem(list = mCurrOrgList)
    }

    /**
     * The current-org list passes an empty keyword. Search results pass the keyword used for the
     * request.
     */
    private fun resetItem(keyword: String = "", list: List<BaseNode>) {
        mAdapter.resetItemListener(requireContext(), keyword, mItemListener)
        mAdapter.setList(list)
    }

    private fun checkCurrentOrg() {
        // The cache is filled only once per fragment, so later changes to the user info are not
        // picked up.
        if (mCurrOrgList.isEmpty()) {
            mCurrOrgList.addAll(
                (AppInfo.getUserInfo()?.userIdentityList ?: emptyList())
                    .groupBy { it?.orgId }
                    .map { (_, values) ->
                        val identity = values.first()
                        OrgTreeItem(
                            orgInfo = PgUserOrgListBean(
                                identity?.orgId.defString(""),
                                identity?.orgName.defString(""),
                                "",
                                null,
                                emptyList()
                            )
                        )
                    }
            )
        }
    }

}
