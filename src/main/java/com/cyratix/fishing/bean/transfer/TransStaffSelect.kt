/*
 * Serializable carrier of two required ids plus three optional strings that default to null.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransStaffSelect(
    val pageId: String,
    val divideId: String,
    val fromType: String? = null,
    val contract: String? = null,
    val supplierId: String? = null,
) : Serializable
