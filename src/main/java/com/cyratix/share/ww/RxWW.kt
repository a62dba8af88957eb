/*
 * Exposes WeWork sharing of mini-program cards, images, web pages and text as RxJava Observables.
 * Construction attaches or reuses a headless RxWWFragment on the activity. Each share call builds
 * a message with WWRequest and passes it to that fragment's sendMessage. registerWW must run
 * before the fragment is created, because the fragment's onCreate reads WWConfig, which throws
 * until registration. Each Observable emits true and completes as soon as the message is handed
 * off.
 */
package com.cyratix.share.ww

import androidx.fragment.app.FragmentActivity
import com.cyratix.share.ww.request.WMiniProgram
import com.cyratix.share.ww.request.WWImage
import com.cyratix.share.ww.request.WWText
import com.cyratix.share.ww.request.WWWebPage
import io.reactivex.rxjava3.core.Observable

//
// RxWW:企业微信RxJava的实现
//
class RxWW(activity: FragmentActivity) {

    companion object {

        const val TAG = "RXWW"
        val TRIGGER = Any()

        /**
         * 注册企业微信
         *
         * @param corId       CorId
         * @param schema      schema
         */
        fun registerWW(corId: String, schema: String) {
            WWConfig.register(corId, schema)
        }
    }

    private var mRxFragment: RxWWFragment

    init {
        mRxFragment = getShareFragment(activity)
    }

    private fun getShareFragment(activity: FragmentActivity): RxWWFragment {
        val fragmentManager = activity.supportFragmentManager
        // Looking the fragment up by TAG lets several RxWW instances on one activity share a
        // single fragment instead of adding duplicates.
        var fragment = fragmentManager.findFragmentByTag(TAG) as? RxWWFragment
        if (fragment == null) {
            fragment = RxWWFragment()
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            // Runs the add at once, so the fragment is attached before a share call uses
            // requireContext.
            fragmentManager.executePendingTransactions()
        }
        return fragment
    }

    /**
     * 分享企微小程序卡片页
     *
     * @param entity 页面Entity
     * @return Boolean
     */
    fun shareMiniProgram(entity: WMiniProgram): Observable<Boolean> {
        return Observable.create { emitter ->
            mRxFragment.sendMessage(WWRequest.getShareMiniProgram(mRxFragment.requireContext(), entity)) {}
            // True is emitted whatever the SDK reports, since the callback given to sendMessage is
            // empty.
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * 分享图片
     *
     * @param entity 图片Entity
     * @return Boolean
     */
    fun shareImage(entity: WWImage): Observable<Boolean> {
        return Observable.create { emitter ->
            mRxFragment.sendMessage(WWRequest.getShareImage(mRxFragment.requireContext(), entity)) {}
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * 分享网页
     *
     * @param entity 网页Entity
     * @return Boolean
     */
    fun shareWebPage(entity: WWWebPage): Observable<Boolean> {
        return Observable.create { emitter ->
            mRxFragment.sendMessage(WWRequest.getSharePage(mRxFragment.requireContext(), entity)) {}
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * 分享文字
     *
     * @param entity 文字Entity
     * @return Boolean
     */
    fun shareText(entity: WWText): Observable<Boolean> {
        return Observable.create { emitter ->
            mRxFragment.sendMessage(WWRequest.getShareText(mRxFragment.requireContext(), entity)) {}
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Reads the fragment's lateinit API handle, so it throws if the fragment's onCreate has not
     * run yet.
     */
    val isWWInstall: Boolean get() = mRxFragment.isWWInstalled

}
