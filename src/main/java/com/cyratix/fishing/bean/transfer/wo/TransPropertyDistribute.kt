/*
 * Serializable bundle of five strings and an Int sourceType; since every parameter has a default,
 * @JvmOverloads gives Java callers a constructor for each count of leading arguments.
 */
package com.cyratix.fishing.bean.transfer.wo

import java.io.Serializable

class TransPropertyDistribute @JvmOverloads constructor(
    val orgId: String = "",
    val orgName: String = "",
    val specialCode: String = "",
    val objId: String = "",
    val objName: String = "",
    val sourceType: Int = RESOURCE_SPECIAL
) : Serializable {
    /**
     * Allowed sourceType values; an instance built without sourceType carries RESOURCE_SPECIAL,
     * which is 0.
     */
    companion object {
        const val RESOURCE_SPECIAL = 0
        const val RESOURCE_OBJ = 1
    }
}
