/*
 * Supplier entry holding a non-null code id and display name.
 */
package com.cyratix.fishing.bean.request.wo.supplier

data class SupplierUserInfo(
    val supplierCodeId: String,
    val supplierName: String
)
