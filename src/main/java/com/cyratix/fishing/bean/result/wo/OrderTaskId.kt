/*
 * Carries a nullable work order task id as a Serializable value.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class OrderTaskId(
    val taskId: String? /*工单id*/
):Serializable
