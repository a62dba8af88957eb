/*
 * On a share-bitmap failure it hides the loading indicator; the throwable goes unused.
 */
package com.cyratix.fishing.helper.logicExt

import com.torravik.common.helper.load.SimpleUiLoadAction

internal suspend fun onShareBitmapError(mLoadAction: Lazy<SimpleUiLoadAction>, e: Throwable) {
    mLoadAction.value.hide()
}
