/*
 * Builds a house list grouped by floor, with a floor sidebar for jumping through it.
 * buildDelegate1 tells a multi-type adapter which layout to use for a floor head and which for a
 * house row. handleFloor turns a flat source list into heads and rows and gives the sidebar one
 * section per floor. initSideLogic scrolls the list when a section is touched. The sidebar and the
 * list are tied only by floor text: each section label equals the floor string stored in its head,
 * so handleFloor must fill both before a touch can find a match.
 */
package com.cyratix.fishing.ui.fragment.grid.house

import android.util.SparseIntArray
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection
import com.camnter.easyrecyclerviewsidebar.sections.EasySection
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorBase
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorHead
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorItem
import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.ext.firstScrollTo
import com.cyratix.fishing.helper.ext.initDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

const val TYPE_HOUSE_HEAD = 0x01
/**
 * 1 shl 1 is 2, so the two view types stay distinct keys in the layout table.
 */
const val TYPE_HOUSE_ITEM = 0x01 shl 1

fun BaseDelegateMultiAdapter<HouseFloorBase, BaseViewHolder>.buildDelegate1() {

    SparseIntArray()
        .apply {
            put(TYPE_HOUSE_HEAD, R.layout.item_arrears_house_head)
            put(TYPE_HOUSE_ITEM, R.layout.item_arrears_house_choose)
        }
        .let {
            // A row counts as a head only if it is a HouseFloorHead; every other entry gets the
            // house-row layout.
            initDelegate(MultiTypeDelegateInfo(it) { list, p ->
                return@MultiTypeDelegateInfo if (list[p] is HouseFloorHead) TYPE_HOUSE_HEAD else TYPE_HOUSE_ITEM
                }
            )
        }
}

// Groups the source by floor (sorted), fills the sidebar sections and appends a head followed by its items per floor
fun <T> MutableList<HouseFloorBase>.handleFloor(
    sourceList: List<T>,
    sideBar: EasyRecyclerViewSidebar,
    groupFn: (T)->Int,
) {
    sourceList
        .groupBy { groupFn(it) }
        .toSortedMap()
        .also {
            // Labels come from the sorted keys, so floors 3, 1, 3 give sections "1" and "3" in
            // that order.
            sideBar.setSections(it.map { (floor, _) ->
                floor.toString()
            }.toTypedArray())
        }
        .map {
            val first = "${it.key}层"
            val second = it.key.toString()
            first to (second to it.value)
        }.forEach {
            add(HouseFloorHead(it.first, it.second.first))
            // Items keep their source order within a floor, and the receiving list is appended to,
            // not cleared.
            it.second.second.forEach { v -> add(HouseFloorItem(v)) }
        }
}


fun EasyRecyclerViewSidebar.initSideLogic(recyclerView: RecyclerView) {
    setFloatView(Space(context))
    setOnTouchSectionListener(object : EasyRecyclerViewSidebar.OnTouchSectionListener {


        private fun onLetterPress(letter:String){
            recyclerView.adapter
                .let {
                    // The adapter must be a BaseSectionQuickAdapter of HouseFloorBase, or this
                    // cast throws.
                    it as BaseSectionQuickAdapter<HouseFloorBase,*>
                    val index = it.data.indexOfFirst {
                        (it as? HouseFloorHead)?.key == letter
                    }
                    // If no head matches the label, index is -1 and is passed on unchanged.
                    recyclerView.firstScrollTo(index)
                }
        }

        override fun onTouchLetterSection(sectionIndex: Int, letterSection: EasySection<*>?) {
            // A null section is searched as an empty label.
            onLetterPress(letterSection?.letter ?: "")
        }

        override fun onTouchImageSection(
            sectionIndex: Int,
            imageSection: EasyImageSection<*>?
        ) {
        }
    })
}
