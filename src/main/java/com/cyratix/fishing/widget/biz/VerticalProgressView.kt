/*
 * Draws a vertical bar: a full-height track in mBgColor, with a gradient-filled segment rising
 * from the bottom to show progress. resetPercent turns a percentage into an integer progress out
 * of mMaxProgress. It either applies that value at once or animates mProgressValue up from zero,
 * and onDraw reads mProgressValue. The gradient shader depends on the view's width and height, so
 * it is rebuilt in onSizeChanged and whenever the colors change.
 */
package com.cyratix.fishing.widget.biz

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torravik.common.ext.getRangeValue

class VerticalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mGradient: LinearGradient? = null
    private var mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBgColor = Color.parseColor("#0F1C7DFB")
    private var mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mGradientStartColor = Color.parseColor("#B31C7DFB")
    private var mGradientEndColor = Color.parseColor("#1C7DFB")
    private var mValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    private var mMaxProgress = 100
    /**
     * Until resetPercent is called, the bar draws 60 out of 100.
     */
    private var mCurrentProgress = 60
    private var mProgressValue = 60

    init {
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.color = mBgColor
        mProgressPaint.style = Paint.Style.STROKE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        resetGradient()
        // The stroke is as wide as the view, so one line down the horizontal center fills the
        // whole width.
        mBgPaint.strokeWidth = w.toFloat()
        mProgressPaint.strokeWidth = w.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), mBgPaint)
        val current = mProgressValue.coerceAtMost(mMaxProgress)
        // This is integer math: with height 200, current 60 and max 100, 200*60/100 = 120 filled
        // pixels, so y = 80 and the bar runs from 200 up to 80.
        val y = (height - (height * current / mMaxProgress)).toFloat()
        canvas.drawLine(x, height.toFloat(), x, y, mProgressPaint)
    }

    fun resetPercent(percent: Float, anim: Boolean = true) {
        // percent is passed through getRangeValue with bounds 0 and 100, then scaled; with max
        // 100, an in-range 37.5 becomes 37 after toInt truncation.
        mCurrentProgress = (getRangeValue(percent, 0f, 100f) * mMaxProgress / 100).toInt()
        if (mValueAnimator.isRunning) {
            mValueAnimator.cancel()
            // Removing the listeners stops a canceled animation from writing mProgressValue any
            // further.
            mValueAnimator.removeAllUpdateListeners()
        }
        if (anim) {
            mValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                .apply {
                    addUpdateListener {
                        // Each animation climbs from zero up to mCurrentProgress, not from the
                        // value that was shown before.
                        mProgressValue = ((it.animatedValue as Float) * mCurrentProgress).toInt()
                        postInvalidate()
                    }
                    duration = 500
                    interpolator = AccelerateDecelerateInterpolator()
                }.also { it.start() }
        } else {
            mProgressValue = mCurrentProgress
            postInvalidate()
        }
    }

    fun resetGradientColor(startColor: Int, endColor: Int) {
        mGradientStartColor = startColor
        mGradientEndColor = endColor
        resetGradient()
        postInvalidate()
    }

    private fun resetGradient() {
        mGradient = LinearGradient(
            0f, height.toFloat(), width.toFloat(), 0f, intArrayOf(mGradientStartColor, mGradientEndColor), null, Shader.TileMode.CLAMP
        )
        mProgressPaint.shader = mGradient
    }
}
