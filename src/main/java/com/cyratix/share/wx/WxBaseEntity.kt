/*
 * Holds the WeChat app id and an optional app secret.
 */
package com.cyratix.share.wx

data class WxBaseEntity(val appId: String, val appSecret: String?)
