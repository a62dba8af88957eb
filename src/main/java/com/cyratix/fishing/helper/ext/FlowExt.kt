/*
 * Flow and Job helpers. composeDeny logs each upstream failure and, for AppNoAuthException,
 * broadcasts a UserNoAuthEvent, but never retries, so the error still reaches the collector.
 */
package com.cyratix.fishing.helper.ext

import com.cyratix.fishing.bean.event.UserNoAuthEvent
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

import timber.log.Timber

/**
 * 功能描述:Flow相关扩展
 */

fun <T> Flow<T>.composeDeny(denyStrategy: Boolean = true): Flow<T> {
    return retryWhen { cause, attempt ->
        Timber.e(cause, "some error, attempt: $attempt")
        if (denyStrategy && cause is AppNoAuthException) {
            Timber.d("==>do something here")
            CoroutineBus.instance.send(UserNoAuthEvent())
        }
        false
    }
}

/**
 * Null or inactive jobs are left alone; only an active job is cancelled.
 */
fun Job?.cancelIfRun() {
    if (isRun()) this?.cancel()
}

fun Job?.isRun() = this?.isActive == true
