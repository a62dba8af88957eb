/*
 * Stands in for AMap's AMapLocationClient. The device's location service is a host that is not here: each
 * startLocation delivers one position to the listener on the main looper (unless stopped first), read from the
 * system properties amap.lat / amap.lng (default 0.0), errorCode 0. Prints "[AMap] ...".
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private int mStarts;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        System.out.println("[AMap] setLocationOption " + option);
    }

    public void startLocation() {
        mStarted = true;
        int start = ++mStarts;
        System.out.println("[AMap] startLocation");
        mHandler.post(() -> {
            if (!mStarted || start != mStarts || mListener == null) return;
            AMapLocation location = new AMapLocation(Double.parseDouble(System.getProperty("amap.lat", "0")),
                    Double.parseDouble(System.getProperty("amap.lng", "0")), 0);
            System.out.println("[AMap] location " + location);
            mListener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        mStarted = false;
        System.out.println("[AMap] stopLocation");
    }
}
