/*
 * Wraps submitFlow as a suspend function object; each call forwards the form string and returns
 * submitFlow's flow as is.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import kotlinx.coroutines.flow.Flow

private class SubmitWithFileLogicHostSubmitLambda(
    private val submitFlow: suspend (form: String) -> Flow<BaseStateBean>
) : suspend (String) -> Flow<BaseStateBean> {
    override suspend fun invoke(form: String): Flow<BaseStateBean> = submitFlow(form)
}
