/*
 * A process-wide event bus: one serialized PublishSubject carries events of any type, and
 * consumers filter them by class.
 */
package com.cyratix.share.wx

import com.cyratix.share.wx.event.AuthEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class WxBus {
    companion object {
        val instance by lazy {
            WxBus()
        }
        val asAuthEvent = instance.bus.ofType(AuthEvent::class.java)
        fun send(any: Any) {
            instance.send(any)
        }
    }

    fun send(any: Any) {
        // Events sent while nobody is subscribed are dropped, not queued.
        if (hasObserve()) {
            bus.onNext(any)
        }
    }

    private fun hasObserve(): Boolean {
        return bus.hasObservers()
    }

    /**
     * toSerialized makes concurrent onNext calls from different threads arrive one at a time.
     */
    val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    inline fun <reified T : Any> asTypeObserver(): Observable<T> {
        return bus.ofType(T::class.java)
    }
}
