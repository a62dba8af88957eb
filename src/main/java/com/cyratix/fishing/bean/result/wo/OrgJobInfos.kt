/*
 * Pairs a job name with its department name, both required and read-only.
 */
package com.cyratix.fishing.bean.result.wo

class OrgJobInfos(
    jobName: String, /*岗位名称*/
    orgName: String /*部门名称*/
) {
    val jobName:String
    val orgName: String

    init {
        this.jobName = jobName
        this.orgName = orgName
    }
}
