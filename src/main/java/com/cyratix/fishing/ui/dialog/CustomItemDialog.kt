/*
 * Shows a bottom-sheet filter dialog in which each TitleItemBean becomes a titled three-column
 * grid of ItemBean choices. Selection is kept per type in mStateMap as a set of item keys, and
 * each grid's adapter works directly on that set. The caller sets the lists and callbacks with the
 * build methods before initData builds the grids from mListItemData. Reset empties every set and
 * redraws; confirm turns the sets into ItemSelectResult values in list order, passes them to the
 * confirm callback and closes the dialog.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.helper.adapter.resetGridMargin
import com.cyratix.fishing.helper.ext.addDefItemDivider
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.widget.biz.CustomDialogTitle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.dialog.BottomDialog
import com.torravik.common.ext.dp2px

private const val MODE_SINGLE_CHECK = 0

class CustomItemDialog(
    activity: Activity,
    val themeResId: Int = R.style.DialogTheme_Sheet
) : BottomDialog(activity, themeResId) {

    /**
     * Keyed by type. Each grid adapter holds its type's set object, so buildItemList must run
     * before initData: it puts new sets in the map, and grids built earlier would keep the old
     * ones.
     */
    private val mStateMap by lazy { linkedMapOf<String, MutableSet<String>>() }//用于保存items列表数据的选择状态
    private val mListItemData = mutableListOf<TitleItemBean>()
    private var mConfirmCallback: ((List<ItemSelectResult>) -> Unit) = {}
    private val mAdapterMap = linkedMapOf<String, BaseQuickAdapter<ItemBean, BaseViewHolder>>()
    /**
     * Grid adapters by their position in mListItemData, so onReset can redraw every grid.
     */
    private val mAdapterSA = SparseArray<BaseQuickAdapter<ItemBean, BaseViewHolder>>()
    private lateinit var mItemContainer: LinearLayout

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_common_select_item, null)
    }

    override fun initView() {
        super.initView()
        mItemContainer = findViewById(R.id.item_container)
        findViewById<CustomDialogTitle>(R.id.dialog_title).run {
            setTitle("筛选")
            registerCloseListener {
                dismiss()
            }
        }
        findViewById<View>(R.id.btn_sure).setOnClickListener {
            this.onConfirm()
        }
        findViewById<View>(R.id.btn_reset).setOnClickListener {
            this.onReset()
        }
    }

    private fun onReset() {
        // Sets are emptied in place, not replaced, so the adapters still see them.
        mStateMap.forEach { it.value.clear() }
        for (i in 0 until mAdapterSA.size()) {
            mAdapterSA.keyAt(i)
            mAdapterSA.valueAt(i).notifyDataSetChanged()
        }
    }

    private fun onConfirm() {
        // A type with no selection gives an empty list, so there is one result for each bean, in
        // list order.
        val result = mListItemData.map { itemBean ->
            val selectItem = mStateMap[itemBean.type] ?: emptySet<String>()
            return@map ItemSelectResult(itemBean.type, selectItem.toList())
        }
        mConfirmCallback.invoke(result)
        dismiss()
    }

    fun buildItemList(list: List<TitleItemBean>): CustomItemDialog {
        mListItemData.clear()
        mListItemData.addAll(list)
        // Two beans with the same type share one set, and mAdapterMap keeps only the last of their
        // adapters.
        list.forEach { mStateMap[it.type] = linkedSetOf() }
        return this
    }

    fun buildCallback(callback: (List<ItemSelectResult>) -> Unit): CustomItemDialog {
        mConfirmCallback = callback
        return this
    }

    fun buildCheckChange(callback: (String, List<String>) -> Unit): CustomItemDialog {
        mTypeChangeListener = callback
        return this
    }

    override fun initData() {
        super.initData()
        val dividerLen = context.dp2px(4f)
        mItemContainer.removeAllViews()
        // Cleared so that a rebuild does not leave adapters for grids that were removed.
        mAdapterSA.clear()
        mListItemData.forEachIndexed { index, bean ->
            val view = View.inflate(context, R.layout.item_dialog_list_container, null)
            mItemContainer.addView(view)
            val listTitle = view.findViewById<TextView>(R.id.list_title)
            listTitle.text = bean.title

            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_grid)
            val selectStateSet = mStateMap[bean.type] ?: linkedSetOf()
            val itemSpanCount = 3
            val itemAdapter = object : BaseQuickAdapter<ItemBean, BaseViewHolder>(
                R.layout.item_dialog_list_item
            ) {
                override fun convert(holder: BaseViewHolder, item: ItemBean) {
                    val shadowLayout = holder.getView<View>(R.id.shadow_layout)
                    // Sets margins from the cell's position in a 3-column grid with a 4dp gap.
                    shadowLayout.resetGridMargin(holder.layoutPosition, itemSpanCount, dividerLen)
                    holder.setText(
                        R.id.txt_item,
                        item.name
                    )
                    val key = item.key
                    shadowLayout.isSelected = selectStateSet.contains(key)
                    shadowLayout.setOnClickListener {
                        // Single choice: with {a} selected, a tap on b gives {b} and a second tap
                        // on b gives {}, so there is never more than one key.
                        if (selectStateSet.contains(key)) {
                            selectStateSet.remove(key)
                        } else {
                            //只相应单选，清除原数据
                            selectStateSet.clear()
                            selectStateSet.add(key)
                        }
                        // The whole grid is redrawn so that the cell that lost its selection is
                        // updated as well.
                        notifyDataSetChanged()
                        // Passes a copy of the keys, so the listener cannot change the set.
                        mTypeChangeListener.invoke(bean.type, selectStateSet.toList())
                    }
                }
            }
            mAdapterSA.put(index, itemAdapter)
            mAdapterMap[bean.type] = itemAdapter
            itemAdapter.setList(bean.itemList)

            recyclerView.addDefItemDivider()
            recyclerView.addVerticalLM(itemSpanCount)
            recyclerView.adapter = itemAdapter
        }
    }

    /**
     * 更新某种类型的数据，并重置为空状态的选择
     */
    fun resetTypeData(type: String, dataList: List<ItemBean>) {
        // The adapter and the selection change before the search, so they are already updated when
        // an unknown type throws.
        mAdapterMap[type]?.setList(dataList)
        mStateMap[type]?.clear()
        for (bean in mListItemData) {
            if (bean.type == type) {
                // The list holds a copy with the new items, so a later initData rebuilds the grid
                // from them.
                val newBean = bean.copy(itemList = dataList)
                val index = mListItemData.indexOf(bean)
                mListItemData.removeAt(index)
                mListItemData.add(index, newBean)
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    data class ItemBean(val name: String, val key: String)

    data class TitleItemBean(
        val title: String,
        val type: String,
        val itemList: List<ItemBean>,
        val mode: Int = MODE_SINGLE_CHECK
    )

    /**
     * No-op until buildCheckChange sets it; it is called after each tap with the type and its
     * selected keys.
     */
    internal var mTypeChangeListener: (String, List<String>) -> Unit = { _, _ -> }

    /**
     * selectItem holds ItemBean keys, not display names.
     */
    class ItemSelectResult(val type: String, val selectItem: List<String>)
}
