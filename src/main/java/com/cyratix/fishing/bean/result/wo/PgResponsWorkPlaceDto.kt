/*
 * Carries a ResultPage of PgResponsWorkPlaceInfo entries rather than a plain list, passing every
 * constructor argument unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class PgResponsWorkPlaceDto(
        code: Int,
        message: String?,
        state: Boolean,
        errorCode: String?,
        value: ResultPage<PgResponsWorkPlaceInfo>?
) : BasePageBean<PgResponsWorkPlaceInfo>(code, message, state, errorCode, value)
