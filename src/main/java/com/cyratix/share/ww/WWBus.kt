/*
 * Passes any object from send to every current subscriber of bus through one lazily created shared
 * instance. The subject is serialized, so calls to send from several threads are delivered one at
 * a time.
 */
package com.cyratix.share.ww

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class WWBus {
    companion object {
        val instance by lazy {
            WWBus()
        }
        fun send(any: Any) {
            instance.send(any)
        }
    }

    fun send(any: Any) {
        // Events sent while nobody subscribes are dropped, not buffered.
        if (hasObserve()) {
            bus.onNext(any)
        }
    }

    private fun hasObserve(): Boolean {
        return bus.hasObservers()
    }

    val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
}
