/*
 * Request body wrapping a ReqCrateUnqualifiedSpecifyOrderInfo as its single, required bizData
 * field.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class ReqCreateUnqualifiedSpecifyOrderInfoWrapper(

        val bizData: ReqCrateUnqualifiedSpecifyOrderInfo
)
