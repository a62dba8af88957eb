/*
 * Serializable holder whose pageId and SelecteRionId are fixed, while SelectProjectId and
 * SelectProjecName are mutable and nullable.
 */
package com.cyratix.fishing.bean.transfer.wo

import java.io.Serializable

class TransComplaintProect(
    val pageId: String,
    val SelecteRionId: String,
    var SelectProjectId: String?,
    var SelectProjecName: String?
) : Serializable
