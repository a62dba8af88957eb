/*
 * Routes app-wide events through one shared flow held by a lazily created singleton. Senders emit
 * from a main-thread coroutine scope, so delivery happens later. Readers filter the stream by
 * type. Sticky events are also kept by runtime class, so a late reader of that type starts with
 * the latest one.
 */
package com.cyratix.fishing.helper.bus

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CoroutineBus {
    companion object {
        val instance: CoroutineBus by lazy { CoroutineBus() }
    }

    /**
     * Every new collector first receives the latest value, at first a placeholder, which readers
     * drop. Later events are buffered for each collector, so none is lost or skipped.
     */
    private val _bus: MutableSharedFlow<Any> =
        MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = Channel.UNLIMITED).apply { tryEmit(Any()) }
    val mStickMap: ConcurrentHashMap<Class<*>, Any> by lazy { ConcurrentHashMap() }
    private val mScope: CoroutineScope by lazy { MainScope() }

    val mBus: SharedFlow<Any> = _bus.asSharedFlow()

    /**
     * Returns at once, and the emit runs later on the main dispatcher. With the unlimited buffer,
     * the emit never suspends.
     */
    fun send(action: Any) {
        mScope.launch {
            _bus.emit(action)
        }
    }

    /**
     * Replaces any stored event of the same exact class before emitting.
     */
    fun sendStick(event: Any){
        mScope.launch {
            synchronized(mStickMap) {
                mStickMap[event.javaClass] = event
            }
            _bus.emit(event)
        }
    }

    inline fun <reified T> asTypeBus(): Flow<T> {
        // drop(1) discards whatever value the flow replays on subscription, so only events emitted
        // after collection starts get through.
        return mBus.drop(1)
            .filter { it is T }
            .map { it as T }
    }

    // Emits the stored sticky event of type T first, if there is one
    inline fun <reified T> asStickBus(): Flow<T> {
        synchronized(mStickMap) {
            // The lookup is by exact class, so a stored subclass event is not found for a
            // supertype T.
            val event = mStickMap[T::class.java];
            return if (event != null) {
                mBus.drop(1).onStart { emit(event) }.filter { it is T }.map { it as T }
            } else {
                mBus.drop(1).filter { it is T }.map { it as T }
            }
        }

    }

    inline fun <reified T> removeEvent() {
        synchronized(mStickMap) {
            mStickMap.remove(T::class.java)
        }
    }

    /**
     * Clears only the stored sticky events and leaves the flow's replayed value as it is.
     */
    fun clearEvent() {
        synchronized(mStickMap) {
            mStickMap.clear()
        }
    }

}
