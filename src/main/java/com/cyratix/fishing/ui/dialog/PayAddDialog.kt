/*
 * Shows a bottom-sheet dialog listing three payment entries, each with an icon and a label.
 * initView builds the entry list, binds it to an adapter, and wires item taps to the callback set
 * through registerCallback. The callback receives only the tapped row's position, so the caller
 * relies on the order in createDataList to tell the entries apart. Tapping an item does not
 * dismiss the dialog, and only the title's close control does.
 */
package com.cyratix.fishing.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.DialogPayAddBinding
import com.cyratix.fishing.databinding.ItemPayAddBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.dialog.BottomDialog

class PayAddDialog(
    activity: Activity,
    val themeResId: Int = R.style.DialogTheme_Sheet
) : BottomDialog(activity, themeResId) {

    class ItemBean(
        val name: String,
        val resId: Int,
    )

    private lateinit var mBinding: DialogPayAddBinding
    private lateinit var mIconList: List<ItemBean>

    /**
     * Receives the zero-based row index, which is the adapter position, and is a no-op until
     * registerCallback replaces it.
     */
    private var mClickCallback: (type: Int) -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_pay_add, null)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        super.initView()

        mBinding = DialogPayAddBinding.bind(contentView)
        // The list must exist before the adapter and layout manager are set up, because both read
        // it below.
        mIconList = createDataList()

        mBinding.dialogTitle.registerCloseListener {
            dismiss()
        }

        val adapter = object : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_pay_add) {
            override fun convert(holder: BaseViewHolder, item: ItemBean) {
                ItemPayAddBinding.bind(holder.itemView).apply {
                    img.setImageResource(item.resId)
                    txt.text = item.name
                }
            }
        }
        adapter.setList(mIconList)
        // The position is forwarded unchanged, so tapping the third entry reports 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            mClickCallback(position)
        }
        mBinding.recyclerView.let {
            it.adapter = adapter
            // Passes the entry count, currently 3, taken from the same list the adapter shows.
            it.addVerticalLM(mIconList.size)
        }
    }

    /**
     * Entry order defines the index each tap reports, so reordering or inserting entries changes
     * what callers receive.
     */
    private fun createDataList(): List<ItemBean> {
        return mutableListOf(
            ItemBean("收缴", R.mipmap.ic_grid_pay_1),
            ItemBean("预缴费", R.mipmap.ic_grid_pay_2),
            ItemBean("临时收缴", R.mipmap.ic_grid_pay_3),
        )
    }

    fun registerCallback(callback: (type: Int) -> Unit) {
        mClickCallback = callback
    }

}
