/*
 * Collects share bitmaps: each emitted bitmap first hides the loading indicator, then goes to the
 * supplied action.
 */
package com.cyratix.fishing.helper.logicExt

import android.graphics.Bitmap

import com.torravik.common.helper.load.SimpleUiLoadAction

import kotlinx.coroutines.flow.FlowCollector

internal class ShareBitmapCollector(
    private val action: (Bitmap) -> Unit,
    private val mLoadAction: Lazy<SimpleUiLoadAction>
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        // Reading the Lazy value creates the load action on first access.
        mLoadAction.value.hide()
        action(value)
    }
}
