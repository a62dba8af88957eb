/*
 * Outcome of one download: a success flag, the saved file path on success, or an error message on
 * failure.
 */
package com.cyratix.fishing.helper.download

class DownloadResult(
    val ok: Boolean,
    val resultPath: String = "",
    val errorMessage: String? = ""
)
