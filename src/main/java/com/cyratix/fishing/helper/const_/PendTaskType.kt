/*
 * Pending task type strings; TYPE_PROPERTY_IFM is TYPE_PROPERTY followed by an underscore and the
 * Consts.IFM value.
 */
package com.cyratix.fishing.helper.const_

object PendTaskType {

    const val TYPE_AUDIT = "audit_task"                       // 审核
    const val TYPE_CUSTOMER = "customer_service_task"   // 客户服务，客户(客户工单?)
    const val TYPE_PROPERTY = "property_task"              // 物业服务，物业(物业工单?)
    const val TYPE_PROPERTY_IFM = "property_task_ifm"              // 物业服务，物业(物业工单?)

}
