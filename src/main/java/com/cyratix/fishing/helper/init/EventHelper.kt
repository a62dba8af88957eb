/*
 * Listens on the app-wide CoroutineBus for UserNoAuthEvent and responds by logging the user out
 * and showing a no-login toast. Collection runs on the main dispatcher of a lazily created
 * MainScope. Each initEvent call launches another collector, so the method should be called once.
 */
package com.cyratix.fishing.helper.init

import android.content.Context
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.event.UserNoAuthEvent
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.logicExt.redirectUserLogout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class EventHelper(private val context: Context) {

    private val mScope by lazy { MainScope() }

    fun initEvent() {
        mScope.launch {
            // drop(1) discards the first value the bus delivers to this collector, whatever its
            // type. The 500 ms debounce merges a burst into one handling, so events at 0, 200 and
            // 400 ms trigger a single logout at about 900 ms.
            CoroutineBus.instance.mBus
                .drop(1)
                .filter { it is UserNoAuthEvent }
                .map { it as UserNoAuthEvent }
                .debounce(500)
                .collect {
                    Timber.d("==>get no auth")
                    // The logout and the toast run in the main scope's coroutine, so both happen
                    // on the main thread.
                    context.redirectUserLogout()
                    val message = context.getString(R.string.no_login_state)
                    toastMessage(message)
                }
        }
    }
}
