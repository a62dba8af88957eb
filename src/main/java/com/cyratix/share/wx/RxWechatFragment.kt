/*
 * Hosts the WeChat API handle and links WeChat responses, which arrive as events on WxBus, to
 * PublishSubjects held here and keyed by transaction. A caller first gets a subject by key and
 * subscribes to it, then sends the request. When the matching event arrives, the subject emits one
 * result and completes, and the whole map of that kind is cleared. Auth results and mini program
 * completions use separate maps and separate bus subscriptions, both opened in onCreate and
 * dropped in onDestroy.
 */
package com.cyratix.share.wx

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyratix.share.wx.event.CompleteEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

//用于 接收微信授权和分享的回调
internal class RxWechatFragment : Fragment() {
    private val authSubjects = HashMap<String, PublishSubject<AuthResult>>()
    private val completeSubjects = HashMap<String, PublishSubject<Boolean>>()
    private lateinit var mWxApi: IWXAPI
    private val compositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the pending subjects, across configuration changes.
        retainInstance = true
        val appId = EntityFactory.wxEntity.appId
        mWxApi = WXAPIFactory.createWXAPI(activity, appId)
        mWxApi.registerApp(appId)
        // Events are ignored while no auth subject is pending, which also keeps the map non-empty
        // for the fallback in handWxResult.
        compositeDisposable.add(
            WxBus.asAuthEvent
                .filter { authSubjects.isNotEmpty() }
                .subscribe { authEvent ->
                    val transaction = authEvent.transaction
                    val subject = authSubjects[transaction]
                    when (authEvent.errorCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            // A successful auth carries the returned code, or an empty string when
                            // it is null; any unrecognized error code falls through to FAIL.
                            handWxResult(subject, AuthResult(WxResult.OK, authEvent.code ?: ""))
                        }
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            handWxResult(subject, AuthResult(WxResult.DENY))
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            handWxResult(subject, AuthResult(WxResult.CANCEL))
                        }
                        else -> {
                            handWxResult(subject, AuthResult(WxResult.FAIL))
                        }
                    }
                }
        )
        compositeDisposable.add(
            WxBus.instance.bus.ofType(CompleteEvent::class.java)
                .filter { completeSubjects.isNotEmpty() }
                .subscribe { completeEvent ->
                    val subject = completeSubjects.get(completeEvent.transaction)
                    // An event whose transaction has no subject is ignored here, unlike auth
                    // events.
                    subject?.apply {
                        this.onNext(true)
                        this.onComplete()
                        completeSubjects.clear()
                    }
                }
        )
    }

    /**
     * Subscribe to the returned subject before sending the request: PublishSubject does not
     * replay, so a result emitted earlier is lost.
     */
    fun getAuthSubject(key: String): PublishSubject<AuthResult> {
        var subject = authSubjects[key]
        if (subject == null) {
            subject = PublishSubject.create<AuthResult>()
            authSubjects[key] = subject
        }
        return subject
    }

    fun getMiniShareSubject(transaction: String): PublishSubject<Boolean> {
        var subject = completeSubjects[transaction]
        if (subject == null) {
            subject = PublishSubject.create()
            completeSubjects[transaction] = subject
        }
        return subject
    }

    private fun handWxResult(
        subject: PublishSubject<AuthResult>?,
        result: AuthResult
    ) {
        // With no subject for the transaction, the result goes to the subject under the first key
        // in the map instead.
        if (subject == null) {
            val transaction = authSubjects.keys.first()
            authSubjects[transaction]?.run {
                this.onNext(result)
                this.onComplete()
            }
        } else {
            subject.onNext(result)
            subject.onComplete()
        }
        // Every pending auth subject is dropped after one result, so only one auth flow is tracked
        // at a time.
        authSubjects.clear()
    }

    /**
     * Needs onCreate to have run; before that mWxApi is uninitialized and reading it throws.
     */
    val isWxInstalled: Boolean
        get() = mWxApi.isWXAppInstalled()

    fun sendRequest(req: BaseReq) {
        mWxApi.sendReq(req)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
