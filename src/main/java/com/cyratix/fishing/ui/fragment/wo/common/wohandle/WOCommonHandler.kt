/*
 * Single suspending request call shared by all close, delay and forward handlers.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle

import com.cyratix.fishing.bean.result.base.AnyDto

interface WOCommonHandler {
    suspend fun getReqFn(): AnyDto
}
