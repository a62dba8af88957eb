/*
 * Holds one optional divide code and is Serializable, so it can be passed whole.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class GetYgDivide(
    val divideCode: String? = null
) : Serializable
