/*
 * Response wrapper whose paged value is a ResultPage of StaffSearch; all five constructor
 * arguments pass straight to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class StaffSearchListDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: ResultPage<StaffSearch>?
) : BasePageBean<StaffSearch>(code, message, state, errorCode, value) {
}
