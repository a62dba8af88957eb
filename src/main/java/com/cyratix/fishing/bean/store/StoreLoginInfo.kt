/*
 * Pairs a login mode number with an account; it does not implement Serializable.
 */
package com.cyratix.fishing.bean.store

class StoreLoginInfo(
    val mode: Int,
    val account: String
)
