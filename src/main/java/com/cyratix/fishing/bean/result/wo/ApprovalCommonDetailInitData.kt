package com.cyratix.fishing.bean.result.wo

/**
 * Declares no properties, so an instance carries no data.
 */
class ApprovalCommonDetailInitData (
){
}
