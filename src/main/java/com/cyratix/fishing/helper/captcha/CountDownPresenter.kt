/*
 * Drives a captcha button's label and enabled state. start disables it with a pending text,
 * countDown ticks the remaining seconds on the main thread, and complete re-enables it with the
 * resend text. One Disposable is kept, so a new countDown or unBind stops the previous timer.
 */
package com.cyratix.fishing.helper.captcha

import android.widget.TextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * 验证码倒计时封装
 */
class CountDownPresenter(mTxt: TextView, private val repeatString: String? = null) {

    private var mDispose: Disposable? = null

    private var innerTxt: TextView? = mTxt.also {
        it.text = "发送验证码"
    }

    fun start(input: String = "发送中") {
        showTxt(input)
        enableTxt(false)
    }

    fun complete() {
        showTxt(repeatString ?: "再次发送")
        enableTxt(true)
    }

    fun countDown(second: Int = 60) {
        mDispose?.dispose()
        enableTxt(false)
        showLeftSecond(second)
        mDispose = Flowable.interval(1, TimeUnit.SECONDS)
            .take(second.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                complete()
            }
            .subscribe(
                {
                    // it runs from 0 to second-1, so with 60 the label shows 60 at once, 59 after
                    // one second, and so on down to 0.
                    showLeftSecond((second - it - 1).toInt())
                }, {
                    Timber.e(it, "count error")
                })
    }

    private fun enableTxt(enable: Boolean) {
        innerTxt?.isEnabled = enable
    }

    private fun showLeftSecond(second: Int) {
        showTxt("$second s")
    }

    private fun showTxt(ch: CharSequence) {
        innerTxt?.text = ch
    }

    fun unBind() {
        mDispose?.dispose()
        // After this, every text and enable call does nothing because of the null-safe calls.
        innerTxt = null
    }
}
