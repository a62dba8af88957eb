/*
 * Forwards any thrown data-load error to the fragment's onCaughtException.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

internal fun AwardDetailFragment.onLoadDataError(e: Throwable) {
    onCaughtException(e)
}
