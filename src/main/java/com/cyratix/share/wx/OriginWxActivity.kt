/*
 * Activity that receives WeChat SDK callbacks. On creation and on each new intent, it passes the
 * intent to an IWXAPI built from the registered app id, and the SDK then calls onReq or onResp.
 * Requests go to the action registered with RxWechat. Login and send-message responses become
 * events posted on WxBus, and the activity then finishes.
 */
package com.cyratix.share.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.cyratix.share.LogUtil
import com.cyratix.share.wx.event.AuthEvent
import com.cyratix.share.wx.event.CompleteEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class OriginWxActivity : Activity(), IWXAPIEventHandler {

    private val TAG = OriginWxActivity::class.java.simpleName

    private lateinit var mWxApi: IWXAPI

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // mWxApi is assigned in onCreate, which runs before any onNewIntent.
        mWxApi.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws RuntimeException if RxWechat.registerWx was not called before launch.
        EntityFactory.wxEntity.run {
            mWxApi = WXAPIFactory.createWXAPI(this@OriginWxActivity, appId)
            mWxApi.handleIntent(intent, this@OriginWxActivity)
        }

    }

    override fun onReq(baseReq: BaseReq) {
        LogUtil.d(TAG, "==>onReq")
        RxWechat.handleReqAction(this,baseReq)
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        LogUtil.d(TAG, "==>onResp: %s, errorCode: %s", baseResp.type, baseResp.errCode)
        // Any other response type is neither posted nor closes the activity.
        if (baseResp is SendAuth.Resp) {
            val code = baseResp.code
            val state = baseResp.state
            // The state is returned with the response so a subscriber can match it to the state
            // its login request was sent with.
            val event = AuthEvent(baseResp.errCode, state, code)
            WxBus.send(event)
            finish()
        } else if (baseResp is SendMessageToWX.Resp) {
            // The transaction lets the waiting share match this completion to its own request.
            WxBus.send(CompleteEvent(baseResp.transaction))
            finish()
        }
    }

    override fun finish() {
        super.finish()
        LogUtil.d(TAG, "==>finish")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "==>onDestroy")
    }
}
