/*
 * Route handler whose handleAction only writes a Timber debug log and opens nothing.
 */
package com.cyratix.fishing.helper.router

import androidx.fragment.app.FragmentActivity
import timber.log.Timber

@Suppress("unused")
class NoHandlerRouter(activity: FragmentActivity) : BaseRouterHandler(activity) {

    override fun handleAction() {
        Timber.d("==> not support action")
    }
}
