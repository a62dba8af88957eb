/*
 * Logs a fixed debug line when loading tasks fails. The throwable is ignored and nothing is
 * emitted, so the list keeps its rows.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<AwardWOTaskDto>.onAwardWoTaskError(e: Throwable) {
    Timber.d("==>error")
}
