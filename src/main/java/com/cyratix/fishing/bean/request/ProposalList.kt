/*
 * Paged list query for a community, defaulting to page 1, ten per page and type 2.
 */
package com.cyratix.fishing.bean.request

class ProposalList(
    val communityId: String,
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val type: Int = 2,
)
