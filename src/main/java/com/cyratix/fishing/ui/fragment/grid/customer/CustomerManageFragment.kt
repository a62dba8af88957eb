/*
 * Lists the people linked to one house and lets the user add one, open one, or ask to delete one.
 * initView sets the title and registers a customer-change callback that reloads the list through
 * loadMUser. It then hands off to the base class. onInitOk wires the add button and fills the
 * building and house labels from mTransHouse. It also binds mHouseUser to a list adapter. Each
 * row's edit button and a tap on the row both open the customer detail by the owner's primary id.
 * The delete button asks for confirmation first.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.HouseUserInfo
import com.cyratix.fishing.bean.transfer.TransCustomerAction
import com.cyratix.fishing.databinding.FragmentCustomerManageBinding
import com.cyratix.fishing.databinding.ItemCustomerManageBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.redirectCustomerDetail
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.customer.registerCustomerChange
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import timber.log.Timber

class CustomerManageFragment : BaseHouseChooseBackFragment<FragmentCustomerManageBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentCustomerManageBinding {
        return FragmentCustomerManageBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.showTitle("客户维护")
        initEvent()
        // The change callback is registered before the base initialization runs, so it is already
        // in place for anything that initialization starts.
        super.initView(savedInstanceState)
    }

    private fun initEvent() {
        this.registerCustomerChange() {
            loadMUser()
        }
    }


    override val mLoadingView: DefLoadingView
        get() = mBinding.mLoadingView

    override fun onInitOk() {
        mBinding.btnAdd.setOnClickListener {
            Timber.d("==>add")
            onCustomerAdd()
        }
        mBinding.txtBuild.text = mTransHouse.buildingName
        mBinding.txtHouse.text = mTransHouse.houseName
        mAdapter = object : BaseQuickAdapter<HouseUserInfo, BaseViewHolder>(
            R.layout.item_customer_manage
        ) {
            override fun convert(holder: BaseViewHolder, item: HouseUserInfo) {
                val b = ItemCustomerManageBinding.bind(holder.itemView)
                val name = item.ownerName.defString("")
                // A non-empty relation is wrapped in parentheses and an empty one becomes an empty
                // string. For example, a relation of 业主 becomes (业主).
                val relation = item.relationName.defString("")
                    .run { if (length > 0) return@run "($this)" else return@run null }.orEmpty()
                b.txtName.text = SpannableStringBuilder().apply {
                    append(name)
                    val start = length
                    append(relation)
                    // The span starts where the name ends, so only the relation text is drawn at
                    // 70% size. A 2-character name followed by "(业主)" gives a span over 2..6, and
                    // an empty relation gives a zero-length span.
                    setSpan(RelativeSizeSpan(0.7f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.toSpanned()

                // The position is captured when the row is bound, and the edit and delete handlers
                // use it as an index into mHouseUser.
                val position = holder.adapterPosition
                b.btnEdit.setOnClickListener { onUserEdit(position) }
                b.btnDel.setOnClickListener { onUserDel(position) }
            }
        }.apply {
            // The click handlers index mHouseUser directly, so the adapter must show that same
            // list in the same order.
            setList(mHouseUser)
            setOnItemClickListener { _, _, position -> redirectDetail(position) }
        }
        mBinding.recyclerView.apply {
            adapter = mAdapter
            addVerticalLM(1)
        }
    }

    /**
     * This is assigned only in onInitOk, and reading it before then throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<HouseUserInfo, BaseViewHolder>

    private fun onCustomerAdd() {
        // Passes true together with the house id, whereas the detail screens pass false with a
        // customer id.
        val transData = TransCustomerAction(true, mHouseId)
        startAct<CustomerEditFragment, FragmentContainerActivity>(this@CustomerManageFragment,
            bundleOf("data" to transData)
        )
    }

    private fun onUserEdit(position: Int) {
        // A null id and an empty id both reach redirectCustomerDetail as an empty string.
        val primary = mHouseUser[position].ownerPrimaryId?.takeIf { it.isNotEmpty() }
        this.redirectCustomerDetail(primary.orEmpty())
    }

    /**
     * Tapping the row takes the same path as the edit button, so both end at the same detail
     * screen.
     */
    private fun redirectDetail(position: Int) {
        val primary = mHouseUser[position].ownerPrimaryId?.takeIf { it.isNotEmpty() }
        this.redirectCustomerDetail(primary.orEmpty())
    }

    /**
     * Cancel closes the dialog without doing anything else.
     */
    private fun onUserDel(position: Int) {
        val primary = mHouseUser[position].ownerPrimaryId

        AlertDialog.Builder(requireContext())
            .setTitle("确认删除?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                Timber.d("==>on delete")
            }.create().show()
    }

}
