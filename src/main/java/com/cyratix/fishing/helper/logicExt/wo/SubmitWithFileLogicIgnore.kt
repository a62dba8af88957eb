/*
 * A do-nothing callback for file submits that ignores the bean it receives.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

private object SubmitWithFileLogicIgnore : (BaseStateBean) -> Unit {
    override fun invoke(p1: BaseStateBean) {
    }
}
