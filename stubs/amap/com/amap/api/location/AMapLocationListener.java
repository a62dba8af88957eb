// Stands in for AMap's AMapLocationListener: receives the positions of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
