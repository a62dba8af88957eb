/*
 * Holds delay values and converts them into ReqDelay2 or, given a task id, into ReqDelay3.
 */
package com.cyratix.fishing.bean.request.wo

class ReqPgDelay(
    val id: String,
    val procInstId: String,
    val extensionDays: String,
    val applicationDescription: String,
    val applyFiles: String = "[]"
) {
    /**
     * Passes all five values to ReqDelay2 in declaration order.
     */
    fun toType2(): ReqDelay2 {
        return ReqDelay2(
            id,
            procInstId,
            extensionDays,
            applicationDescription,
            applyFiles
        )
    }

    /**
     * Inserts the caller's taskId third, between procInstId and extensionDays.
     */
    fun toType3(taskId: String): ReqDelay3 {
        return ReqDelay3(
            id,
            procInstId,
            taskId,
            extensionDays,
            applicationDescription,
            applyFiles
        )
    }
}
