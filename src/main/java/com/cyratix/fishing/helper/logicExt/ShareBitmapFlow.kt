/*
 * Emits exactly one bitmap to share: the image at imgPath, or the app icon when that load returns
 * null.
 */
package com.cyratix.fishing.helper.logicExt

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Bitmap>.emitShareBitmap(
    fragment: Fragment,
    imgPath: String
) {
    // requireContext throws if the fragment is not attached to a context.
    emit(
        fragment.requireContext().getUrlBitmap(imgPath)
            ?: fragment.requireContext().getAppIconBitmap()
    )
}
