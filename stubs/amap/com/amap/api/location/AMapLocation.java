// Stands in for AMap's AMapLocation: one position from the location service (errorCode 0 = success).
package com.amap.api.location;

/**
 * Unlike AMap's AMapLocation, this stub does not extend android.location.Location.
 */
public class AMapLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final int mErrorCode;

    public AMapLocation(double latitude, double longitude, int errorCode) {
        mLatitude = latitude;
        mLongitude = longitude;
        mErrorCode = errorCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String toString() {
        return "AMapLocation{latitude=" + mLatitude + ", longitude=" + mLongitude + ", errorCode=" + mErrorCode + "}";
    }
}
