/*
 * Binds each AwardWOTaskInfo row to the item_award_task layout, filling in its title, formatted
 * creation date and pending content. It also wires the row's finish button back to the owning
 * AwardReUseRateFragment, which opens the detail view for that row.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import android.view.View
import android.widget.TextView

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AwardReUseRateAdapter(private val fragment: AwardReUseRateFragment) :
    BaseQuickAdapter<AwardWOTaskInfo, BaseViewHolder>(
        R.layout.item_award_task,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: AwardWOTaskInfo) {
        holder.getView<TextView>(R.id.txt_title).text = item.procDefName
        holder.getView<TextView>(R.id.txt_time).text = item.workCreationDate.dateFmt()
        holder.getView<TextView>(R.id.txt_desc).text = item.pendingContent.defString()
        // The listener captures this call's item, so each time a holder is rebound it opens the
        // row it now shows.
        holder.getView<View>(R.id.btn_finish).setOnClickListener {
            fragment.redirectDetail(item)
        }
    }
}
