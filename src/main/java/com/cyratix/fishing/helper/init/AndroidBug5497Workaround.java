/*
 * Resizes an activity's content so the soft keyboard does not cover it. A global layout listener
 * on the first child of android.R.id.content calls possiblyResizeChildOfContent. That method
 * compares the visible frame height with the last height seen, and on a change sets the child's
 * layout height and requests a layout.
 */
package com.cyratix.fishing.helper.init;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整内容视图高度
 *
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    //To use this class,simply invoke assistActivity() on an Activity that already has its content view set.
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    /**
     * The activity's content view must already be set, or getChildAt(0) returns null. The instance
     * stays alive through the listener registered here.
     */
    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as shown when more than a quarter of the root height is covered.
            // With a root height of 2000 and a visible height of 1200, the difference is 800,
            // which exceeds 500, so the height becomes 2000 - 800 + r.top.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + r.top;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = r.bottom;
            }
            mChildOfContent.requestLayout();
            // Remembering the height makes later layout passes with an unchanged frame do nothing;
            // otherwise each requestLayout would trigger another resize.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
