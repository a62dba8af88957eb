/*
 * Scan page that returns the scanned text, or "" for null, to its caller as the "result" extra.
 */
package com.cyratix.fishing.ui.activity

import android.content.Intent

/**
 * Flutter 扫码原生页：扫码结果通过 setResult 返回给 Flutter 调用方
 */
class FlutterQrScanActivity : QrScanActivity() {

    override fun onScanQRCodeSuccess(result: String?) {
        setResult(RESULT_OK, Intent().putExtra("result", result ?: ""))
        super.onScanQRCodeSuccess(result)
    }
}
