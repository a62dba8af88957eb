/*
 * Wraps WeChat login and sharing as RxJava Observables. Construction attaches a headless
 * RxWechatFragment to the activity. Each request method builds its request through WxRequest at
 * subscription time, sends it through that fragment, and returns the fragment's subject keyed by
 * the request's state or transaction. The companion holds process-wide setup: registerWx must run
 * before OriginWxActivity is created, and registerOnReq stores a single handler for incoming
 * WeChat requests.
 */
package com.cyratix.share.wx

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.cyratix.share.wx.request.ImageRequest
import com.cyratix.share.wx.request.MPRequest
import com.cyratix.share.wx.request.TxtRequest
import com.cyratix.share.wx.request.WebRequest
import com.tencent.mm.opensdk.modelbase.BaseReq

import io.reactivex.rxjava3.core.Observable

class RxWechat(activity: FragmentActivity) {

    companion object {

        const val TAG = "RxEBWechat"

        private var wxReqAction: WxReqAction? = null

        fun registerWx(appId: String, appSecret: String? = null) {
            EntityFactory.registerWxApi(appId, appSecret)
        }

        fun registerOnReq(action: WxReqAction) {
            // The first registered action wins and later registrations are ignored.
            if (wxReqAction != null) return
            wxReqAction = action
        }

        fun handleReqAction(context: Context, req: BaseReq) {
            // With no registered action, the incoming request is dropped.
            wxReqAction?.onWxReq(context, req)
        }

        /**
         * A placeholder item: just(TRIGGER).flatMap defers building and sending a request until
         * subscription, so each subscription sends a new one.
         */
        val TRIGGER = Any()
    }

    private var mRxFragment: RxWechatFragment = getShareFragment(activity)

    private fun getShareFragment(activity: FragmentActivity): RxWechatFragment {
        val fragmentManager = activity.supportFragmentManager
        // An existing fragment is reused by tag, so several RxWechat instances on one activity
        // share it.
        var rxFragment = fragmentManager.findFragmentByTag(TAG) as? RxWechatFragment
        if (null == rxFragment) {
            rxFragment = RxWechatFragment().also {
                fragmentManager.beginTransaction()
                    .add(it, TAG)
                    .commitAllowingStateLoss()
                // This runs the add at once, so the tag lookup finds the fragment immediately and
                // no duplicate gets added.
                fragmentManager.executePendingTransactions()
            }
        }
        return rxFragment
    }

    fun requestLoginCode(): Observable<AuthResult> {
        return Observable.just(TRIGGER)
            .flatMap {
                // Login results are matched by the request's state, not by transaction.
                WxRequest.authRequest.run {
                    mRxFragment.sendRequest(this)
                    mRxFragment.getAuthSubject(state)
                }
            }
    }

    /**
     * 分享到微信小程序
     */
    fun shareMiniProgram(entity: MPRequest): Observable<Boolean> {
        return Observable.just(TRIGGER)
            .flatMap {
                WxRequest.getMiniShareReq(entity).run {
                    mRxFragment.sendRequest(this)
                    mRxFragment.getMiniShareSubject(transaction)
                }
            }
    }

    /**
     * 分享到微信(不带小程序)图片
     */
    fun shareWXImage(entity: ImageRequest): Observable<Boolean> {
        return Observable.just(TRIGGER)
            .flatMap {
                WxRequest.getShareImgReq(entity).run {
                    mRxFragment.sendRequest(this)
                    // Image, web page and text shares all wait on the same transaction-keyed
                    // subject used for mini programs.
                    mRxFragment.getMiniShareSubject(transaction)
                }
            }
    }

    /**
     * 分享到微信(不带小程序)网页分享
     */
    fun shareWebpage(entity: WebRequest): Observable<Boolean> {
        return Observable.just(TRIGGER)
            .flatMap {
                WxRequest.getShareReq(entity).run {
                    mRxFragment.sendRequest(this)
                    mRxFragment.getMiniShareSubject(transaction)
                }
            }
    }

    /**
     * 分享到微信(不带小程序)文字
     */
    fun shareWxText(entity: TxtRequest): Observable<Boolean> {
        return Observable.just(TRIGGER)
            .flatMap {
                WxRequest.getShareTxtReq(entity).run {
                    mRxFragment.sendRequest(this)
                    mRxFragment.getMiniShareSubject(transaction)
                }
            }
    }

    fun isWxInstall() = mRxFragment.isWxInstalled

}
