/*
 * Shows a dialog offering an app update, built from a VersionInfo passed as the serializable extra
 * "data". Confirming hands the download URL and an "apk" cache directory to DownloadService, then
 * closes the screen. Cancelling just closes it. The dialog cannot be dismissed in any other way.
 */
package com.cyratix.fishing.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cyratix.fishing.bean.result.common.VersionInfo
import com.cyratix.fishing.component.DownloadService
import com.cyratix.fishing.helper.download.DownloadBean
import com.cyratix.fishing.helper.image.getCacheDir
import java.io.Serializable

class DownloadActivity : AppCompatActivity() {

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context, such as a service or the
         * application, start this screen.
         */
        fun startSelf(from: Context, data: Serializable) {
            from.startActivity(
                Intent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("data", data)
                    .setClass(from, DownloadActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26, which keeps its default orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // If the extra is missing or not a VersionInfo, the activity finishes at once without
        // showing a dialog.
        val versionInfo = intent?.getSerializableExtra("data") as? VersionInfo
        if (versionInfo == null) {
            finish()
            return
        }
        // A null content or url becomes an empty string. The title is the fixed prefix followed by
        // the version.
        updateNormal(versionInfo.content ?: "", "发现新版本 ${versionInfo.version}", versionInfo.url ?: "")
    }

    private fun updateNormal(msg: String, title: String, url: String) {
        // Because the dialog cannot be cancelled, the back key and outside taps do nothing. The
        // activity ends only through one of the two buttons.
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("取消") { _, _ -> finish() }
            .setPositiveButton("下载更新") { _, _ ->

            }
            .setCancelable(false)
            .create()
        // getButton returns the button only after show, so the listener must be set after this
        // call.
        dialog.show()
        // Replaces the default click handling so the download starts before the dialog closes
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                "data",
                DownloadBean(
                    url,
                    getCacheDir("apk").absolutePath
                )
            )
            DownloadService.downloadApp(this, bundle)
            dialog.dismiss()
            // The activity has no layout of its own, so it finishes right after the dialog closes.
            finish()
        }
    }
}
