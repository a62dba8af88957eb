/*
 * Serializable record of ids, organization, resource and location fields plus nested check items.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Every field, the item list included, may be null.
 */
data class WOPropertyDjContentInfo(
    val checkContentVOS: List<WoPropertyDjContentItem>?,
    val id: String?,
    val objectId: String?,
    val orgId: String?,
    val orgName: String?,
    val resourceClassification: String?,
    val resourceName: String?,
    val specificLocation: String?,
    val txId: String?
) : Serializable
