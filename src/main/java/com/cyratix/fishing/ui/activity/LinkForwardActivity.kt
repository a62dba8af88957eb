/*
 * Handles a deep-link intent by choosing a router from the URI host, running its action and
 * closing at once.
 */
package com.cyratix.fishing.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.cyratix.fishing.helper.router.HomeRouterHandler
import com.cyratix.fishing.helper.router.NoHandlerRouter
import timber.log.Timber

class LinkForwardActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val host = intent.data
        Timber.d("==>forward info host: ${host?.host}, path: ${host?.path}")

        // The match is case-sensitive. A null URI or any other host goes to NoHandlerRouter.
        when(host?.host) {
            "Home" -> HomeRouterHandler(this)
            else -> NoHandlerRouter(this)
        }.handleAction()
        finish()
    }
}
