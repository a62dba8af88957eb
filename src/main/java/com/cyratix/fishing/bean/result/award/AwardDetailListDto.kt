/*
 * Response envelope for award detail lists, passing every constructor argument unchanged to
 * BaseBean with AwardDetailListInfo as payload.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseBean

class AwardDetailListDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: AwardDetailListInfo?) :
    BaseBean<AwardDetailListInfo>(code, message, state, errorCode, value)
