/*
 * Scans QR codes with a camera view that decodes only inside the scan box. The result is posted on
 * QRBus, the phone vibrates and the screen closes. Camera calls start in onStart and in the
 * permission callback, and stop in onStop and onDestroy. They all run only once the camera
 * permission is recorded as granted.
 */
package com.cyratix.fishing.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Vibrator
import androidx.appcompat.content.res.AppCompatResources
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ActivityQrScanBinding
import com.cyratix.fishing.helper.permission.redirectSetting
import com.cyratix.fishing.helper.permission.requestSingleCamera
import com.cyratix.fishing.helper.qr.QRBus
import com.cyratix.fishing.helper.qr.QRResultEvent
import com.cyratix.fishing.ui.base.BaseActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import com.torravik.common.ext.transStatusBar
import timber.log.Timber

open class QrScanActivity : BaseActivity<ActivityQrScanBinding>(), QRCodeView.Delegate {
    /**
     * Stays false until the permission callback reports a grant. Every camera call checks it.
     */
    private var mIsGranted = false
    private var mTag = ""

    private val mRxPermission by lazy { RxPermissions(this)  }

    override fun initBinding(): ActivityQrScanBinding {
        return ActivityQrScanBinding.inflate(layoutInflater)
    }

    override fun initLayout(savedInstanceState: Bundle?) {
        mTag = intent.getStringExtra("data").orEmpty()
        mBinding.zxingview.setDelegate(this)
        mBinding.zxingview.scanBoxView.setOnlyDecodeScanBoxArea(true)
        // mutate gives this view its own drawable copy, so the white tint does not change other
        // uses of the same resource.
        val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_close_big)?.mutate()
        drawable?.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        mBinding.img.setImageDrawable(drawable)
        mBinding.btnClose.setOnClickListener {
            finish()
        }
        // onStart may already have run before the user answers, so a grant starts the camera here.
        // A denial with isAfterGrant set offers the settings page, and its cancel option finishes
        // the screen. Any other denial finishes at once.
        mRxPermission.requestSingleCamera(this, { false }, {
            mIsGranted = it.granted
            if (it.granted) {
                startAction()
            } else {
                if (it.isAfterGrant) {
                    redirectSetting(it.denyList, "取消") { finish() }
                } else {
                    finish()
                }
            }
        })
    }

    override fun beforeViewCreate(bundle: Bundle?) {
        super.beforeViewCreate(bundle)
        transStatusBar()
    }

    private fun executeOnGranted(action: () -> Unit) {
        if (mIsGranted) {
            action()
        }
    }

    /**
     * Before permission is granted this does nothing. Later starts, such as returning from the
     * background, restart the camera here.
     */
    override fun onStart() {
        super.onStart()
        startAction()
    }

    private fun startAction() {
        executeOnGranted {
            mBinding.zxingview.startCamera()
            mBinding.zxingview.startSpotAndShowRect()
        }
    }

    override fun onStop() {
        super.onStop()
        // The camera is released whenever the screen stops being visible and restarted in the next
        // onStart.
        executeOnGranted { mBinding.zxingview.stopCamera() }
    }

    override fun onDestroy() {
        super.onDestroy()
        executeOnGranted { mBinding.zxingview.onDestroy() }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null result is sent as an empty string, so listeners always get a non-null value.
        QRBus.instance.send(QRResultEvent(result ?: ""))
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200L)
        finish()
    }

    /**
     * An open error is only logged, so the screen stays open with no preview.
     */
    override fun onScanQRCodeOpenCameraError() {
        Timber.d("==>on Open error")
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

}
