/*
 * Builds untitled Android dialogs around a caller-supplied view, either centred with a width
 * scaled to the screen or pinned to the bottom edge at full width. Both methods do the same setup:
 * cancel on outside touch, transparent background, no decor padding. They then write the edited
 * window attributes back. The dialog comes back unshown, so the caller must call show().
 */
package com.cyratix.fishing.helper.dialog

import android.app.Activity
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.cyratix.fishing.R

object DialogFactory {

    /**
     * With the default percent 0.8 on a 1080px-wide screen the width is 864px; wrapWidth = true
     * keeps the layout's own width and ignores percent.
     */
    fun createCenterDialog(activity: Activity, view: View, wrapWidth:Boolean = false, percent: Float = 0.8F): Dialog {
        val dialog = Dialog(activity)
        dialog.setCanceledOnTouchOutside(true)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window = dialog.window
        // The transparent window background lets the inflated view's own shape and corners show.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val wm = activity.windowManager
        val params = window.attributes
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // width ratio is capped at the full screen width
        val ratio = if (percent > 1.0F) 1.0F else percent
        if (!wrapWidth) {
            params.width = (1.0F * metrics.widthPixels * ratio).toInt()
        }
        params.gravity = Gravity.CENTER
        // Removing the decor padding lets the computed width reach the content edge to edge.
        window.decorView.setPadding(0, 0, 0, 0)
        // Writing the attributes back to the window is what applies the edited width, gravity and
        // animation.
        window.attributes = params
        return dialog
    }

    fun createBottomDialog(activity: Activity, view: View, anim: Boolean = true): Dialog {
        val dialog = Dialog(activity)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val wm = activity.windowManager
        val params = window.attributes
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // The dialog spans the full pixel width of the default display.
        params.width = metrics.widthPixels
        params.gravity = Gravity.BOTTOM
        if (anim) {
            // Without this style the dialog appears with the default window animation.
            params.windowAnimations = R.style.Bottom_Pop_Anim
        }
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = params
        return dialog
    }
}
