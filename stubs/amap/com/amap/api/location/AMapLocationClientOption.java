// Stands in for AMap's AMapLocationClientOption: the location request's settings (kept, printed by the client).
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * AMap's AMapLocationPurpose also has Transport and Sport; this stub keeps only SignIn.
     */
    public enum AMapLocationPurpose { SignIn }

    /**
     * AMap's AMapLocationMode also has Battery_Saving and Device_Sensors; this stub keeps only
     * Hight_Accuracy.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationPurpose mLocationPurpose;
    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mOnceLocation;
    private long mInterval = 2000L;
    private boolean mNeedAddress = true;
    private boolean mMockEnable = true;
    private long mHttpTimeOut = 30000L;
    private boolean mLocationCacheEnable = true;

    public AMapLocationPurpose getLocationPurpose() {
        return mLocationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        mLocationPurpose = purpose;
    }

    public AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public void setLocationMode(AMapLocationMode mode) {
        mLocationMode = mode;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public void setOnceLocation(boolean once) {
        mOnceLocation = once;
    }

    public long getInterval() {
        return mInterval;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public boolean isMockEnable() {
        return mMockEnable;
    }

    public void setMockEnable(boolean mockEnable) {
        mMockEnable = mockEnable;
    }

    public long getHttpTimeOut() {
        return mHttpTimeOut;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        mHttpTimeOut = httpTimeOut;
    }

    public boolean isLocationCacheEnable() {
        return mLocationCacheEnable;
    }

    public void setLocationCacheEnable(boolean enable) {
        mLocationCacheEnable = enable;
    }

    @Override
    public String toString() {
        return "{purpose=" + mLocationPurpose + ", mode=" + mLocationMode + ", once=" + mOnceLocation
                + ", interval=" + mInterval + ", mock=" + mMockEnable + "}";
    }
}
