/*
 * Lists progress steps as a vertical timeline in a RecyclerView. Each ProgressIndicatorBean
 * becomes a row showing its name, an optional role, a comment, a state label coloured by its state
 * code, and a time. resetData replaces the adapter's data with a copy of the given list. The row's
 * position decides which connector lines are shown and which indicator is highlighted.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormProgressIndicatorBinding
import com.cyratix.fishing.databinding.ItemFormPrgressIndicatorBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.logicExt.wo.getProgressStatusColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import com.torravik.common.ext.showHolder

class FormProgressIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val mBinding: CustomFormProgressIndicatorBinding
    private val mAdapter =
        object : BaseQuickAdapter<ProgressIndicatorBean, BaseViewHolder>(R.layout.item_form_prgress_indicator) {
            override fun convert(holder: BaseViewHolder, item: ProgressIndicatorBean) {
                val mBinding = ItemFormPrgressIndicatorBinding.bind(holder.itemView)
                //名称+角色名
                mBinding.txtName.text = buildSpannedString {
                    append(item.name)
                    if (item.role.isNotBlank()) {
                        // The role is added in parentheses at 70% of the name's text size, and
                        // only when it is not blank.
                        scale(0.7f) { append("(${item.role})") }
                    }
                }
                mBinding.txtDesc.text = item.comment
                mBinding.txtState.text = item.stateName
                mBinding.txtState.setTextColor(this@FormProgressIndicator.context.getProgressStatusColor(item.state))
                mBinding.txtTime.text = item.time

                // Row 0 passes false for the top line and gets the selected indicator; in a
                // three-row list, row 2 passes false for the lower line, and rows 0 and 1 pass
                // true.
                val position = holder.adapterPosition
                mBinding.vLineTop.showHolder(position > 0)
                mBinding.vLine.show(position != data.size - 1)
                mBinding.vIndicator.isSelected = position == 0
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_form_progress_indicator, this, true)
        mBinding = CustomFormProgressIndicatorBinding.bind(this)

        mBinding.customRecycler.apply {
            adapter = mAdapter
            addVerticalLM(1)
        }
    }

    fun resetData(dataList: List<ProgressIndicatorBean>) {
        mAdapter.data.clear()
        // The list is copied with toMutableList, so later changes to the caller's list do not
        // reach the adapter.
        mAdapter.setNewInstance(dataList.toMutableList())
    }

    class ProgressIndicatorBean(
        val name: String,
        val comment: String,
        val time: String,
        val stateName: String,
        val state: String,
        val role: String = "", // 职务
    )
}
