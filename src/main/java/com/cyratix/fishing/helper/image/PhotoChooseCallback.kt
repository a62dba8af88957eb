/*
 * Receives the outcome of a photo pick: a URI and path on success, or null and an empty string on
 * cancel or denial.
 */
package com.cyratix.fishing.helper.image

import android.net.Uri

interface PhotoChooseCallback {
    fun onResult(uri: Uri?, path: String)
}
