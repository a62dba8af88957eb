/*
 * Function object that passes the form string to submitFlow on each call and returns the flow it
 * gets back, without collecting it.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import kotlinx.coroutines.flow.Flow

/** 表单提交：把表单字符串交给 submitFlow，返回其结果流。 */
private class SubmitWithFileLogicSubmitLambda(
    private val submitFlow: suspend (form: String) -> Flow<BaseStateBean>
) : suspend (String) -> Flow<BaseStateBean> {
    override suspend fun invoke(form: String): Flow<BaseStateBean> = submitFlow(form)
}
