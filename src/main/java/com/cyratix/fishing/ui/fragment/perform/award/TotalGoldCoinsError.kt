/*
 * Error handler for a StringDto flow; it writes only a fixed debug line.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.base.StringDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

fun FlowCollector<in StringDto>.onTotalGoldCoinsError(e: Throwable) {
    Timber.d("==>error")
}
