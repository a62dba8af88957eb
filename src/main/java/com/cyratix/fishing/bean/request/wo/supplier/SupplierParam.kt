/*
 * Request body pairing a divide_id with a line value, both non-null.
 */
package com.cyratix.fishing.bean.request.wo.supplier

data class SupplierParam(
    val divide_id: String,
    val line: String
)
