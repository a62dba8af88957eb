/*
 * Carries a non-null organisation id and user name as constructor properties.
 */
package com.cyratix.fishing.ui.fragment.wo.common.request

class PersonRequest(
    /**
     * 当前机构
     */
    val orgId: String,
    val userName: String,
)
