/*
 * Main screen that turns the list from buildMainMenu into bottom navigation tabs, each backed by a
 * fragment in home_fragment_container. initLayout builds the list first, then trims the menu
 * resource to match it. If the list is empty, it shows an empty view with a re-login button and a
 * role list instead of tabs. onNewIntent handles the restart and logout actions. Back presses go
 * to the current tab's fragment first, and the task is moved to the background if that fragment
 * does not consume them.
 */
package com.cyratix.fishing

import android.content.Intent
import android.os.Bundle
import com.cyratix.fishing.bean.biz.notify.NotifyBizResult
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.databinding.ActivityMainBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.convertClassEntity
import com.cyratix.fishing.helper.ext.BottomNavigationTabListener
import com.cyratix.fishing.helper.ext.NavMapper
import com.cyratix.fishing.helper.ext.getFragmentTag
import com.cyratix.fishing.helper.ext.setupWithNavController
import com.cyratix.fishing.helper.logicExt.checkUniVersion
import com.cyratix.fishing.helper.logicExt.checkVersion
import com.cyratix.fishing.helper.logicExt.openRouter
import com.cyratix.fishing.helper.logicExt.redirectUserLogout
import com.cyratix.fishing.helper.logicExt.refreshUser
import com.cyratix.fishing.helper.logicExt.home.initRoleList
import com.cyratix.fishing.helper.logicExt.home.isHomeShowRank
import com.cyratix.fishing.helper.logicHelper.RoleSelectHelper
import com.cyratix.fishing.helper.permission.buildMainMenu
import com.cyratix.fishing.helper.user.userLogout
import com.cyratix.fishing.ui.activity.LoginActivity
import com.cyratix.fishing.ui.base.BackAction
import com.cyratix.fishing.ui.base.BaseActivity
import com.torravik.common.ext.lightStatusBar
import com.torravik.common.ext.show
import com.torravik.common.ext.transStatusBar
import timber.log.Timber

class MainActivity:BaseActivity<ActivityMainBinding>(){

    companion object{
        const val ACTION_RESTART = "action_restart"
        const val ACTION_LOGOUT = "action_logout"
    }

    /**
     * Used only by the role list's click callback in the empty-menu path.
     */
    private val mRoleSelectHelper by lazy { RoleSelectHelper(null,this) }

    private var _mNavList: List<NavMapper>? =null
    /**
     * Gives an empty list until getMainNav has run, so callers never handle null.
     */
    private val mNavList get() = _mNavList?: emptyList()

    override fun initBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when(intent?.action){
            // Restart finishes this instance and starts a new MainActivity.
            ACTION_RESTART ->{
                finish()
                startActivity(Intent(this,MainActivity::class.java))
            }
            ACTION_LOGOUT ->{
                // User data is cleared before LoginActivity opens.
                this.userLogout()
                startActivity(Intent(this,LoginActivity::class.java))
                finish()
            }
        }
    }

    override fun beforeViewCreate(bundle: Bundle?) {
        super.beforeViewCreate(bundle)
        this.transStatusBar()
    }

    override fun initLayout(savedInstanceState: Bundle?) {
        enableSwipe(false)
        // Must run before checkMenu and the empty check, because both read mNavList.
        getMainNav(isHomeShowRank())
        checkMenu()
        mBinding.vEmpty.show(mNavList.isEmpty())
        // With no menu, this returns before the tab setup, user refresh, version checks and push
        // handling.
        if(mNavList.isEmpty()){
            toastMessage("未分配菜单")
            mBinding.btnReLogin.setOnClickListener { this.redirectUserLogout() }
            this.initRoleList(mBinding.recyclerRole){mRoleSelectHelper.showDialog()}
            return
        }
        mBinding.bottomNavView.setupWithNavController(mNavList,
            supportFragmentManager,
            R.id.home_fragment_container,
            0,
            object : BottomNavigationTabListener {
                override fun onLongPress(tabIndex: Int) {
                    Timber.d("==>onLongPress: $tabIndex")
                }

                override fun onDoublePress(tabIndex: Int) {
                    Timber.d("==>onDoublePress: $tabIndex")
                }

                override fun onItemSelect(tabIndex: Int) {
                    Timber.d("==>onItemSelect: $tabIndex")
                    // tabIndex is used as an index into mNavList, so the tab order must match the
                    // list order.
                    this@MainActivity.lightStatusBar(mNavList[tabIndex].lightMode)
                }

                override fun onItemReSelect(tabIndex: Int) {
                    Timber.d("==>onItemReSelect: $tabIndex")
                }

            }
        )
        // A null tint list makes the icons show their own colors instead of a tint.
        mBinding.bottomNavView.itemIconTintList = null
        //刷新用户信息
        this.refreshUser()
        //检测版本更新
        this.checkVersion()
        //检测uniapp版本更新
        this.checkUniVersion()
        //处理推送弹窗
        popupPushHandle()
    }

    private fun popupPushHandle() {
        // Nothing happens if the extra is missing or fails to convert. Null module and link fields
        // become empty strings, and params is passed on unchanged.
        intent?.getStringExtra("PopupPushData")?.let { data ->
            data.convertClassEntity(NotifyBizResult::class.java)?.let {
                this.openRouter(AppRouter(
                    null,
                    it.moduleType ?: "",
                    it.innerLinkPath ?: "",
                    it.outLinkPath ?: "",
                    it.params
                ))
            }
        }
    }

    private fun checkMenu() {
        val mainNav = mBinding.bottomNavView.menu
        // Iterates from the end so that removing an item does not shift the indices still to be
        // visited. For example, with 4 items, removing index 3 leaves indices 0 to 2 in place.
        for (i in mainNav.size()-1 downTo 0) {
            val item = mBinding.bottomNavView.menu.getItem(i)
            if (mNavList.none { it.itemId==item.itemId }) {
                mBinding.bottomNavView.menu.removeItem(item.itemId)
            }
        }

        Timber.d("==>menu size: ${mBinding.bottomNavView.menu.size()}")
        mNavList.forEach {
            // findItem's result is not null-checked, so every NavMapper itemId must exist in the
            // menu.
            val item = mBinding.bottomNavView.menu.findItem(it.itemId)
            item.setIcon(it.iconRes)
            item.setTitle(getString(it.titleRes))
        }
    }

    private fun getMainNav(rank:Boolean = false) {
        _mNavList = buildMainMenu(rank)
    }

    override fun onBackPressed() {

        // Gives -1 when no entry matches the selected item, for example when the list is empty.
        val index = mNavList.indexOfFirst {
            mBinding.bottomNavView.selectedItemId == it.itemId
        }

        if (index != -1) {
            val fragment = supportFragmentManager.findFragmentByTag(
                getFragmentTag(index)
            )
            // The fragment is found by the tag for its index. If onBack returns true, the press is
            // consumed.
            if (fragment is BackAction && fragment.onBack()) {
                return
            }
        }

        // Sends the task to the background instead of finishing, so the activity stays alive.
        moveTaskToBack(true)
    }

    /**
     * The default false hides the bar.
     */
    fun showTab(show: Boolean = false) {
        mBinding.bottomNavView.show(show)
    }

}
