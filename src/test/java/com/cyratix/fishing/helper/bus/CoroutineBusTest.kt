/*
 * Checks CoroutineBus on Robolectric's main looper: an event sent with sendStick before any
 * collector exists is replayed to a later asStickBus collector, while an asTypeBus collector gets
 * only the events sent after it starts. Each idle() drains the queued main-looper work, so the
 * sends and the collector start-up happen in the order written.
 */
package com.cyratix.fishing.helper.bus

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoroutineBusTest {

    private data class Refresh(val id: Int)

    @Test
    fun stickyEventReachesLateCollectorOnceWhilePlainBusCarriesEachLaterEvent() {
        val bus = CoroutineBus()
        bus.sendStick(Refresh(1))
        /**
         * Idling here settles the sticky send before either collector is launched.
         */
        shadowOf(Looper.getMainLooper()).idle()

        val sticky = mutableListOf<Refresh>()
        val plain = mutableListOf<Refresh>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { bus.asStickBus<Refresh>().collect { sticky += it } }
        scope.launch { bus.asTypeBus<Refresh>().collect { plain += it } }
        shadowOf(Looper.getMainLooper()).idle()

        bus.send(Refresh(2))
        bus.send(Refresh(3))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf(Refresh(1), Refresh(2), Refresh(3)), sticky)
        assertEquals(listOf(Refresh(2), Refresh(3)), plain)
    }
}
