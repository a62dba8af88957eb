/*
 * Decides where the app goes at launch. On first run it shows the privacy dialog, and accepting it
 * leads to login. If login info is already stored, it refreshes the user info and then the app
 * permissions before opening the main screen. Otherwise it waits briefly and opens login. A
 * no-auth reply during the refresh logs the user out and sends them to login, and any other error
 * still opens the main screen.
 */
package com.cyratix.fishing.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.MainActivity
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ActivitySplashBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.dialog.PolicyDialogHelper
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.home.getAppAuthReq
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.helper.user.initPolicy
import com.cyratix.fishing.helper.user.userLogout
import com.cyratix.fishing.ui.base.BaseActivity
import com.torravik.common.ext.transStatusBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun initBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    private val mAgreementHelper by lazy { PolicyDialogHelper(this) }

    override fun initLayout(savedInstanceState: Bundle?) {
        // A splash that is not the task root is closed at once, so a relaunch does not stack a
        // second splash over the running task.
        if (!isTaskRoot()) {
            finish()
            return
        }
        enableSwipe(false)
        //首次阅读隐私协议 不跳转
        if (!CommonStore.isReadPolicy()) {
            //弹出隐私协议
            mAgreementHelper.bindCallback({ finish() }, {
                // Accepting runs initPolicy, then records the acceptance so later launches skip
                // the dialog, then goes to login; the first callback only closes the screen.
                application.initPolicy()
                CommonStore.readPolicy()
                startLogin()
            })
            mAgreementHelper.show()
        } else if (AppInfo.getLoginInfo() != null) {
            checkUserState()
        } else {
            // With no stored login, the screen opens login after one second; lifecycleScope drops
            // the delay if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000L)
                startLogin()
            }
        }
    }

    private fun checkUserState() {
        lifecycleScope.launch {
            // The handle is kept so the timeout coroutine below can check whether the request is
            // still running and cancel it.
            val requestJob = launch {
                return@launch flow {
                    val bean = ServiceFactory.apiService.userInfo(AppInfo.getUserId())
                    // A no-auth reply is turned into AppNoAuthException so the catch below can
                    // tell it apart from other failures and log the user out.
                    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                    emit(bean)
                }.flowOn(Dispatchers.IO)
                    .composeDeny(false)
                    .flatMapConcat {
                        val dto = it.value
                        // A failed state or a missing value becomes a plain AppException, which
                        // the catch handles by still opening the main screen.
                        if (!it.state || dto == null) throw AppException(it.message ?: "异常")
                        //重新设置用户信息
                        AppInfo.resetUserInfo(dto)
                        AppInfo.getSelectUserIdentity()
                        val list = AppInfo.getUserInfo()?.userIdentityList
                        // The request is built from the identity list, or from an empty list when
                        // the user info has none.
                        val appAuth = getAppAuthReq(list ?: emptyList())
                        flow {
                            val bean = ServiceFactory.apiService.userAppAuth(appAuth)
                            if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                            emit(bean)
                        }.flowOn(Dispatchers.IO)
                            .composeDeny(false)
                    }
                    .catch {
                        if (it is AppNoAuthException) {
                            toastMessage(getString(R.string.no_login_state))
                            this@SplashActivity.userLogout()
                            startLogin()
                        } else {
                            startMain()
                        }
                    }.collect {
                        val dto = it.value
                        // Permissions are stored only when the reply succeeds and carries a value,
                        // but the main screen opens either way.
                        if (it.state && dto != null) {
                            AppInfo.resetUserAuth(dto)
                        }
                        startMain()
                    }
            }
            // Runs beside the request: after 5 seconds a request still running is cancelled and
            // the main screen opened, whatever the request has reached by then.
            launch {
                delay(5000)
                // Once the request job has finished, by collecting or by being caught, it has
                // already navigated, so the timeout does nothing.
                if (!requestJob.isActive) return@launch
                requestJob.cancel()
                startMain()
            }
        }
    }

    fun startLogin() {
        // Each navigation finishes the splash so Back does not return to it.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun beforeViewCreate(bundle: Bundle?) {
        super.beforeViewCreate(bundle)
        transStatusBar()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
}
