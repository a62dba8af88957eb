/*
 * A no-op callback that takes a BaseStateBean and has no effect.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

internal object LoadRequestLambda : (BaseStateBean) -> Unit {
    override fun invoke(bean: BaseStateBean) {
        // DO NOTHING
    }
}
