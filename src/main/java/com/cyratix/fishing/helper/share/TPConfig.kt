/*
 * Holds the app ids, mini-program ids, agent ids and schemas used for sharing. initWx registers
 * WX_APP_ID with RxWechat, and WW_APP_ID together with WX_MP_ENING with RxWW.
 */
package com.cyratix.fishing.helper.share

import android.content.Context
import com.cyratix.share.ww.RxWW
import com.cyratix.share.wx.RxWechat

object TPConfig {
  // 注册微信  微信id 小程序id
  const val WX_APP_ID = "YOUR_WX_APP_ID"
  const val WW_APP_ID = "YOUR_WW_APP_ID"
  const val WX_MP_ENING = "YOUR_WX_MP_ENING_ID"
  const val WX_MP_FEE = "YOUR_WX_MP_FEE_ID"

  // 注册企业微信
  const val WW_ENING_AGENT_ID = "1000013"
  const val WW_ENING_SCHEMA = "YOUR_WW_ENING_SCHEMA"
  // 企业微信
  const val WW_FEE_AGENT_ID = "1000012"
  const val WW_FEE_SCHEMA = "YOUR_WW_FEE_SCHEMA"

  fun initWx(context: Context) {
    RxWechat.registerWx(WX_APP_ID)
    RxWW.registerWW(WW_APP_ID, WX_MP_ENING)
  }
}
