// Stands in for SmartSwipe's ActivitySlidingBackConsumer
// (com.billy.android.swipe.consumer.ActivitySlidingBackConsumer): while the left edge is enabled, a finger that
// goes down within the edge area and is dragged right by a third of the window's width finishes the activity.
// It watches the touches through the window's callback; the page does not follow the finger.
package com.billy.android.swipe.consumer;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

public class ActivitySlidingBackConsumer extends SlidingConsumer {
    private final Activity mActivity;
    private boolean mTracking;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public ActivitySlidingBackConsumer(Activity activity) {
        mActivity = activity;
        Window window = activity.getWindow();
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return onTouch(event) || super.dispatchTouchEvent(event);
            }
        });
    }

    // true when the event belongs to a back swipe and must not reach the activity
    private boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = mLeftEnabled && event.getX() <= mEdgeSize;
                mDragging = false;
                mDownX = event.getX();
                mDownY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && !mDragging) {
                    float dx = event.getX() - mDownX;
                    int slop = ViewConfiguration.get(mActivity).getScaledTouchSlop();
                    if (dx > slop && dx > Math.abs(event.getY() - mDownY)) {
                        mDragging = true;
                        // the views that saw the finger go down let go of it
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        mActivity.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (!mDragging) return false;
                mDragging = false;
                int width = mActivity.getWindow().getDecorView().getWidth();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getX() - mDownX > width / 3f) {
                    mActivity.finish();
                }
                return true;
            default:
                return mDragging;
        }
    }
}
