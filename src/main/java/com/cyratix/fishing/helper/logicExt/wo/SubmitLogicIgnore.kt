/*
 * A do-nothing submit callback that ignores the result bean it receives.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

private object SubmitLogicIgnore : (BaseStateBean) -> Unit {
    override fun invoke(p1: BaseStateBean) {
    }
}
