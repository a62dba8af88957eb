/*
 * Headless fragment that owns the SDK API handle, sends messages through it, and passes completion
 * events from WWBus to waiting subjects. onCreate registers the configured app id and subscribes
 * to CompleteEvent. onDestroy disposes that subscription. Callers get a PublishSubject from
 * getMiniShareSubject, and the next CompleteEvent resolves it.
 */
package com.cyratix.share.ww

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyratix.share.LogUtil
import com.cyratix.share.ww.event.CompleteEvent
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWBaseMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxWWFragment : Fragment() {

    private lateinit var mWWApi: IWWAPI
    /**
     * Subjects keyed by transaction string; the bus subscription reads only the empty-string key.
     */
    private val completeSubjects = HashMap<String, PublishSubject<Boolean>>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the subjects and API handle across configuration changes.
        retainInstance = true
        val appId: String = WWConfig.getWW_CONFIG().appId
        mWWApi = WWAPIFactory.createWWAPI(requireContext())
        mWWApi.registerApp(appId)
        // 监听小程序分享事件
        val disposable = WWBus.instance.bus.ofType(CompleteEvent::class.java)
            .filter {completeSubjects.isNotEmpty()}
            .subscribe {
                // Completes only the subject stored under getMiniShareSubject's default key, with
                // the event's result, then drops every entry.
                val completeSubject = completeSubjects[""]
                if (completeSubject != null) {
                    completeSubject.onNext(it.ok)
                    completeSubject.onComplete()
                    completeSubjects.clear()
                }
            }
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // Disposing the bus subscription stops events from reaching this fragment's map after it
        // is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun sendMessage(message: WWBaseMessage, action: (msg: BaseMessage) -> Unit) {
        LogUtil.d("sendMessage", "==>start send:")
        // The SDK reply is logged and then handed to the caller's action.
        mWWApi.sendMessage(message) { msg ->
            LogUtil.d("sendMessage", "==>end send:%s", msg.toString())
            action.invoke(msg)
        }
    }

    /**
     * Repeated calls with the same key return the same subject until an event clears the map.
     */
    fun getMiniShareSubject(transaction: String = ""): PublishSubject<Boolean> =
        completeSubjects.getOrPut(transaction) { PublishSubject.create() }

    val isWWInstalled: Boolean get() = mWWApi.isWWAppInstalled

}
