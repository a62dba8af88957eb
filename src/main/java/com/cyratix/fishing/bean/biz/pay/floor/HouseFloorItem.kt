/*
 * Wraps a generic, nullable payload as a non-header HouseFloorBase section entry.
 */
package com.cyratix.fishing.bean.biz.pay.floor

class HouseFloorItem<T>(val data: T?) : HouseFloorBase() {

}
