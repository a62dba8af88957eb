/*
 * Draws a ring progress indicator: a full background circle, with a gradient arc on top whose
 * sweep follows a percentage from 0 to 100. onSizeChanged sets the stroke width, the square bounds
 * and the sweep shader, so drawing depends on the view having a size. resetPercent stores the
 * clamped target and then either animates mProgressValue toward it over 500 ms or sets it at once.
 * onDraw only reads mProgressValue.
 */
package com.cyratix.fishing.widget.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torravik.common.ext.getRangeValue

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBgColor = Color.parseColor("#1A1C7DFB")
    private var mGradientStartColor = Color.parseColor("#3292FF")
    private var mGradientEndColor = Color.parseColor("#6EB9FF")
    private var mValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val mRect = RectF()

    private var mCurrentPercent = 0f
    private var mProgressValue = 0f

    init {
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.color = mBgColor
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        // The ring is a tenth of the smaller side wide and sits inside the view.
        val stroke = minOf(w, h) / 10f
        mBgPaint.strokeWidth = stroke
        mProgressPaint.strokeWidth = stroke
        // Subtracting one stroke width keeps the whole stroke inside the view, since a stroke is
        // centred on the arc path. For a 200 by 300 view the stroke is 20 and size is 180, so the
        // rect spans 10..190 across and 60..240 down.
        val size = minOf(w, h) - stroke
        mRect.set((w - size) / 2f, (h - size) / 2f, (w + size) / 2f, (h + size) / 2f)
        resetGradient()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(mRect, 0f, 360f, false, mBgPaint)
        // The arc starts at the top and runs clockwise.
        canvas.drawArc(mRect, -90f, 360f * mProgressValue / 100f, false, mProgressPaint)
    }

    fun resetPercent(percent: Float, anim: Boolean = true) {
        mCurrentPercent = getRangeValue(percent, 0f, 100f)
        // A running animation is cancelled and its listener dropped so that it cannot overwrite
        // mProgressValue after the new target is set.
        if (mValueAnimator.isRunning) {
            mValueAnimator.cancel()
            mValueAnimator.removeAllUpdateListeners()
        }
        if (anim) {
            mValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                .apply {
                    addUpdateListener {
                        // The animated fraction runs from 0 to 1, so with mCurrentPercent 40 the
                        // sweep grows from 0 to 40 percent, which onDraw turns into 144 degrees.
                        mProgressValue = (it.animatedValue as Float) * mCurrentPercent
                        postInvalidate()
                    }
                    duration = 500
                    interpolator = AccelerateDecelerateInterpolator()
                }.also { it.start() }
        } else {
            mProgressValue = mCurrentPercent
            postInvalidate()
        }
    }

    fun resetCircleColor(bgColor: Int, startColor: Int, endColor: Int) {
        mBgColor = bgColor
        mBgPaint.color = bgColor
        mGradientStartColor = startColor
        mGradientEndColor = endColor
        resetGradient()
        postInvalidate()
    }

    private fun resetGradient() {
        // The sweep is centred on the view and ends on the start color, so the gradient has no
        // seam where it wraps. Before layout, width and height are 0, which is why onSizeChanged
        // rebuilds the shader.
        mProgressPaint.shader = SweepGradient(
            width / 2f, height / 2f, intArrayOf(mGradientStartColor, mGradientEndColor, mGradientStartColor), null
        )
    }
}
