/*
 * Builds the argument Bundle for a web redirect. The descriptor's URL, with an id query added for
 * three process keys, is wrapped in a TransferWebInfo stored under "data", and three other keys
 * also carry the oid as JSON extra parameters.
 */
package com.cyratix.fishing.helper.logicExt.wo

import android.os.Bundle
import androidx.core.os.bundleOf
import com.cyratix.fishing.bean.transfer.OtherParam
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.helper.toJsonString

object WebUrlProcessor {
    fun handUrl(redirectInfo: WORedirectType, procInfo: TransProcInfo): Bundle {
        val url = redirectInfo.url
        // For example, a url "u" with procKey "zxyslc" and oid 5 becomes "u?id=5"; any other key
        // leaves the URL unchanged.
        val params = when (procInfo.procKey) {
            "zxyslc" -> "?id=${procInfo.oid}"//装修验收流程
            "kzfxcgd" -> "?id=${procInfo.oid}"//空置房修采购单
            "zxglnew" -> "?id=${procInfo.oid}"//装修管理
            else -> ""
        }
        val urlNew = url + params
        val webInfo = TransferWebInfo(urlNew)
        when (procInfo.procKey) {
            "fire_declare", "visiter_register", "crm_move_house"
            -> {
                webInfo.otherParam = OtherParam(procInfo.oid, procInfo.oid).toJsonString()
            }
        }
        return bundleOf("data" to webInfo)
    }
}
