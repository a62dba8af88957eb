/*
 * Payload for an unqualified-supplier record: checker, checked supplier and user, line, contract,
 * level, description, deadline and divide.
 */
package com.cyratix.fishing.bean.request.wo.supplier

/**
 * create_time may be null, and new_attach defaults to null; new_attach is the only var, so it can
 * be set after construction.
 */
data class UnqilaifiedSupplierCreateInfo(
    val create_time: String?,
    val check_user_id: String,
    val check_user_name: String,
    val line: String,
    val contract: String,
    val checked_supplier_id: String,
    val checked_supplier_name: String,
    val unqualified_level: String,
    val unqualified_level_name: String,
    val unqualified_describe: String,
    val deadline_time: String,
    val divide_id: String,
    val divide_name: String,
    val checked_user_id: String,
    val checked_user_name: String,
    var new_attach: String? = null
)
