/*
 * A no-op success callback for callers that need no follow-up once a submit succeeds.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

internal object WoSubmitOptionFileCallback : (BaseStateBean) -> Unit {

    override fun invoke(it: BaseStateBean) {}
}
