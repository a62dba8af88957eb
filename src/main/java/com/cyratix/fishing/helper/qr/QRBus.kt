/*
 * Process-wide bus, reached through the lazy instance, that hands any object passed to send to the
 * current subscribers of bus.
 */
package com.cyratix.fishing.helper.qr

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class QRBus {
    companion object {
        val instance by lazy {
            QRBus()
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

    /**
     * toSerialized lets send be called from several threads without breaking the subject's
     * ordering rules.
     */
    val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
}
