/*
 * Backs a two-group expandable list for picking either an organization or a job. resetData
 * replaces both lists and refreshes the view. Group 0 shows the first org entry as a single row
 * whose nested children render recursively through ChildRecyclerAdapter, while group 1 shows each
 * job as its own row. Clicks on any row or nested item pass through onOrgClick or onJobClick to
 * the lambdas stored by registerCallback.
 */
package com.cyratix.fishing.ui.fragment.wo.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.bean.result.wo.WOJobInfo
import com.cyratix.fishing.databinding.ItemStaffTreeChildBinding
import com.cyratix.fishing.databinding.ItemStaffTreeParentBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import timber.log.Timber

class StaffTreeAdapter(private val mContext: Context) : BaseExpandableListAdapter() {

    /**
     * Group positions index this list, so its size fixes the group count at two: index 0 is the
     * org group and index 1 the job group.
     */
    private val mTitleList = listOf("按组织架构选择", "按组织职务选择")
    private val mJobList = mutableListOf<WOJobInfo>()
    private val mOrgList = mutableListOf<PgUserOrgListBean>()

    /**
     * With these empty defaults, clicks that happen before registerCallback is called are dropped.
     */
    private var mJobCallback: (WOJobInfo) -> Unit = {}
    private var mOrgCallback: (PgUserOrgListBean) -> Unit = {}

    override fun getGroupCount(): Int {
        return mTitleList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Group 0 reports at most one child, the first org entry, whose nested orgs render
        // inside its RecyclerView. It reports no children while mOrgList is empty.
        return if(groupPosition == 0) minOf(1, mOrgList.size) else mJobList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return mTitleList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return if(groupPosition == 0)  mOrgList[childPosition] else  mJobList[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val headView = convertView ?: View.inflate(mContext, R.layout.item_staff_tree_parent, null)
        // convertView may be a header inflated for the other group, so bind re-attaches to its
        // views and the title and arrow are set again each time.
        val binding = ItemStaffTreeParentBinding.bind(headView)
        binding.txtTitle.text = mTitleList[groupPosition]
        // Collapsed headers show the arrow at 90 degrees and expanded ones at -90.
        binding.btnArrow.rotation = 90f.let { if (isExpanded) it.unaryMinus() else it }
        return headView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val childView = convertView ?: View.inflate(
            mContext, R.layout.item_staff_tree_child, null
        )
        val binding = ItemStaffTreeChildBinding.bind(childView)

        // The if expression yields the row's title, and defString is applied to whichever branch's
        // name comes out.
        val title = if(groupPosition == 0) {
            val pgUserOrgListBean = mOrgList[childPosition]
            val children = pgUserOrgListBean.children ?: emptyList()
            if(children.isNotEmpty()) {
                val adapter = ChildRecyclerAdapter()
                // i is the position within this nested level, so the logged position is relative
                // to children, not to mOrgList.
                adapter.setOnItemClickListener {  _, _, i ->
                    onOrgClick(i, children[i])
                }
                adapter.setList(children)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.addVerticalLM(LinearLayout.VERTICAL)
            }
            // The listener is replaced on every bind because a reused row may have carried another
            // position's listener.
            childView.setOnClickListener {
                onOrgClick(childPosition, pgUserOrgListBean)
            }
            pgUserOrgListBean.name
        }else{
            childView.setOnClickListener {
                onJobClick(childPosition, mJobList[childPosition])
            }
            // This clears any nested org list a reused row kept from group 0, so a job row never
            // shows one.
            binding.recyclerView.adapter = null
            mJobList[childPosition].name
        }.defString()

        binding.txtTitle.text = title
        return childView
    }

    private fun onJobClick(position: Int, woJobInfo: WOJobInfo) {
        Timber.d("==>onJobClick: $position")
        mJobCallback(woJobInfo)
    }

    private fun onOrgClick(position: Int, pgUserOrgListBean: PgUserOrgListBean) {
        mOrgCallback(pgUserOrgListBean)
        Timber.d("==>onOrgClick: $position")
    }

    /**
     * Returning false leaves selection to the view click listeners set in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    fun registerCallback(jobCallback: (WOJobInfo) -> Unit, orgCallback: (PgUserOrgListBean) -> Unit){
        mJobCallback = jobCallback
        mOrgCallback = orgCallback
    }

    /**
     * The given lists are copied into the adapter's own lists, so later changes to the caller's
     * lists do not show until the next call.
     */
    fun resetData(orgList: List<PgUserOrgListBean>, jobList: List<WOJobInfo>) {
        mOrgList.clear()
        mJobList.clear()
        mOrgList.addAll(orgList)
        mJobList.addAll(jobList)
        notifyDataSetChanged()
    }

    /**
     * Each nested item reuses the child row layout with its own RecyclerView, and a new
     * ChildRecyclerAdapter is created per level, so the tree renders to any depth. Being inner
     * gives it access to onOrgClick.
     */
    inner class ChildRecyclerAdapter() :
        BaseQuickAdapter<
                PgUserOrgListBean,
                BaseViewHolder>(R.layout.item_staff_tree_child, null) {
        override fun convert(holder: BaseViewHolder, item: PgUserOrgListBean) {
            val binding = ItemStaffTreeChildBinding.bind(holder.itemView)
            binding.txtTitle.text = item.name.defString()
            val children = item.children ?: emptyList()
            if(children.isNotEmpty()) {
                val adapter = ChildRecyclerAdapter()
                adapter.setList(children)
                adapter.setOnItemClickListener {  _, _, i ->
                    onOrgClick(i, children[i])
                }
                binding.recyclerView.adapter = adapter
                binding.recyclerView.addVerticalLM(LinearLayout.VERTICAL)
            } else {
                // BaseQuickAdapter reuses holders, so a leaf item must drop the nested adapter a
                // previous item may have left behind.
                binding.recyclerView.adapter = null
            }
        }
    }


}
