/*
 * Leaves a gap after every item except the last, below it in vertical mode and to its right
 * otherwise, and paints that gap in the given color. getItemOffsets reserves the space and onDraw
 * fills the same rectangle starting at the child's bottom or right edge, so both methods must
 * agree on size and on which positions they skip.
 */
package com.cyratix.fishing.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线
 * @param size 分割线宽度（px）
 * @param color 分割线颜色，0 为透明（只留间距）
 * @param orientation [RecyclerView.VERTICAL] 分割线在每项下方，[RecyclerView.HORIZONTAL] 在每项右侧
 */
class ColorDividerItemDecoration(
    private val size: Int,
    @ColorInt private val color: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * The color is read once here; because it is a constructor val, it cannot change afterwards.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@ColorDividerItemDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last item gets no divider.
        val position = parent.getChildAdapterPosition(view)
        // For example, with five items, position 4 gets no gap; a view with NO_POSITION, such as
        // one being removed, gets none either.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
            outRect.setEmpty()
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Color 0 keeps the spacing but draws nothing, and a non-positive size leaves nothing to
        // fill.
        if (color == 0 || size <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Layout edges ignore translation, so during item animations the divider stays at
                // the laid-out position.
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, mPaint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + size, child.bottom.toFloat(), mPaint)
            }
        }
    }
}
