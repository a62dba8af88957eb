/*
 * Hosts the login screens in one container, starting with LoginMainFragment. It disables swiping
 * and makes the status bar transparent and light.
 */
package com.cyratix.fishing.ui.activity

import android.os.Bundle
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ActivityLoginBinding
import com.cyratix.fishing.ui.base.BaseActivity
import com.cyratix.fishing.ui.fragment.login.LoginMainFragment
import com.torravik.common.ext.lightStatusBar
import com.torravik.common.ext.transStatusBar

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun initBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initLayout(savedInstanceState: Bundle?) {
        enableSwipe(false)
        // After recreation the fragment manager restores the existing fragment. This check stops a
        // second LoginMainFragment from being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, LoginMainFragment())
                .commit()
        }
    }

    override fun beforeViewCreate(bundle: Bundle?) {
        super.beforeViewCreate(bundle)
        // These run before the view is created, so the first layout already draws under a
        // transparent status bar.
        transStatusBar()
        lightStatusBar()
    }
}
