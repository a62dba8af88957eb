/*
 * Payload of RspCrateWorkOrderDto carrying one procInstId string, which cannot be null.
 */
package com.cyratix.fishing.bean.request.wo.handle

class RspCrateWorkOrderInfo(
        val procInstId:String
)
