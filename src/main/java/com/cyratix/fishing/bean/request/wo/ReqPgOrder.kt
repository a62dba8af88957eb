/*
 * Groups order fields mostly as id or code and name pairs, and only the first ten must be given.
 */
package com.cyratix.fishing.bean.request.wo

/**
 * Resource fields and F_TX_ID default to empty strings and F_BEF_PIC to "[]", so callers may omit
 * them.
 */
class ReqPgOrder(
    val F_DIVIDE_ID: String, val F_DIVIDE_NAME: String,
    val F_TX_CODE: String, val F_TX_NAME: String,
    val F_PROC_ID: String, val F_PROC_NAME: String,
    val F_TYPE: String, val F_TYPE_NAME: String,
    val F_DESC: String, val F_LOCATION: String,

    val F_RES_TYPE_ID: String = "", val F_RES_TYPE_NAME: String = "",
    val F_RES_ID: String = "", val F_RES_NAME: String = "",
    val F_TX_ID: String = "", val F_BEF_PIC: String = "[]"
)
