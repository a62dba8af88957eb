/*
 * Request that identifies a user by userId together with an organization id and a post code.
 */
package com.cyratix.fishing.bean.request

data class ReqUserBase(
    val userId: String,
    val orgId: String,
    val postCode: String
)
