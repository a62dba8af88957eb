/*
 * Builds a typeface from the font family name stored in a string resource, bold by default, and
 * assigns it to a Paint or TextView; both setters assign whatever getNumTypeFace returns,
 * including null.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

import com.cyratix.fishing.R

import timber.log.Timber

fun Paint.numFont(context:Context,style:Int = Typeface.BOLD){
    this.typeface = context.getNumTypeFace(style)
}

fun Context.getNumTypeFace(style: Int = Typeface.BOLD):Typeface?{
    val font = getString(R.string.font_num)
    return try {
        Typeface.create(font, style)
    }catch (error:Exception){
        Timber.d("==>get face error")
        null
    }
}

fun TextView.numFont(style: Int = Typeface.BOLD){
    this.typeface = this.context.getNumTypeFace(style)
}
