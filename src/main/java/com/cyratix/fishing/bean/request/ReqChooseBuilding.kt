/*
 * Request with user, project, divide and job identifiers, all required and none with a default.
 */
package com.cyratix.fishing.bean.request

class ReqChooseBuilding(
    val userId: String,
    val projectId: String,
    val divideId: String,
    val jobCode: String,
)
