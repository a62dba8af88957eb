/*
 * Pairs a mutable WxResult with an authorization code that defaults to empty.
 */
package com.cyratix.share.wx

class AuthResult(
    var result: WxResult,
    val code: String = ""
)
