/*
 * A two-step bottom-sheet picker: the first grid offers the categories in mStartItemList, and
 * tapping one fills a second grid with that category's items. Tapping an item in the second grid
 * passes its pageKey to the registered callback and dismisses the dialog. Both steps share one
 * dialog layout, and showStep toggles which container is visible. The title bar's back action in
 * the second step returns to the first step, and the second grid's adapter is rebuilt on every
 * category tap.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ItemWoAddPropertyBinding
import com.cyratix.fishing.helper.adapter.resetGridMargin
import com.cyratix.fishing.helper.config.DevWoConfig
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.widget.biz.CustomDialogTitle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.dialog.BottomDialog
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.show

class WOAddDialog : BottomDialog {

    companion object {
        val mWorkplacePropertyItemList = mutableListOf(
            ItemBean("派工单", R.mipmap.ic_wo_property_pgd, "wo_property_wm_pgd")
        )
        val mWorkplaceAuditItemList = mutableListOf(
            ItemBean("增值服务", R.mipmap.ic_wo_added_services, "wo_added_services"),
            ItemBean("客户投诉", R.mipmap.ic_wo_audit_wx, "wo_customer_wm_ts")
        )
    }

    /**
     * Starts as a no-op, so if registerCallback was never called, tapping an item only dismisses
     * the dialog.
     */
    private var mCallback: (String) -> Unit = {}

    private lateinit var mFirstContainer: View
    private lateinit var mFirstTitleContainer: CustomDialogTitle
    private lateinit var mRecyclerStart: RecyclerView
    private var mStartItemList = mutableListOf(
        ItemBean("物业类工单", R.mipmap.ic_wo_property),
        ItemBean("客服类工单", R.mipmap.ic_wo_audit)
    )

    private lateinit var mPropertyContainer: View
    private lateinit var mPropertyTitleContainer: CustomDialogTitle
    private lateinit var mRecyclerProperty: RecyclerView
    /**
     * Shown when the first category (position 0) is tapped, and replaced by the caller's list in
     * the three-argument constructor.
     */
    private var mPropertyItemList = mutableListOf(
        ItemBean("派工单", R.mipmap.ic_wo_property_pgd, "wo_property_pgd"),
        ItemBean("不合格处理单", R.mipmap.ic_wo_property_cld, "wo_property_cld"),
        ItemBean("不合格整改单", R.mipmap.ic_wo_property_zgd, "wo_property_zgd"),
        ItemBean("供方不合格单", R.mipmap.ic_wo_property_gfbhg, "wo_property_gfbhg"),
        ItemBean("设备点检", R.mipmap.ic_wo_property_dj, "wo_property_dj")
    )

    /**
     * Shown for any first-step position other than 0, and replaced by the caller's second list in
     * the three-argument constructor.
     */
    private var mAuditItemList = mutableListOf(
        ItemBean("客户问询", R.mipmap.ic_wo_audit_wx, "wo_customer_wx"),
        ItemBean("客户报修", R.mipmap.ic_wo_audit_bx, "wo_customer_bx"),
        ItemBean("客户投诉", R.mipmap.ic_wo_audit_ts, "wo_customer_ts"),
        ItemBean("动火申报", R.mipmap.ic_wo_audit_dhsb, "wo_customer_dhsb"),
        ItemBean("访客登记", R.mipmap.ic_wo_audit_fkdj, "wo_customer_fkdj"),
        ItemBean("物品放行", R.mipmap.ic_wo_audit_wpfx, "wo_customer_wpfx"),
        ItemBean("装修登记", R.mipmap.ic_wo_furnish_dj, "wo_customer_dj"),
        ItemBean("装修验收", R.mipmap.ic_wo_furnish_ys, "wo_customer_ys"),
        ItemBean("违规整改", R.mipmap.ic_wo_furnish_wgzg, "wo_customer_wgzg")
    )

    constructor(
        activity: Activity,
        mTwoItemList1: MutableList<ItemBean>,
        mTwoItemList2: MutableList<ItemBean>
    ) : super(
        activity,
        R.style.DialogTheme_Sheet
    ) {
        // The swap happens after super returns but before the dialog is shown, so redirectStep
        // reads the caller's lists when the user taps.
        mPropertyItemList = mTwoItemList1
        mAuditItemList = mTwoItemList2
    }

    constructor (activity: Activity, @StyleRes themeResId: Int = R.style.DialogTheme_Sheet) : super(
        activity,
        themeResId
    )

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_wo_add, null)
    }

    override fun initView() {
        super.initView()
        // Outside taps are ignored, so the dialog closes only through a close button or an item
        // tap in the second step.
        setCanceledOnTouchOutside(false)

        // The lateinit views are assigned here, and initData and showStep read them, so any call
        // to those must come after this method.
        mRecyclerStart = findViewById(R.id.recycler_start)
        mFirstContainer = findViewById(R.id.container_start)
        mFirstTitleContainer = findViewById(R.id.dialog_title_first)
        mFirstTitleContainer.registerCloseListener {
            dismiss()
        }

        mPropertyContainer = findViewById(R.id.container_property)
        mPropertyTitleContainer = findViewById(R.id.dialog_title_property)
        mRecyclerProperty = findViewById(R.id.recycler_property)
        mPropertyTitleContainer.registerCloseListener {
            dismiss()
        }
        // Back only hides the second container; the adapter stays attached until the next category
        // tap replaces it.
        mPropertyTitleContainer.registerBackListener {
            showStep(0)
        }
    }

    override fun initData() {
        super.initData()

        initFirstAdapter(mStartItemList)
        // The dialog always opens on the first step, whichever step was visible before.
        showStep(0)
    }

    private fun initFirstAdapter(firstData: MutableList<ItemBean>) {
        // The spacing stays 0 unless there are exactly two items; with two items and a
        // grid_card_margin of 16px, each item gets 8.
        var dividerSize = 0
        // 如果是两列显示
        if (firstData.size == 2) {
            dividerSize = context.resources.getDimensionPixelSize(
                R.dimen.grid_card_margin
            ) / 2
        }

        val firstAdapter = object : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_wo_add_start, firstData) {
            override fun convert(holder: BaseViewHolder, item: ItemBean) {
                holder.getView<ImageView>(R.id.img).setImageResource(item.resId)
                holder.getView<TextView>(R.id.txt).text = item.name

                holder.itemView.resetGridMargin(
                    holder.adapterPosition,
                    firstData.size,
                    dividerSize
                )
            }
        }
        firstAdapter.setOnItemClickListener { _, _, position ->
            redirectStep(position)
        }
        mRecyclerStart.setAdapter(firstAdapter)
        // The item count is passed as the argument, so the argument is 2 for the default two
        // categories.
        mRecyclerStart.addVerticalLM(firstData.size)
    }

    private fun redirectStep(type: Int) {
        // The type is the tapped adapter position, so it indexes mStartItemList directly and has
        // to be within that list's bounds.
        val title = mStartItemList[type].name
        // Only position 0 selects the property list; every other position falls through to the
        // audit list.
        val dataList = if (type == 0) mPropertyItemList else mAuditItemList
        mPropertyTitleContainer.setTitle(title)

        val dividerSize = context.resources.getDimensionPixelSize(R.dimen.common_space) / 2
        val adapter = object : BaseQuickAdapter<ItemBean, BaseViewHolder>(
            R.layout.item_wo_add_property,
            dataList
        ) {
            override fun convert(holder: BaseViewHolder, item: ItemBean) {
                val layoutBinding = ItemWoAddPropertyBinding.bind(holder.itemView)
                layoutBinding.img.setImageResource(item.resId)
                layoutBinding.txt.text = item.name

                // The second grid always passes 2 as the count, whatever the list size, with half
                // of common_space as spacing.
                holder.itemView.resetGridMargin(
                    holder.adapterPosition,
                    2,
                    dividerSize
                )

                // Work-in-progress items show the vDev marker and pass 0.7f to alphaEnable, while
                // the others pass true.
                val devIng = DevWoConfig.isDevIng(item.pageKey)
                layoutBinding.vDev.show(devIng)
                holder.itemView.alphaEnable(!devIng, 0.7f)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            mCallback(dataList[position].pageKey)
            dismiss()
        }
        mRecyclerProperty.setAdapter(adapter)
        mRecyclerProperty.addVerticalLM(2)
        showStep(1)
    }

    private fun showStep(step: Int = 0) {
        // Exactly one container is visible for step 0 or 1; any other value hides both.
        mFirstContainer.show(step == 0)
        mPropertyContainer.show(step == 1)
    }

    fun registerCallback(callback: (page: String) -> Unit) {
        mCallback = callback
    }

    /**
     * pageKey defaults to empty, as for the first-step category items, which only switch steps and
     * never reach the callback.
     */
    class ItemBean(val name: String, val resId: Int, val pageKey: String = "")

}
