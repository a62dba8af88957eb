/*
 * Shows the house being visited and a two-column grid of six visit actions. Tapping a cell sends
 * its position to onActionClick, which opens the repair, complaint or inquiry editor, the
 * owner-info screen, the fee flow, or a dialog for other visits. Every action builds its data from
 * mTransHouse, and most also use the currently selected user identity. The grid and the dialog
 * helper are set up in onInitOk, which reads mTransHouse. The "other" action works only after
 * onInitOk has created mOtherHelper.
 */
package com.cyratix.fishing.ui.fragment.grid.visit

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.bean.transfer.TransferCustomerVisit
import com.cyratix.fishing.databinding.FragmentCustomerVisitBinding
import com.cyratix.fishing.databinding.ItemCustomerVisitBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.dialog.VisitDialogHelper
import com.cyratix.fishing.helper.ext.addDefItemDivider
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.grid.gridItemClick
import com.cyratix.fishing.helper.logicExt.wo.redirectCustomerComplainEdit
import com.cyratix.fishing.helper.logicExt.wo.redirectCustomerInquiryEdit
import com.cyratix.fishing.helper.logicExt.wo.redirectCustomerRepairEdit
import com.cyratix.fishing.helper.adapter.resetGridMargin
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerManageFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.ext.dp2px
import timber.log.Timber

/**
 * 网格 - 客户拜访
 */
class CustomerVisitFragment : BaseHouseChooseBackFragment<FragmentCustomerVisitBinding>() {
    override fun initBinding(container: ViewGroup?): FragmentCustomerVisitBinding {
        // Inflates without attaching to the container, leaving attachment to the fragment
        // framework.
        return FragmentCustomerVisitBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("客户拜访")
    }

    /**
     * Hands the binding's loading view to the base class.
     */
    override val mLoadingView: DefLoadingView
        get() = mBinding.mLoadingView

    /**
     * Assigned only in onInitOk, so onOtherClick fails with an uninitialized-property error if it
     * runs first.
     */
    private lateinit var mOtherHelper: VisitDialogHelper

    override fun onInitOk() {
        mBinding.txtPlace.text = mTransHouse.houseDescription

        val ctx = requireContext()
        // The 8dp gap is converted to pixels once and shared by every cell.
        val margin = ctx.dp2px(8f)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_customer_visit) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val itemBinding = ItemCustomerVisitBinding.bind(holder.itemView)
                // The position is read at bind time and captured by the click listener. For
                // example, the third cell binds with index 2 and opens the inquiry editor.
                val index = holder.layoutPosition
                // The column count 2 here must match the grid's span set by addVerticalLM(2).
                itemBinding.shadowLayout.resetGridMargin(index, 2, margin)

                itemBinding.txtTitle.text = item
                itemBinding.shadowLayout.setOnClickListener {
                    Timber.d("==>shadow click: $index")
                    onActionClick(index)
                }
            }
        }
        // The label order must match the branches in onActionClick. Reordering the labels makes a
        // cell fire a different action.
        adapter.setList(
            listOf("客户报修", "客户投诉", "客户问询", "维护业主信息", getString(R.string.fee_string), "其它拜访")
        )
        mBinding.recyclerView.addVerticalLM(2)
        mBinding.recyclerView.addDefItemDivider()
        mBinding.recyclerView.adapter = adapter

        //建筑物选择
        mOtherHelper = VisitDialogHelper(this).apply {
            // With no selected identity, the organisation code falls back to an empty string.
            initBuilding(VisitDialogHelper.VisitBuild(
                AppInfo.getSelectUserIdentity()?.orgId ?: "", // 用户选中身份的组织编码
                mTransHouse.buildingId,
                mTransHouse.houseId,
            ))
            // The completion callback only logs.
            registerCompleteCallback {
                Timber.d("==>on complete")
            }
        }
    }

    /**
     * 点击事件
     */
    fun onActionClick(position: Int) {
        // A position outside 0..5 does nothing.
        when (position) {
            0 -> redirectCustomerRepairEdit(getVisitInfo()) //客户拜访 - 客户报修
            1 -> redirectCustomerComplainEdit(getVisitInfo()) //客户拜访 - 客户投诉
            2 -> redirectCustomerInquiryEdit(getVisitInfo()) //客户拜访 - 客户问询
            3 -> onCustomerManage() //客户拜访 - 维护业主信息
            4 -> onPosClick() //网格维护 - 网格 -收费
            5 -> onOtherClick() //其他
        }
    }

    /**
     * Reads the identity at each call, so the current selection is used. If no identity is
     * selected, the business id and name are empty strings.
     */
    private fun getVisitInfo(): Bundle {
        val identity = AppInfo.getSelectUserIdentity()
        val businessId = identity?.orgId ?: ""
        val businessName = identity?.orgName ?: ""
        return bundleOf(
            "data" to TransferCustomerVisit(
                businessId,
                businessName,
                mTransHouse.buildingId,
                mTransHouse.buildingName,
                mTransHouse.houseId,
                mTransHouse.houseName,
            )
        )
    }

    /**
     * 其他
     */
    private fun onOtherClick() {
        mOtherHelper.show()
    }

    /**
     * 客户拜访 - 维护业主信息
     */
    private fun onCustomerManage() {
        // Opens CustomerManageFragment inside FragmentContainerActivity, passing the house bundle
        // from createUserInfo.
        startAct(FragmentContainerActivity::class.java, CustomerManageFragment::class.java, this, createUserInfo())
    }

    /**
     * 客户拜访 - 收费
     */
    private fun onPosClick() {
        // Only houseId is set on this GridItem.
        val item = GridItem(houseId = mTransHouse.houseId)
        // Treated as not high-level when no identity is selected.
        val isHighUser = AppInfo.getSelectUserIdentity()?.isHighLevel() == true
        gridItemClick(item, isHighUser, false)
    }

    /**
     * 获取用户信息
     */
    private fun createUserInfo(): Bundle {
        // Puts house and building ids and names under the "data" key, in the order that
        // TransHouseInfo takes them.
        return bundleOf(
            "data" to TransHouseInfo(
                mTransHouse.houseId, mTransHouse.houseName,
                mTransHouse.buildingId, mTransHouse.buildingName,
                1, true
            )
        )
    }
}
