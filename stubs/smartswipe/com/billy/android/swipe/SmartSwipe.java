// Stands in for SmartSwipe (com.billy.android.swipe.SmartSwipe): wrap(activity) gives the wrapper that swipe
// consumers are added to.
package com.billy.android.swipe;

import android.app.Activity;

public final class SmartSwipe {
    private SmartSwipe() {
    }

    public static SmartSwipeWrapper wrap(Activity activity) {
        return new SmartSwipeWrapper();
    }
}
