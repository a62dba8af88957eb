/*
 * Draws a horizontal progress track with three medals placed along it; each medal switches from a
 * default image to bronze, silver or gold once the current value reaches its threshold. Values run
 * on a 0..mMaxLen scale. onMeasure fixes the height to the default medal's height and decodes that
 * bitmap; onSizeChanged rebuilds the gradient for the progress stroke. onDraw draws the bar to
 * mProgressPoint and picks the medal images from mCurrentPoint. changeValue sets the target and
 * either animates the bar up from zero or jumps to it directly.
 */
package com.cyratix.fishing.widget.biz

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.cyratix.fishing.R
import com.torravik.common.ext.dp2px

/**
 * 排名 数值区间勋章
 */
class RangeMedalView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var mDefBitmap: Bitmap? = null
    /**
     * Decoded medal bitmaps keyed by resource id, so each image is decoded once and reused on
     * every draw.
     */
    private val mResBitmap = SparseArray<Bitmap>()
    private val mBgLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stroke width of both lines; with round caps, each line end sticks out half of this past its
     * endpoint.
     */
    private val mLineHeight = context.dp2px(8F)
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Threshold fractions for bronze, silver and gold. The first two also place those medals as
     * fractions of the width, while gold is always drawn against the right edge.
     */
    private var mPercentRange = floatArrayOf(0.5F, 0.8F, 1F)
    private var mValueAnimator = ValueAnimator.ofFloat(0F, 1F)
    /**
     * Target value that decides which medals are lit.
     */
    private var mCurrentPoint = 6000
    /**
     * Value the bar is drawn to; while an animation runs it trails mCurrentPoint.
     */
    private var mProgressPoint = 6000
    private var mMaxLen = 10000

    private val mGradientColors = intArrayOf(
        Color.parseColor("#FDBC9B"), Color.parseColor("#FFDA91")
    )

    init {
        mBgLinePaint.color = Color.parseColor("#E6E7EB")
        mBgLinePaint.strokeWidth = mLineHeight.toFloat()
        mBgLinePaint.strokeCap = Paint.Cap.ROUND

        mProgressPaint.strokeWidth = mLineHeight.toFloat()
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Height ignores the height spec and always equals the default bitmap's height. This call
        // also decodes and caches that bitmap, which onDraw needs before it will draw any medals.
        val defBitmap = checkDefBitmap()
        setMeasuredDimension(w, defBitmap.height)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //水平方向渐变
        val gradient = LinearGradient(
            0f, (h / 2).toFloat(), w.toFloat(), (h / 2).toFloat(),
            mGradientColors, null, Shader.TileMode.CLAMP
        )
        mProgressPaint.shader = gradient

    }

    private fun checkDefBitmap(): Bitmap {
        var defBitmap = mDefBitmap
        if (defBitmap == null) {
            // Decoded once and cached; the !! throws if decoding returns null.
            defBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_reward_medal_default)!!
            mDefBitmap = defBitmap
        }
        return defBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Starting half a stroke in keeps the left round cap inside the view, for example 4px in
        // for an 8px stroke.
        val startX = (mLineHeight / 2).toFloat()
        val h = height / 2
        val sY = h.toFloat()
        canvas.drawLine(startX, sY, width.toFloat(), sY, mBgLinePaint)
        // With a width of 1000px and mProgressPoint at 6000 of 10000, endX is 600.
        val endX = width * mProgressPoint * 1F / mMaxLen
        canvas.drawLine(startX, sY, endX, sY, mProgressPaint)

        val defBitmap = mDefBitmap
        // Medals appear only after onMeasure has decoded the default bitmap. All three are
        // positioned by the default bitmap's width, not by the width of the image actually drawn.
        if (defBitmap != null) {
            // The medal is centred on its fraction: with a width of 1000, a fraction of 0.5 and a
            // 60px bitmap, x1 = 500 - 30 = 470.
            val x1 = width * (mPercentRange[0]) - defBitmap.width / 2
            val y = 0F
            // 0.5 × 10000 = 5000, so the initial value of 6000 already shows bronze.
            val point1 = (mMaxLen * mPercentRange[0]).toInt()
            var bmp = if (mCurrentPoint < point1) {
                defBitmap
            } else {
                checkGetResBitmap(R.mipmap.ic_award_medal_bronze)
            }
            canvas.drawBitmap(bmp, x1, y, mBitmapPaint)

            val x2 = width * (mPercentRange[1]) - defBitmap.width / 2
            val point2 = (mMaxLen * mPercentRange[1]).toInt()
            bmp = if (mCurrentPoint < point2) {
                defBitmap
            } else {
                checkGetResBitmap(R.mipmap.ic_award_medal_silver)
            }
            canvas.drawBitmap(bmp, x2, y, mBitmapPaint)

            val x3 = width - defBitmap.width.toFloat()
            val point3 = (mMaxLen * mPercentRange[2]).toInt()
            // With a fraction of 1, gold needs the full 10000, which only changeValue(1F) reaches.
            bmp = if (mCurrentPoint < point3) {
                defBitmap
            } else {
                checkGetResBitmap(R.mipmap.ic_award_medal_gold)
            }
            canvas.drawBitmap(bmp, x3, y, mBitmapPaint)
        }
    }

    private fun checkGetResBitmap(resId: Int): Bitmap {
        var result = mResBitmap[resId]
        if (result == null) {
            result = BitmapFactory.decodeResource(resources, resId)
            mResBitmap.put(resId, result)
        }
        return result
    }

    /**
     * The array is stored by reference and nothing is invalidated, so the change shows on the next
     * draw. onDraw reads indices 0 to 2, so the array needs at least three entries.
     */
    fun changeRangePercent(percentArray: FloatArray) {
        mPercentRange = percentArray
    }

    fun changeValue(percent: Float, anim: Boolean = true) {
        if (mValueAnimator.isRunning) {
            // cancel() still runs the old listener's end callback, which snaps mProgressPoint to
            // the old target before the listeners are removed.
            mValueAnimator.cancel()
            mValueAnimator.removeAllUpdateListeners()
            mValueAnimator.removeAllListeners()
        }
        // Input is clamped, so 1.3 becomes 1 and -0.2 becomes 0; a value of 0.75 gives a point of
        // 7500.
        val percentCurrent = percent.coerceIn(0F, 1F)
        val point = (mMaxLen * percentCurrent).toInt()
        mCurrentPoint = point
        if (anim) {
            // Every animated change restarts the bar from zero rather than from its previous
            // position. For example, with a target of 7500 and an animated fraction of 0.4, the
            // bar is at 3000.
            mValueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                addUpdateListener {
                    // The medals read mCurrentPoint, which already holds the new target, so they
                    // switch before the bar arrives.
                    mProgressPoint = (mCurrentPoint * (it.animatedValue as Float)).toInt()
                    postInvalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Setting mProgressPoint to the target here makes the bar end exactly on
                        // it, whatever value the last update left after truncating to an int.
                        mProgressPoint = mCurrentPoint
                        postInvalidate()
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
            }
            mValueAnimator.start()
        } else {
            // Without animation, the bar jumps to the target in a single redraw.
            mProgressPoint = point
            postInvalidate()
        }
    }
}
