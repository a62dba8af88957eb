/*
 * Draws a rounded horizontal progress bar: a translucent track across the full width and, over it,
 * a gradient line covering mProgressValue / mMaxProgress of the track. The stroke width equals the
 * view height and both paints use round caps. Each line is therefore inset by half the height at
 * both ends so the caps stay inside the view. setCurrentPercent sets the target value and either
 * draws it at once or animates mProgressValue from 0 up to it over 500 ms, redrawing on every
 * frame.
 */
package com.cyratix.fishing.widget.common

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

class HorizontalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The 8-digit string carries its own alpha, which makes the track translucent.
     */
    private val mBgColor = Color.parseColor("#1A1C7DFB")

    private var mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mSweepGradient: LinearGradient? = null// config color gradient
    private var mGradientStartColor = Color.parseColor("#3292FF")
    private var mGradientEndColor = Color.parseColor("#6EB9FF")

    /**
     * Progress is drawn as a fraction of this value. With the default 1000, a value of 600 fills
     * 60% of the track.
     */
    private var mMaxProgress: Int = 1000 // config max progress to format the draw progress value
    private var mCurrentProgress: Int = 600// config the current progress
    /**
     * The value actually drawn. It lags behind mCurrentProgress while the animation runs.
     */
    private var mProgressValue: Int = 600 // draw current progress value

    private var mValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.strokeCap = Paint.Cap.ROUND
        mBgPaint.color = mBgColor

        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // config color gradient
        mSweepGradient = LinearGradient(
            0f,
            h / 2f,
            w.toFloat(),
            h / 2f,
            intArrayOf(mGradientStartColor, mGradientEndColor),
            null,
            Shader.TileMode.CLAMP
        )

        // The gradient runs from x 0 to w along the vertical center and clamps beyond that. It is
        // rebuilt on every size change so it matches the current width.
        mProgressPaint.shader = mSweepGradient
        // The stroke is as thick as the view, so each round cap reaches h/2 past a line's
        // endpoints.
        mBgPaint.strokeWidth = h.toFloat()
        mProgressPaint.strokeWidth = h.toFloat()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //需要将画笔宽度算在内，否则两个点会出不来
        canvas.drawLine(
            (0 + height / 2f),
            (height / 2f),
            (width - height / 2f),
            (height / 2f),
            mBgPaint
        )
        // Example: width 200, height 20, value 600 of 1000. The line starts at x 10, the track is
        // 200 - 20 = 180 long, and the line ends at 10 + 180 * 600 / 1000 = 118.
        canvas.drawLine(
            (0 + height / 2f),
            (height / 2f),
            ((0 + height / 2f) + (width - 2 * height / 2f) * mProgressValue / mMaxProgress),
            (height / 2f),
            mProgressPaint
        )
    }

    /**
     * @param percent 整数
     */
    fun setCurrentPercent(percent: Int, anim: Boolean) {
        mCurrentProgress = percent
        // Cancel stops the running animation where it is. Removing its listeners keeps the old
        // animator from overwriting mProgressValue afterwards.
        if (mValueAnimator.isRunning) {
            mValueAnimator.cancel()
            mValueAnimator.removeAllUpdateListeners()
        }
        if (anim) {

            // A fresh animator starts from 0, not from the previous value, so every animated
            // update regrows the bar from empty.
            var animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener {
                val animatedValue: Float = it.animatedValue as Float
                // Example: with target 600 and an animated value of 0.5, this gives 300. toInt
                // truncates any fraction.
                mProgressValue = (animatedValue * mCurrentProgress).toInt()
                postInvalidate()
            }
            animator.duration = 500
            animator.interpolator = AccelerateDecelerateInterpolator()
            mValueAnimator = animator
            animator.start()
        } else {
            // The non-animated path jumps straight to the target in a single redraw.
            mProgressValue = mCurrentProgress
            postInvalidate()
        }
    }
}
