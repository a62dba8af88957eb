/*
 * Singleton wrapping one AMap location client built on the app context. On first access it
 * configures the shared options and starts continuous high-accuracy locating. Callers attach a
 * callback for non-null fixes and can start or stop updates, while setSignLocation turns off mock
 * locations on the same option object and reapplies it.
 */
package com.cyratix.fishing.helper.amap

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.cyratix.fishing.AppContext

object AMap {
    /**
     * Created when the object is first accessed, so AppContext.INSTANCE must already be set by
     * then.
     */
    private val mLocationClient: AMapLocationClient = AMapLocationClient(AppContext.INSTANCE)
    /**
     * This single option object is shared, so setSignLocation's change keeps every other setting
     * made below.
     */
    private val mLocationOption: AMapLocationClientOption = AMapLocationClientOption()

    init {
        setLocationOption()
    }

    fun setLocationListener(locationListenerCallback: (AMapLocation) -> Unit) {
        // Null location results are dropped before the callback is called.
        mLocationClient.setLocationListener { it?.let(locationListenerCallback) }
    }

    fun setSignLocation() {
        mLocationOption.isMockEnable = false
        mLocationClient.setLocationOption(mLocationOption)
    }

    fun stopLocation() {
        mLocationClient.stopLocation()
    }

    fun startLocation() {
        mLocationClient.startLocation()
    }

    private fun setLocationOption() {
        val option = mLocationOption
        // The sign-in purpose is applied and the client restarted before the remaining options are
        // filled in, and the final setLocationOption call applies those.
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationClient.apply {
            setLocationOption(option)
            stopLocation()
            startLocation()
        }
        option.apply {
            isOnceLocation = false
            // Requests a fix every 30 s in continuous mode, and network requests time out after 20
            // s.
            interval = 30000L
            isNeedAddress = true
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Mock locations start out allowed, and setSignLocation is the only shown path that
            // disallows them.
            isMockEnable = true
            httpTimeOut = 20000L
            isLocationCacheEnable = false
            mLocationClient.setLocationOption(this)
        }
    }
}
