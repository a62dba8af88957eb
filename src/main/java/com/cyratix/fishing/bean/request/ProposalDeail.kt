/*
 * Pairs a proposal id with a communityId, and both must be supplied.
 */
package com.cyratix.fishing.bean.request

class ProposalDeail(
    val id: String,
    val communityId: String,
)
