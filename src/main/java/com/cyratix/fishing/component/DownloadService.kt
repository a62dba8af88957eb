/*
 * Runs APK and sub-package downloads in a started service, driven by the intent action that
 * onStartCommand dispatches on. An APK download streams progress into refreshProgress, which
 * throttles updates to one shared notification; a successful download becomes a "tap to install"
 * notification plus a dialog. Sub-package downloads run silently, one job per mark, kept in a
 * companion map and unpacked with decompressWgt on success. Every coroutine runs in mScope on the
 * main dispatcher, and that scope is cancelled in onDestroy.
 */
package com.cyratix.fishing.component

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.cyratix.fishing.R
import com.cyratix.fishing.helper.app.AppHelper
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.download.DownloadBean
import com.cyratix.fishing.helper.download.DownloadHelper
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.ext.isRun
import com.cyratix.fishing.helper.uni.decompressWgt
import com.torravik.common.ext.installApk
import com.torravik.library.common.utils.Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Only started, never bound; callers go through the companion helpers, which put the action and
 * extras on the intent.
 */
class DownloadService : Service() {

    /**
     * The Job makes the scope cancellable as a whole, so cancelling it in onDestroy stops any
     * running download and refresh.
     */
    private val mScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Lazy, so the notification channel is created the first time a notification is shown or
     * cancelled.
     */
    private val notificationManager by lazy { getChannelNotifyManager(this) }

    /**
     * Tracks the single APK download; a second request while it runs is ignored.
     */
    private var mDownloadJob: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent with a null value or an unknown action does nothing.
        intent?.let {
            when(it.action) {
                FLAG_INSTALL_APK -> install(it)
                FLAG_DOWNLOAD_APK -> downloadApk(it)
                FLAG_DOWNLOAD_UNI -> downloadUni(it)
            }

        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun install(intent: Intent) {
        // A missing extra becomes an empty path, which fails the exists check and shows the toast
        // instead.
        val path = intent.getStringExtra("data") ?: ""
        val file = File(path)
        if (file.exists()) {
            installApk(path, "com.cyratix.SuperProperty.provider")
        } else {
            toastMessage("安装包不存在")
        }
    }

    /**
     * Expects a serializable DownloadBean under "data"; anything else shows a toast and starts
     * nothing.
     */
    private fun downloadApk(intent: Intent) {
        if (mDownloadJob.isRun()) return
        val data = intent.getSerializableExtra("data") as? DownloadBean
        if (data == null) {
            toastMessage("传入有误")
            return
        }

        mDownloadJob = mScope.launch {
            DownloadHelper.download(
                data.remotePath,
                data.localDirPath
            ) { current, total ->
                Timber.d("==>progress: $current $total")
                refreshProgress(current, total)
            }
                .catch {
                    toastMessage(it.message ?: "下载失败")
                    cancelNotify()
                }
                .collect {
                    if (it.ok) {
                        finishDownload(it.resultPath)
                    } else {
                        cancelNotify()
                        toastMessage(it.errorMessage ?: "失败")
                    }

                }
        }
    }

    /**
     * Cancels the pending refresh first; otherwise a refresh still running could post the
     * notification again after it was removed.
     */
    private fun cancelNotify() {
        mRefreshJob.run {
            if (this?.isActive == true) {
                this.cancel()
            }
        }
        notificationManager.cancel(ID_REFRESH_DOWNLOAD)
    }

    /**
     * Several sub-packages may download at once, but only one per mark; bad input is dropped
     * without feedback.
     */
    private fun downloadUni(intent: Intent) {
        val data = intent.getSerializableExtra("data") as? DownloadBean
        if (data == null) return
        if (uniDownloadJob[data.mark].isRun()) return


        val downloadJob = mScope.launch {
            DownloadHelper.download(
                data.remotePath,
                data.localDirPath
            ) { current, total ->
                Timber.d("==>${data.mark}_progress: $current $total")
                Logger.d("静默下载进度${(current * 100 / total)}%")
            }
                .catch {
                    // Each outcome (error, failure or success) removes the map entry, so the same
                    // mark can be requested again.
                    removeUniloadJob(data.mark.toString())
                }
                .collect {
                    if (it.ok) {
                        removeUniloadJob(data.mark.toString())
                        // Decompression starts only after the entry is removed, so a new download
                        // for this mark is not blocked while unpacking.
                        decompressWgt(this@DownloadService, data.mark.toString(), it.resultPath)
                    } else {
                        removeUniloadJob(data.mark.toString())
                    }

                }
        }
        uniDownloadJob.put(data.mark.toString(), downloadJob)
    }

    internal fun removeUniloadJob(mark: String) {
        if (uniDownloadJob.contains(mark)) {
            uniDownloadJob.remove(mark)
        }
    }

    /**
     * Cancels the throttled refresh before posting; both use ID_REFRESH_DOWNLOAD, so a late
     * progress update would otherwise overwrite the install prompt.
     */
    internal fun finishDownload(path: String) {
        mRefreshJob.cancelIfRun()

        val intent = Intent(this, DownloadService::class.java)
        intent.action = FLAG_INSTALL_APK
        intent.putExtra("data", path)
        // Tapping sends a FLAG_INSTALL_APK intent back to this service; FLAG_UPDATE_CURRENT swaps
        // in the newest path for the same request code.
        val pendingIntent = PendingIntent.getService(
            this, ID_REFRESH_DOWNLOAD, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = getCompatNotifyBuilder(this)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_logo)
            .setContentIntent(pendingIntent)
            .setContentText("点击安装")
            .setAutoCancel(true)
            .build()
        notificationManager.notify(ID_REFRESH_DOWNLOAD, notification)

        // 提示
        alertInstall(path)

    }

    private fun alertInstall(path: String) {
        // Uses the last activity in AppHelper.mRunActivity; with none, the user only gets the
        // notification.
        val activity = AppHelper.mRunActivity.lastOrNull()
        if (activity == null) {
            Timber.i("==>current activity is null")
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("已下载完成")
            .setCancelable(false)
            .setNegativeButton("取消") { dialog, _ -> }
            .setPositiveButton("免流量安装") { dialog, _ ->
                installApk(path, "com.cyratix.SuperProperty.provider")
            }
            .create()
            .show()
    }

    /**
     * Holds the throttle job; while it is active, refreshProgress drops incoming updates.
     */
    private var mRefreshJob: Job? = null

    /**
     * Example: current 5 MB of total 10 MB gives "50%"; a total of -1 means unknown size, and only
     * the formatted byte count is shown.
     */
    internal fun refreshProgress(current: Long, total: Long) {
        // 防止 抖动
        if (mRefreshJob.isRun()) return

        val currentLoad = Formatter.formatFileSize(this, current)
         // Integer math truncates, so 999 of 1000 bytes shows 99%.
         val totalLoad = if (total != -1L){
             "已完成 ${current * 100L / total}%"
         }else {
             ""
         }
        val text = "已下载: $currentLoad $totalLoad"
        mRefreshJob = mScope.launch {
            // Emits once, then waits 300 ms, so the job stays active and blocks further updates
            // for that long after each post.
            flow {
                emit(Unit)
                delay(300)
            }.collect {
                val notification = getCompatNotifyBuilder(this@DownloadService)
                    .setContentTitle(getString(R.string.app_name))
                    .setSound(null)
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setContentText(text)
                    .setContentIntent(null)
                    .build()
                notificationManager.notify(ID_REFRESH_DOWNLOAD, notification)
            }
        }

    }



    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun getChannelNotifyManager(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as
                NotificationManager
        // Channels exist only from Android O; before that the manager is returned as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.getString(R.string.channel_id),
                context.getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_MIN
            )
            channel.description = context.getString(R.string.channel_description)
            manager.createNotificationChannel(channel)
        }
        return manager
    }

