/*
 * Downloads a remote file into a local directory with one shared OkHttp client and reports the
 * outcome as a cold Flow of DownloadResult. Each collection deletes any existing target and
 * enqueues the request. It then streams the body into a ".t" sibling file, calling the progress
 * callback after every chunk, and renames that file onto the target when the stream ends. A
 * finished download or an HTTP error status emits one result and closes the flow. I/O failures
 * close the flow with the exception instead, and cancelling the collector cancels the call through
 * awaitClose.
 */
package com.cyratix.fishing.helper.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

object DownloadHelper {
    /**
     * Created on first use and shared by every download, with a 20-second read timeout and a
     * 600-second write timeout.
     */
    private val CLIENT by lazy {
        OkHttpClient.Builder()
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(600L, TimeUnit.SECONDS)
            .build()
    }

    fun download(
        remotePath: String,
        localDir: String,
        callback: DownloadProgress = object : DownloadProgress {
            override fun progress(current: Long, total: Long) {}
        }
    ): Flow<DownloadResult> {
        return callbackFlow {
            val file = File(localDir, remotePath.getPathName())
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            if (file.exists()) {
                file.delete()
            }

            val request = Request.Builder().url(remotePath).build()
            val call = CLIENT.newCall(request)
            call.enqueue(object : Callback {
                // The flow ends with this exception, so the collector sees it thrown rather than
                // receiving a DownloadResult.
                override fun onFailure(call: Call, e: IOException) {
                    close(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val body = response.body ?: run {
                            trySend(DownloadResult(false, errorMessage = "response body empty"))
                            return
                        }

                        // Write to a temporary file first, then rename it once complete
                        val tempFile = File("${file.absolutePath}.t")
                        val outputStream = try {
                            FileOutputStream(tempFile)
                        } catch (e: Exception) {
                            body.close()
                            close(e)
                            return
                        }
                        try {
                            var totalSize = 0L
                            // OkHttp returns -1 when the length is unknown, so the total passed to
                            // progress can be -1.
                            val total = body.contentLength()
                            val inputStream = body.byteStream()
                            val buffer = ByteArray(8192)
                            var len = inputStream.read(buffer)
                            while (len >= 0) {
                                outputStream.write(buffer, 0, len)

                                totalSize += len
                                callback.progress(totalSize, total)
                                len = inputStream.read(buffer)
                            }
                            // The target name only appears once the whole body has been written; a
                            // partly written download stays under the ".t" name.
                            tempFile.renameTo(file)
                            trySend(DownloadResult(true, resultPath = file.absolutePath))
                        } catch (e: Exception) {
                            close(e)
                            return
                        } finally {
                            body.close()
                            outputStream.closeQuietly()
                        }
                    } else {
                        // A non-2xx status emits a failed result carrying the HTTP status message.
                        trySend(DownloadResult(false, errorMessage = "response error, ${response.message}"))
                        response.close()
                    }
                    close()
                }
            })
            // Cancelling collection of the flow cancels the in-flight HTTP call.
            awaitClose {
                call.cancel()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * For "a/b.txt" the last slash is at index 1, giving "b.txt"; a string with no slash, or with
     * its only slash at index 0, is returned unchanged.
     */
    fun String.getPathName(): String = lastIndexOf("/").let {
        if (it > 0) this.substring(it + 1) else this
    }

    fun interface DownloadProgress {
        fun progress(current: Long, total: Long)
    }
}
