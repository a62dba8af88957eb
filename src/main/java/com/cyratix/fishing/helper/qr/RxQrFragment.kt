/*
 * Holds subjects waiting for a scan result, keyed by a transaction string, and feeds them from
 * QRBus. getResultSubject returns the existing subject for a key or stores a new one. Each bus
 * event goes to one stored subject, completes it and clears the map, so the next request gets a
 * fresh subject.
 */
package com.cyratix.fishing.helper.qr

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.HashMap

class RxQrFragment : Fragment() {

    private val compositeDisposable = CompositeDisposable()
    private val completeSubjects: HashMap<String, PublishSubject<QRResultEvent>> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        /// 接收扫码结果，交给第一个等待中的 Subject，然后清空
        val disposable = QRBus.instance.bus.ofType(QRResultEvent::class.java)
            .filter { completeSubjects.isNotEmpty() }
            .subscribe {
                completeSubjects.values.firstOrNull()?.run {
                    onNext(it)
                    onComplete()
                }
                completeSubjects.clear()
            }
        compositeDisposable.add(disposable)
    }

    /**
     * RxQR passes no key, so overlapping requests from it share the one subject stored under the
     * empty string.
     */
    fun getResultSubject(transaction: String = ""): PublishSubject<QRResultEvent> {
        return if (completeSubjects[transaction] != null) {
            completeSubjects[transaction]!!
        } else {
            val subject = PublishSubject.create<QRResultEvent>()
            completeSubjects[transaction] = subject
            subject
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
