/*
 * Hosts one fragment, named in the launch Intent, under a toolbar built in code. initLayout
 * creates the SingleActHandler, inflates the toolbar above the content and installs it as the
 * action bar. It then places the fragment in content_frame unless one is already there. Home and
 * back presses go to the fragment through the handler first, and when it returns false they fall
 * through to the default back handling plus the exit animation. Through ToolbarAction the fragment
 * can set the toolbar's title, icon, visibility and a double-tap action.
 */
package com.cyratix.fishing.ui.base.activity

import android.os.Bundle
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ActivityFragmentContainerBinding
import com.cyratix.fishing.helper.init.AndroidBug5497Workaround
import com.cyratix.fishing.ui.base.BaseActivity
import com.cyratix.fishing.ui.base.ToolbarAction
import com.cyratix.fishing.ui.base.act.SingleActHandler
import com.torravik.common.ext.lightStatusBar
import com.torravik.common.ext.paddingStatusBar
import com.torravik.common.ext.show
import com.torravik.common.ext.transStatusBar

/***
 * 用于固定 标题 的
 */
class FragmentContainerActivity : BaseActivity<ActivityFragmentContainerBinding>(), ToolbarAction {

    private var singleActHelper: SingleActHandler? = null
    private lateinit var mToolBar: Toolbar
    private var mTitleTxt: TextView? = null
    private lateinit var mToolbarContainer: View
    /**
     * Empty by default, so a double tap before registerDoubleTap does nothing.
     */
    private var mDoubleTapListener: () -> Unit = {}

    override fun initBinding() = ActivityFragmentContainerBinding.inflate(layoutInflater)

    override fun beforeViewCreate(bundle: Bundle?) {
        super.beforeViewCreate(bundle)
        transStatusBar()
    }

    override fun initLayout(bundle: Bundle?) {
        if (singleActHelper == null) singleActHelper = SingleActHandler(this)
        // This must run before initToolBarGesture and paddingStatusBar, which read the lateinit
        // toolbar fields it sets.
        initToolBar()
        initToolBarGesture()
        mToolbarContainer.paddingStatusBar()
        setSupportActionBar(mToolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.mipmap.ic_nav_back)
        }
        val fragment = singleActHelper?.handleIntent(bundle)
        // The commit happens only when content_frame is empty, so a fragment restored after
        // recreation stays in place.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) == null) {
            fragment?.run {
                supportFragmentManager.beginTransaction().replace(R.id.content_frame, this).commit()
            }
        }
        //判断是否需要布局修复
        if (singleActHelper?.needLayoutFix() == true) {
            //初始化Bug5497的处理方案
            AndroidBug5497Workaround.assistActivity(this)
        }
    }

    /**
     * initLayout calls this with no argument, so the light toolbar layout is the one used here.
     */
    private fun initToolBar(darkMode: Boolean = false) {
        if (darkMode) {
            mToolbarContainer = View.inflate(this, R.layout.include_toolbar, null)
            mToolBar = mToolbarContainer.findViewById(R.id.toolbar)
        } else {
            mToolbarContainer = View.inflate(this, R.layout.include_toolbar_light, null)
            mToolBar = mToolbarContainer.findViewById(R.id.toolbar)
        }
        lightStatusBar(!darkMode)
        // Index 0 puts the toolbar ahead of the content inside fragmentContainer.
        mBinding.fragmentContainer.addView(mToolbarContainer, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun initToolBarGesture() {
        val gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    mDoubleTapListener.invoke()
                    return super.onDoubleTap(e)
                }
            }
        )
        mToolBar.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A true result means the fragment handled home itself.
            if (singleActHelper?.onHome() == true) return true
            onFinishPress()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onFinishPress() {
        // Ignores presses once finishing has begun.
        if (isFinishing) return
        super.onBackPressed()
        // This runs after the default back handling so that this exit pair replaces the default
        // closing animation.
        singleActHelper?.finishAnim()
    }

    override fun onBackPressed() {
        if (singleActHelper?.onBack() == true) return
        onFinishPress()
    }

    override fun showTitle(ch: CharSequence) {
        mToolBar.title = ch
    }

    override fun changeIcon(res: Int) {
        supportActionBar?.setHomeAsUpIndicator(res)
    }

    override fun hideToolBar(hide: Boolean) {
        mToolbarContainer.show(!hide)
    }

    override fun registerDoubleTap(action: () -> Unit) {
        mDoubleTapListener = action
    }
}
