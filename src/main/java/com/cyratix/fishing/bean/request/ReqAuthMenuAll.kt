/*
 * Request holding organisation, job and app codes, with fixed defaults for app and auth type.
 */
package com.cyratix.fishing.bean.request

class ReqAuthMenuAll(
    val orgSpecifType: String,
    val orgId: String,
    val jobCode: String,
    val appCode: String = "oulagjx",
    val authType: String = "job_project_b_auth",
)
