/*
 * The outcomes a WeChat auth response is reduced to by the fragment.
 */
package com.cyratix.share.wx

enum class WxResult {
    OK, CANCEL, FAIL, DENY //拒绝
}
