/*
 * Carries an org id, a manage flag and an optional grid id; it is not Serializable.
 */
package com.cyratix.fishing.bean.transfer

class TransGridSearch(
    val orgId: String,
    val isManage: Boolean,
    val gridId: String? = null,
)
