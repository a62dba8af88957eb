/*
 * Wraps a suspending function from a String to a result flow so it can be invoked as an object;
 * invoke forwards its argument to submitFlow unchanged.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean

import kotlinx.coroutines.flow.Flow

internal class WoSubmitOptionFileFlow(
    private val submitFlow: suspend (String) -> Flow<BaseStateBean>
) {

    suspend operator fun invoke(it: String): Flow<BaseStateBean> = submitFlow(it)
}