    private fun getCompatNotifyBuilder(
        context: Context,
        channel: String = context.getString(R.string.channel_id)
    ): NotificationCompat.Builder {
        // setChannelId always sets the resource channel id, whatever the channel argument was.
        return NotificationCompat.Builder(context, channel)
            .setChannelId(context.getString(R.string.channel_id))
    }

    companion object {
        const val FLAG_DOWNLOAD_APK = "flag_download_apk"
        const val FLAG_INSTALL_APK = "flag_install_apk"
        const val FLAG_DOWNLOAD_UNI = "flag_download_uni"

        /**
         * Shared by the progress and install notifications, so each replaces the other.
         */
        private const val ID_REFRESH_DOWNLOAD = 1000


        /**
         * Builds an explicit intent for this service; a null bundle starts the action without
         * extras, which the handlers then treat as bad input.
         */
        private fun startAction(context: Context, action: String, bundle: Bundle?) {
            val intent = Intent(context, DownloadService::class.java).setAction(
                action
            )
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startService(intent)
        }

        /**
         * The bundle must hold a DownloadBean under "data" for the download to start.
         */
        fun downloadApp(context: Context, bundle: Bundle) {
            startAction(context,
                FLAG_DOWNLOAD_APK,
                bundle)
        }
        /**
         * 可以多个子包下载
         */
        private val uniDownloadJob = LinkedHashMap<String, Job>()

        fun downloadUni(context: Context, bundle: Bundle) {
            startAction(context,
                FLAG_DOWNLOAD_UNI,
                bundle)
        }

    }

    override fun onDestroy() {
        // Cancels every coroutine in the scope, including APK and sub-package downloads that are
        // still running.
        mScope.cancel()
        super.onDestroy()
    }
}
