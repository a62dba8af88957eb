/*
 * Error handler for an AwardCoverReuseDto flow that only writes a fixed debug log line.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

fun FlowCollector<in AwardCoverReuseDto>.onToggleError(e: Throwable) {
    Timber.d("==>error")
}
