package com.cyratix.fishing.bean.biz.pay.floor

/**
 * Floor header row: name is the label shown ("3层"), key the sidebar letter it answers to ("3").
 */
class HouseFloorHead(val name: String, val key: String) : HouseFloorBase() {

    override val isHeader: Boolean
        get() = true

}
