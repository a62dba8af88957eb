/*
 * Builds the query strings and JSON payloads used when a work-order process opens in a web page.
 * handUrl appends per-process query parameters to the target's url, while the handData variants
 * wrap an appId, and optionally a parameter object, into a JSON string.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cyratix.fishing.bean.transfer.TransProcInfo

object UniParamProcessor {
    /** 跳转业务详情的地址 */
    fun handUrl(redirectInfo: WORedirectType, procInfo: TransProcInfo): Any {
        // Only the four process keys matched below get parameters, and any other key yields the
        // url unchanged. For example, WO_CUSTOMER_ZGD_NEW with procInstId 42 and taskId 7 gives
        // url + "?proInsId=42&taskId=7". The instance-id parameter name differs per branch, so
        // edit each branch on its own.
        val url = redirectInfo.url + when {
            procInfo.procKey == WOHandleTarget.WO_INSPECTION_ORDER -> "?procInstId=${procInfo.procInstId}" +
                    "&taskId=${procInfo.taskId}" +
                    "&isEditMode=${true}"

            procInfo.procKey == WOHandleTarget.WO_CUSTOMER_ZZFU -> "?proInstId=${procInfo.procInstId}" +
                    "&taskId=${procInfo.taskId}" +
                    "&ID_=${procInfo.oid}" +
                    "&isDetail=${false}"

            procInfo.procKey == WOHandleTarget.WO_CUSTOMER_ZGD_NEW -> "?proInsId=${procInfo.procInstId}" +
                    "&taskId=${procInfo.taskId}"

            procInfo.procKey == WOHandleTarget.WO_EMINDER_WORK_ORDER -> "?id=${procInfo.oid}" +
                    "&url=${procInfo.procInstId}"

            else -> ""
        }
        return url
    }

    fun handData(redirectInfo: WORedirectType, procInfo: TransProcInfo): Any {
        val json = JSONObject()
        // Round-tripping procInfo through a JSON string turns the bean into a JSONObject, so it
        // nests under param as an object rather than as a quoted string.
        val param: JSONObject = JSONObject.parseObject(JSON.toJSONString(procInfo))
        json["param"] = param
        json["appId"] = redirectInfo.appId
        return json.toString()
    }

    fun handData2(param: Any?, appId: String): Any {
        val json = JSONObject()
        json["param"] = param
        json["appId"] = appId
        return json.toString()
    }

    fun handData(redirectInfo: WORedirectType): Any {
        val json = JSONObject()
        json["appId"] = redirectInfo.appId
        return json.toString()
    }
}
