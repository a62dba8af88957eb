/*
 * Lets the user pick staff from two lists, an organization tree and a flat job list, and shows
 * nothing until both have loaded. loadData fetches both lists on the IO dispatcher, combines the
 * results and drives the loading view. onRequestOk then builds two headed sections for
 * StaffSelectAdapter. Tapping a job or an org node opens WOJobStaffFragment or WOOrgStaffFragment
 * in the same activity through redirectNext, passing mFormId along. The search menu item hands
 * mData to WOStaffSearchFragment and closes this screen.
 */
package com.cyratix.fishing.ui.fragment.wo.common.staff

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.wo.ReqJobList
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.bean.request.wo.handle.ReqUserOrgTree
import com.cyratix.fishing.bean.result.base.ResultPage
import com.cyratix.fishing.bean.result.wo.WOJobInfo
import com.cyratix.fishing.bean.transfer.TransBaseBean
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.transfer.TransWOJob
import com.cyratix.fishing.bean.tree.OrgTreeHead
import com.cyratix.fishing.bean.tree.OrgTreeItem
import com.cyratix.fishing.databinding.FragmentWoStaffSelect2Binding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.fragment.wo.common.adapter.StaffSelectAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torravik.common.ext.addOther
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WOStaffSelectFragment : BaseFragment<FragmentWoStaffSelect2Binding>() {
    /**
     * A getter rather than a stored value, so it reads mData on every access and throws if called
     * before initView has set mData.
     */
    private val mFormId get() = mData.pageId
    private lateinit var mData: TransStaffSelect

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                onSearchClick()
            }
        }

        // Falls through to super even after handling search, so the return value is whatever the
        // base class returns.
        return super.onOptionsItemSelected(item)
    }

    private fun onSearchClick() {
        startAct(
            FragmentContainerActivity::class.java,
            WOStaffSearchFragment::class.java,
            this,
            bundleOf("data" to mData),
            -1,
            null,
            -1,
            false
        )
        // Finishing right after starting search means pressing back from search does not return to
        // this screen.
        requireActivity().finish()
    }

    override fun initBinding(container: ViewGroup?): FragmentWoStaffSelect2Binding {
        return FragmentWoStaffSelect2Binding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("员工选择")
        setHasOptionsMenu(true)
        // A missing or wrongly typed "data" argument closes the activity and returns before the
        // retry hook or loadData is set up, so later code only runs with mData set.
        mData = arguments?.getSerializable("data") as? TransStaffSelect ?: run {
            requireActivity().finish()
            return
        }


        // The retry callback reruns the whole load, repeating both requests, not just the one that
        // failed.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }

        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()

            // With no signed-in user, the org tree is still requested, using an empty user id.
            val userId = AppInfo.getUserInfo()?.userId ?: ""
            val reqOrgTree = ReqUserOrgTree(userId, "", true)
            val reqJobListPage = ReqPageInfo(-1, -1)
            val reqJobList = ReqJobList(reqJobListPage)

            val pgOrg = flow {
                val data = ServiceFactory.woApiService.userOrgTreeForApp(reqOrgTree)
                // A noAuth response is thrown as AppNoAuthException instead of being emitted, so
                // it reaches the pipeline as a flow error rather than as a value.
                if (data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                emit(data)
            }.flowOn(Dispatchers.IO).composeDeny(true)

            val pgJob = flow {
                val data = ServiceFactory.woApiService.commonJobList(reqJobList)
                if (data.noAuth) throw AppNoAuthException(data.message ?: "未授权受用")
                emit(data)
            }.flowOn(Dispatchers.IO).composeDeny(true)

            // combine emits only after both flows have emitted, pairing their latest values. If
            // either flow throws, catch passes the error to the loading view and collect never
            // runs.
            pgOrg.combine(pgJob) { org, job -> org to job }
                .catch { e ->
                    mBinding.mLoadingView.onError(e)
                }.collect {
                    // onOK runs before the state check, so if either request has a false state the
                    // view is switched back to error just below.
                    mBinding.mLoadingView.onOK()

                    val (org, job) = it
                    if(org.state && job.state) onRequestOk(org.value, job.value)
                    else {
                        // report the message of the request that failed
                        val msg = if(org.state) {
                            job.message
                        } else org.message

                        mBinding.mLoadingView.onError(AppException(msg ?: "服务异常"))
                    }
                }
        }
    }

    private fun onRequestOk(org: PgUserOrgListBean?, job: ResultPage<WOJobInfo>?) {
        val adapter = StaffSelectAdapter()
        adapter.resetItemListener { _, _, data, _ ->
            val d = data as OrgTreeItem
            val dJob = d.jobInfo
            val dOrg = d.orgInfo
            if (dJob != null) {
                onJobClick(dJob)
            } else if (dOrg != null) {
                onOrgClick(dOrg)
            }
        }

        val dataSet = mutableListOf<OrgTreeHead>()
        val orgNode = mutableListOf<BaseNode>()
        getOrgNode(org, orgNode)
        dataSet.add(
            OrgTreeHead("按组织架构", mutableListOf<BaseNode>(OrgTreeItem(org, childNode = orgNode).also { it.isExpanded = true }))
        )

        val jobNode = getJobNode(job)
        dataSet.add(
            OrgTreeHead("按组织职务", jobNode)
        )

        adapter.setList(dataSet)

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }



    /**
     * Builds the tree depth-first. level is the depth below the root, and only depth 1 starts
     * expanded: root children get level 1 and are open, while grandchildren get level 2 and are
     * collapsed. A null org or null children adds nothing.
     */
    private fun getOrgNode(org: PgUserOrgListBean?, orgNode: MutableList<BaseNode>, deep: Int = 0) {
        val children = org?.children ?: emptyList()
        orgNode.addAll(children.map {
            val childDeep = deep + 1
            val childNode = mutableListOf<BaseNode>()
            getOrgNode(it, childNode, childDeep)
            OrgTreeItem(orgInfo = it, level = childDeep, childNode = childNode).also { item ->
                item.isExpanded = childDeep < 2
            }
        })
    }

    private fun getJobNode(job: ResultPage<WOJobInfo>?): MutableList<BaseNode> {
        // A null result or null rows gives an empty section. Each job becomes a leaf with an empty
        // child list.
        return job?.rows?.map {
            OrgTreeItem(jobInfo = it, childNode = mutableListOf())
        }?.toMutableList() ?: mutableListOf()
    }

    private fun onOrgClick(org: PgUserOrgListBean) {
        val fragment = WOOrgStaffFragment()
        // The next screen receives the form id together with the chosen org.
        fragment.arguments = bundleOf("data" to TransBaseBean(mFormId, org))
        redirectNext(fragment)
    }

    private fun onJobClick(job: WOJobInfo) {
        val fragment = WOJobStaffFragment()
        fragment.arguments =
            bundleOf("data" to TransWOJob(mFormId, mData.divideId, job))
        redirectNext(fragment)
    }

    private fun redirectNext(fragment: Fragment) {
        // Shows the next fragment in the hosting activity's content_frame, through addOther.
        requireActivity().addOther(this, fragment, R.id.content_frame)
    }
}
