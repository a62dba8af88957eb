// Stands in for SmartSwipe's SlidingConsumer (com.billy.android.swipe.consumer.SlidingConsumer): which edges take a
// swipe and how wide the edge area is, in pixels.
package com.billy.android.swipe.consumer;

public class SlidingConsumer {
    protected int mEdgeSize;
    protected boolean mLeftEnabled;

    public SlidingConsumer setEdgeSize(int edgeSize) {
        mEdgeSize = edgeSize;
        return this;
    }

    public SlidingConsumer enableLeft() {
        mLeftEnabled = true;
        return this;
    }

    public SlidingConsumer disableLeft() {
        mLeftEnabled = false;
        return this;
    }
}
