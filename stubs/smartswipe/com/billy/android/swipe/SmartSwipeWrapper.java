// Stands in for SmartSwipe's SmartSwipeWrapper (com.billy.android.swipe.SmartSwipeWrapper): what swipe consumers are
// added to. The consumers watch the activity's touches themselves, so it only hands them back.
package com.billy.android.swipe;

import com.billy.android.swipe.consumer.SlidingConsumer;

public class SmartSwipeWrapper {
    public <T extends SlidingConsumer> T addConsumer(T consumer) {
        return consumer;
    }
}
