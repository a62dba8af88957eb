package com.cyratix.fishing.helper.qr

/**
 * 扫码结果
 */
class QRResultEvent(val result: String)
