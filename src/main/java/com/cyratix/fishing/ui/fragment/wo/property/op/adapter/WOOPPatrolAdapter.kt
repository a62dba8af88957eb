/*
 * Binds each patrol point of a work order into a list row showing its 1-based number, name,
 * content, photos and sign state. In sort mode a row can be acted on only after the previous row
 * is signed and, if that row needs a photo, has one. Photo and sign taps are forwarded to
 * listeners set through onPhotoTakeCallback and onSignCallback, with the item and its adapter
 * position.
 */
package com.cyratix.fishing.ui.fragment.wo.property.op.adapter

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailNodeInfo
import com.cyratix.fishing.databinding.ItemWoOpPatrolBinding
import com.cyratix.fishing.helper.adapter.ItemChildListener
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.grid.setStateColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyratix.fishing.helper.app.toastMessage
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.show
import timber.log.Timber

class WOOPPatrolAdapter(
    private val mIsEditAble: Boolean = false,
    private val mIsSort: Boolean = false,
) : BaseQuickAdapter<WOPropertyOPDetailNodeInfo, BaseViewHolder>(R.layout.item_wo_op_patrol) {

    /**
     * These stay null until registered, so taps before registration are dropped by the safe calls.
     */
    private var mPhotoTakeCallback: ItemChildListener<WOPropertyOPDetailNodeInfo>? = null
    private var mSignCallback: ItemChildListener<WOPropertyOPDetailNodeInfo>? = null

    fun onPhotoTakeCallback(listener: ItemChildListener<WOPropertyOPDetailNodeInfo>) {
        mPhotoTakeCallback = listener
    }

    fun onSignCallback(listener: ItemChildListener<WOPropertyOPDetailNodeInfo>) {
        mSignCallback = listener
    }

    override fun convert(holder: BaseViewHolder, item: WOPropertyOPDetailNodeInfo) {
        val position = holder.adapterPosition
        ItemWoOpPatrolBinding.bind(holder.itemView).apply {
            txtTitle.text = "第${position + 1}个巡更点"
            txtName.setValue(item.F_WK_NODE.defString())
            txtDesc.setValue(item.F_WK_CONTENT.defString())
            // A position of 0 or below, including -1 when the holder is detached, yields no
            // previous row. For example, row 2 checks data[1].
            val preItem = if (position <= 0) null else data[position - 1]

            // The previous point must be signed, and have a photo when one is required
            val nextCanSign = preItem == null || preItem.isSign && (!preItem.isNeedPhoto || !preItem.pic_url.isNullOrBlank())

            // With edit on and sort off, every row has control. With edit and sort on, row 2 is
            // locked until data[1] passes nextCanSign.
            val hasControl = mIsEditAble && (!mIsSort || nextCanSign)

            imgItem.apply {
                setTitle("", true)
                initImage(item.pic_url.defString("[]"), mIsEditAble)
                registerLastCallback {
                    // A locked row shows a toast and never reaches the photo callback.
                    if (!hasControl) {
                        toastMessage("请处理上个巡更点内容")
                        return@registerLastCallback
                    }
                    mPhotoTakeCallback?.onChildClick(item, position)
                }

            }

            val signStr = if (item.isSign) "已签到" else "未签到"
            txtSignDecorate.apply {
                text = signStr
                // State 1 marks signed rows and 2 marks unsigned ones.
                setStateColor(if (item.isSign) 1 else 2)
            }

            vSignContainer.show(mIsEditAble)
            if (mIsEditAble) {
                btnSign.apply {
                    text = signStr
                    // The button is enabled only for an unsigned row that has control.
                    alphaEnable(!item.isSign && hasControl)
                    setOnClickListener {
                        Timber.d("==>sign click")
                        mSignCallback?.onChildClick(item, position)
                    }
                }
            }

        }
    }

}
