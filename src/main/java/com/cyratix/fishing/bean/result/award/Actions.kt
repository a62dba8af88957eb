/*
 * Serializable action holding type, name and icon strings plus an optional AppRouter.
 */
package com.cyratix.fishing.bean.result.award

class Actions(
    val actionType: String?,
    val actionName: String?,
    val actionIcon: String?,
    val appRouter: AppRouter?
) : java.io.Serializable
