/*
 * Carries one feedback submission: project id and name, title, content, an issue type code and the
 * attachment list, which is JSON array text that defaults to "[]" when the caller passes no files.
 */
package com.cyratix.fishing.bean.request

/**
 * 发起反馈
 */
class ReqFeedback(
        projectId:String,
        projectName:String,
        content:String,
        title:String,
        issueType:String,
        attachment:String="[]"
) {
    val projectId = projectId
    val projectName = projectName
    val content = content
    val title = title
    //问题类型SYSTEM_FAULT-系统故障BUSINESS_PROCESS-业务流程PRODUCT_ISSUES-产品问题
    val issueType = issueType
    //附件列表，json 数组格式  [{"fileUrl":"网络地址","filePath":"程序本地地址","fileName":"xxx.png","fileSize":"1024","fileType":"图片"}]
    val attachment = attachment
}
