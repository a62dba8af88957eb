/*
 * Feeds an ExpandableListView with an org hierarchy. Each top-level PgUserOrgListBean is a group
 * and its children are child rows; deeper levels are drawn as RecyclerViews nested inside those
 * rows through ChildRecyclerAdapter, which repeats for every level that has children. resetData
 * replaces the list and refreshes the view. registerCallback sets the function that onOrgClick
 * forwards a tapped org to, whether the tap lands on a child-row title or on a nested row. For
 * example, if group A has child B and B has children C and D, B shows as a child row holding a
 * list of C and D, and tapping D passes D to the callback.
 */
package com.cyratix.fishing.ui.fragment.wo.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.recyclerview.widget.RecyclerView

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.databinding.ItemStaffTreeChildBinding
import com.cyratix.fishing.databinding.ItemStaffTreeParentBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import timber.log.Timber

class ProjectTreeAdapter(private val mContext: Context) : BaseExpandableListAdapter() {

    private val mOrgList: MutableList<PgUserOrgListBean> = mutableListOf()

    override fun getGroupCount(): Int {
        return mOrgList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null children list counts as zero rows, so getChild is only asked for positions in
        // groups that have children.
        return mOrgList[groupPosition].children?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return mOrgList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return mOrgList[groupPosition].children?.get(childPosition)!!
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
        val view = convertView ?: View.inflate(mContext, R.layout.item_staff_tree_parent, null)!!

        val binding = ItemStaffTreeParentBinding.bind(view)
        binding.txtTitle.text = mOrgList[groupPosition].name

        binding.btnArrow.rotation = if (isExpanded) -90f else 90f

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView ?: View.inflate(mContext, R.layout.item_staff_tree_child, null)!!
        val binding = ItemStaffTreeChildBinding.bind(view)

        val data = mOrgList[groupPosition].children?.get(childPosition)
        if (data != null) {
            val title = data.name.defString()

            val list = data.children ?: emptyList()
            if (list.isNotEmpty()) {
                val adapter = ChildRecyclerAdapter()
                // The position here is within the nested list, so the bean is read from list
                // rather than from the group.
                adapter.setOnItemClickListener { adapter, view, position ->
                    onOrgClick(position, list[position])
                }
                adapter.setList(list)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.addVerticalLM(1)
            } else {
                // Clearing the adapter matters because convertView may be a row that last showed
                // another child's nested list.
                binding.recyclerView.adapter = null
            }

            // Consume clicks on the row so they don't reach the list
            view.setOnClickListener {

            }

            binding.txtTitle.text = title
        }

        // This listener is set outside the null check, so it is bound on every call; it passes the
        // child's position within its group.
        binding.txtTitle.setOnClickListener {
            onOrgClick(childPosition, data!!)
        }

        return view
    }

    /**
     * Children report as not selectable, so taps are handled by the title and nested-list
     * listeners rather than by the list's own child click.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Starts as a no-op, so taps made before registerCallback only produce the log line.
     */
    private var mOrgCallback: ((PgUserOrgListBean) -> Unit) = {}
    private fun onOrgClick(position: Int, pgUserOrgListBean: PgUserOrgListBean) {
        mOrgCallback.invoke(pgUserOrgListBean)
        Timber.d("==>onOrgClick: $position")
    }

    fun registerCallback(orgCallback: (PgUserOrgListBean) -> Unit) {
        this.mOrgCallback = orgCallback
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * only show after another resetData; an empty list leaves no groups.
     */
    fun resetData(orgList: List<PgUserOrgListBean>) {
        this.mOrgList.clear()
        this.mOrgList.addAll(orgList)
        this.notifyDataSetChanged()
    }

    /**
     * Declared inner so its rows can reach onOrgClick. Each bind builds a fresh adapter for the
     * item's children, repeating to whatever depth the data has, and a leaf gets no adapter, so a
     * reused holder drops its old sublist.
     */
    inner class ChildRecyclerAdapter :
        BaseQuickAdapter<PgUserOrgListBean, BaseViewHolder>(R.layout.item_staff_tree_child) {

        override fun convert(holder: BaseViewHolder, item: PgUserOrgListBean) {
            val binding = ItemStaffTreeChildBinding.bind(holder.itemView)

            binding.txtTitle.text = item.name.defString()

            val subList = item.children ?: emptyList()

            if (subList.isNotEmpty()) {
                val adapter = ChildRecyclerAdapter()
                adapter.setList(subList)
                adapter.setOnItemClickListener { adapter, view, position ->
                    onOrgClick(position, subList[position])
                }
                binding.recyclerView.adapter = adapter
                binding.recyclerView.addVerticalLM(1)
            } else {
                binding.recyclerView.adapter = null
            }
        }
    }
}
