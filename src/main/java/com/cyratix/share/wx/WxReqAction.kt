/*
 * Callback for handling an incoming WeChat request with a context.
 */
package com.cyratix.share.wx

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq

interface WxReqAction {
    fun onWxReq(context: Context, req: BaseReq)
}
