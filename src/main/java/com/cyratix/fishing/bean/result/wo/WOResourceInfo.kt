/*
 * Serializable resource record with an id, line and classification keys and names, and a type;
 * every field may be null.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOResourceInfo(
    val id: String?, val lineKey: String?, val lineName: String?,
    val resourceClassificationId: String?, val resourceClassificationKey: String?,
    val resourceClassificationName: String?, val resourceType: String?
) : Serializable
