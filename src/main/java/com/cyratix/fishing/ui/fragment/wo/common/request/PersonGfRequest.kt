/*
 * Holds optional supplier and contract ids and a required user name.
 */
package com.cyratix.fishing.ui.fragment.wo.common.request

class PersonGfRequest(
    /**
     * 供方id
     */
    val checked_supplier_id: String?,
    /**
     * 合同id
     */
    val contract: String?,
    val userName: String,
)
