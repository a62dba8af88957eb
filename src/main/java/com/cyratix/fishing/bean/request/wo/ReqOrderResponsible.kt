/*
 * Pairs a resource type code with a massif id, the same fields ReqResourceBase has.
 */
package com.cyratix.fishing.bean.request.wo

class ReqOrderResponsible(
    val resourceTypeCode: String,
    val massifId: String
)
