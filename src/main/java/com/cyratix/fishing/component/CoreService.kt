/*
 * A started Android service that runs background network work picked by the start intent's action:
 * refreshing the logged-in user's base info, or checking the app or uni app version. Each task
 * launches a coroutine in one service-owned scope and builds a flow. A response marked no-auth is
 * thrown as AppNoAuthException, then passed through composeDeny. Failures are only logged in
 * catch, and good results go to a handler. Cancelling the scope in onDestroy ends any running
 * task.
 */
package com.cyratix.fishing.component

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.cyratix.fishing.bean.request.ReqUserBase
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.isRun
import com.cyratix.fishing.helper.logicExt.checkAppVersion
import com.cyratix.fishing.helper.logicExt.handleVersionResult
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.uni.checkUniAppVersion
import com.cyratix.fishing.helper.uni.handleUniVersionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class CoreService : Service() {

    companion object {
        const val FLAG_REFRESH_USER = "flag_refresh_user"
        const val FLAG_CHECK_VERSION = "flag_check_version"
        const val FLAG_CHECK_UNI_VERSION = "flag_check_uni_version"
    }

    /**
     * Every task runs in this scope, so cancelling it in onDestroy keeps work from outliving the
     * service.
     */
    private val mScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Holds the current refresh so repeated FLAG_REFRESH_USER starts don't fire overlapping
     * requests.
     */
    private var mUserJob: Job? = null
    private var mVersion: Job? = null

    /**
     * Binding is not supported; the service is only driven through startService intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("==>onStartCommand: ${intent?.action}")
        // A null or unknown action starts no work but still reaches the default return below.
        when (intent?.action) {
            FLAG_REFRESH_USER -> refreshLoginUser()
            FLAG_CHECK_VERSION -> checkVersion()
            FLAG_CHECK_UNI_VERSION -> checkUniVersion()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    //检测uni更新
    private fun checkUniVersion() {
        mScope.launch {
            flow {
                val bean = checkUniAppVersion()
                // Throwing turns a no-auth answer into a flow error, so handleUniVersionResult
                // never sees it.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.i("==>check uni version failed")
                }
                .collect {
                    handleUniVersionResult(it)
                }
        }

    }

    //检测更新
    private fun checkVersion() {
        // Unlike the user refresh, no job is kept, so each start launches a fresh check.
        mScope.launch {
            flow {
                val bean = checkAppVersion()
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.i("==>check version failed")
                }
                .collect {
                    handleVersionResult(it)
                }
        }
    }

    //刷新用户信息
    private fun refreshLoginUser() {
        Timber.d("==>refreshLoginUser")
        // Returns early while the previous refresh job still counts as running.
        if (mUserJob.isRun()) return
        mUserJob = mScope.launch {
            val userIdentity = AppInfo.getSelectUserIdentity()
            // With no selected identity, orgId and posCode are sent as empty strings.
            val req = ReqUserBase(
                AppInfo.getUserId(), (userIdentity?.orgId).defString(""),
                (userIdentity?.posCode).defString("")
            )
            flow {
                val bean = ServiceFactory.apiService.userBaseInfo(req)
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(false)
                .catch {
                    Timber.i(it, "==>refresh user failed")
                }
                .collect {
                    // A failed state or a null value only logs the message and leaves stored user
                    // data untouched.
                    if (it.state && it.value != null) {
                        // Skips saving if no login info is present by the time the response
                        // arrives.
                        if (AppInfo.getLoginInfo() != null) {
                            val u = it.value
                            // Stored before the event is sent, so listeners that read AppInfo
                            // already see the new data.
                            AppInfo.resetUserBase(u)
                            CoroutineBus.instance.send(UserRefreshEvent(u))
                        }
                    } else {
                        Timber.i("==>get message failed: ${it.message}")
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mScope.cancel()
    }
}
