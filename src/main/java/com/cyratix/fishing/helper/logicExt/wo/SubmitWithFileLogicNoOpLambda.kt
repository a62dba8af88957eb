/*
 * Success callback that takes a result and ignores it.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

private object SubmitWithFileLogicNoOpLambda : (BaseStateBean) -> Unit {
    override fun invoke(it: BaseStateBean) = Unit
}
