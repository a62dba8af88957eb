/*
 * Builds a ChipGroup's children from a list of strings. Each setTags call discards the current
 * children, then adds one rounded, tinted TextView per string and, if hasTrigger is set, a
 * trailing outlined button with an icon. A long press on a tag reports that tag's list index and
 * its view to listener. A click on the button goes to the separate triggerCallback. Both kinds of
 * view take their text size and padding from commonStyle.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.cyratix.fishing.R
import com.google.android.material.chip.ChipGroup
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.getAlphaColor
import com.torravik.common.ext.getResColor
import com.torravik.common.widget.PressTextView

class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    fun setTags(
        list: List<String>, listener: (Int, View) -> Unit = { _, _ -> }, hasTrigger: Boolean = true, triggerCallback: () -> Unit = {}
    ) {
        // Clearing first makes each call a full rebuild, so calling setTags again does not stack
        // duplicate tags.
        removeAllViews()
        val main = context.getResColor(R.color.colorMainTheme)
        val radius = resources.getDimension(R.dimen.small_round_txt)
        list.forEachIndexed { index, s ->
            val section = TextView(context).also {
                val bg = main.getAlphaColor(0.06f)
                it.text = s
                it.setTextColor(main)
                PaintDrawable(bg).also { item -> item.setCornerRadius(radius) }.also { item -> it.background = item }
                commonStyle(it)
            }
            // Returning true consumes the long press, so no ordinary click follows it; index is
            // the string's position in list.
            section.setOnLongClickListener { listener.invoke(index, it);true }
            addView(section)
        }
        if (hasTrigger) {
            val trigger = PressTextView(context).also {
                val icon = resources.getDrawable(R.mipmap.ic_add_label)
                // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is
                // sized to its minimum width and height here.
                icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                it.setCompoundDrawables(icon, null, null, null)
                it.changeColor(main)
                it.text = "添加标签"
                GradientDrawable().also { item ->
                    item.cornerRadius = radius
                    item.setStroke(context.dp2px(0.5f), main.getAlphaColor(0.3f))
                }.also { item -> it.background = item }
                commonStyle(it)
            }
            trigger.setOnClickListener { triggerCallback.invoke() }
            addView(trigger)
        }
    }

    private fun commonStyle(view: TextView) {
        val h = view.context.dp2px(10f)
        val v = view.context.dp2px(3f)
        // A plain float textSize is read as sp; padding is 10dp left and right and 3dp top and
        // bottom.
        view.textSize = 10f
        view.setPadding(h, v, h, v)
    }
}
