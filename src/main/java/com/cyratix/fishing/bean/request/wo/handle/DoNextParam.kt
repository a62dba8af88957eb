/*
 * Holds a single nullable taskId; a null value is accepted at construction.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class DoNextParam(
    val taskId: String?,
)
