/*
 * Logs a fetch failure's message at debug level, without the stack trace.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import timber.log.Timber

internal fun logFetchError(it: Throwable) {
    Timber.d("==>catch fetch error: ${it.message}")
}
