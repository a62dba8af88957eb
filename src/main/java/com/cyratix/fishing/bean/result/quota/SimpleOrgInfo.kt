/*
 * Pairs an organisation id with its name; either may be null.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class SimpleOrgInfo(
    val orgId: String?,
    val orgName: String?
): Serializable
