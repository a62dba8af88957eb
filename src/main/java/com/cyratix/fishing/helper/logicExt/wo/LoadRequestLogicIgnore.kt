/*
 * A do-nothing result callback that discards the bean it receives.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

private object LoadRequestLogicIgnore : (BaseStateBean) -> Unit {
    override fun invoke(p1: BaseStateBean) {
    }
}
