/*
 * Has the same two fields as ReqOrderResponsible, a resource type code and a massif id.
 */
package com.cyratix.fishing.bean.request.wo

class ReqResourceBase(
    val resourceTypeCode: String,
    val massifId: String
)
