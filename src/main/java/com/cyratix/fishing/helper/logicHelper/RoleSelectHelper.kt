/*
 * Lets the user switch between their selectable identities, then tells the server, reloads user
 * info and app authorization, stores them and restarts MainActivity. showDialog builds a
 * single-choice picker once and reuses it afterwards. A new pick runs onRoleChoose, which on
 * success runs syncUser, which on success runs restartMain. Each network step runs on the
 * activity's lifecycleScope behind a loading indicator. The activity is the constructor argument
 * if given, otherwise the fragment's activity, so one of them must be available when these methods
 * run.
 */
package com.cyratix.fishing.helper.logicHelper

import android.app.Dialog
import android.content.Intent
import android.util.Pair
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.MainActivity
import com.cyratix.fishing.bean.result.user.UserIdentityListItem
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.home.getAppAuthReq
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseActivity
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.dialog.CustomSinglePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class RoleSelectHelper(private val mFragment: BaseFragment<*>?, mInActivity: BaseActivity<*>? = null) {

    /**
     * Read once at construction; it sets the preselected row and lets a re-pick of the same
     * identity be ignored.
     */
    private val mIdentityInfo: UserIdentityListItem? = AppInfo.getSelectUserIdentity()

    private var mRoleDialog: Dialog? = null

    private var _mActivity: BaseActivity<*>? = mInActivity
    /**
     * Resolved on every access; if both sources are null, casting the null result to the non-null
     * type throws, and requireActivity throws if the fragment is not attached.
     */
    private val mActivity: BaseActivity<*>
        get() = _mActivity ?: (mFragment?.requireActivity() as BaseActivity<*>)

    private fun executeOnFragment(action: (BaseActivity<*>) -> Unit) {
        action(mActivity)
    }

    fun showDialog() {
        // The list and labels are built only on the first call, so later calls show the same
        // entries even if the stored user info has since changed.
        if (mRoleDialog == null) {
            // only non-administrative identities that have a job code can be chosen
            val identityList = AppInfo.getUserInfo()?.userIdentityList.orEmpty().filter {
                !it.jobCode.isNullOrBlank() && it.isAdministration == "NO"
            }
            // Labels read orgName "A" with jobName "B" as "A(B)", and as just "A" when jobName is
            // blank.
            val identityListName = identityList.map { "${it.orgName}${if (it.jobName.isNullOrBlank()) "" else "(${it.jobName})"}" }
            // Gives -1 when there is no current identity or it was filtered out.
            val selectIndex = identityList.indexOfFirst { mIdentityInfo?.posCode == it.posCode }
            CustomSinglePicker(mActivity).apply {
                show()
                setCustomTitle("选择项目").setDateList(identityListName, selectIndex)
                    .registerCallback { index ->
                        if (index >= 0 && index != selectIndex) {
                            // The picked row is indexed into the same filtered list the labels
                            // were built from, so index and item stay aligned.
                            onRoleChoose(identityList[index])
                        }
                    }
                mRoleDialog = this
            }
        } else {
            mRoleDialog?.show()
        }
    }

    private fun onRoleChoose(info: UserIdentityListItem) = executeOnFragment { baseActivity ->
        baseActivity.lifecycleScope.launch {
            baseActivity.mLoadAction.show("操作中…")
            // A missing login userId is sent as an empty string rather than skipping the request.
            val sendBody = mapOf(
                "userId" to (AppInfo.getLoginInfo()?.userId ?: ""),
                "orgId" to info.orgId,
                "postCode" to info.posCode
            )
            // The request runs on IO. A noAuth reply becomes an exception, so it reaches the catch
            // below rather than collect.
            flow {
                val orgChangeResp = ServiceFactory.apiService.userOrgChange(sendBody)
                if (orgChangeResp.noAuth) throw AppNoAuthException(orgChangeResp.message ?: "未授权受用")
                emit(orgChangeResp)
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .catch {
                    baseActivity.mLoadAction.hide()
                    toastMessage("操作失败")
                }.collect { orgChangeResp ->
                    baseActivity.mLoadAction.hide()
                    if (orgChangeResp.state) {
                        syncUser(info)
                    } else {
                        toastMessage(orgChangeResp.message ?: "操作失败")
                    }
                }
        }
    }

    private fun syncUser(info: UserIdentityListItem) = executeOnFragment { baseActivity ->
        baseActivity.lifecycleScope.launch {
            baseActivity.mLoadAction.show("同步中…")
            flow {
                // Uses the userId from the auth info, not the login info used in onRoleChoose.
                val userInfoResp = ServiceFactory.apiService.userInfo(AppInfo.getUserAuthInfo()?.userId ?: "")
                if (userInfoResp.noAuth) throw AppNoAuthException(userInfoResp.message ?: "未授权受用")
                emit(userInfoResp)
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .flatMapMerge { userInfoResp ->
                    if (userInfoResp.state) {
                        // The authorization request is built from the freshly fetched identity
                        // list, not the stored one.
                        val appAuthResp = getAppAuthReq(userInfoResp.value?.userIdentityList.orEmpty())
                        // Both inner flows emit once, so combine yields a single Pair after the
                        // auth call completes. A failed user-info state throws below and goes to
                        // catch instead.
                        combine(
                            flowOf(userInfoResp),
                            flow {
                                val userAppAuthResp = ServiceFactory.apiService.userAppAuth(appAuthResp)
                                if (userAppAuthResp.noAuth) throw AppNoAuthException(userAppAuthResp.message ?: "未授权受用")
                                emit(userAppAuthResp)
                            }.flowOn(Dispatchers.IO).composeDeny(true)
                        ) { a, b -> Pair(a, b) }
                    } else {
                        throw AppException(userInfoResp.message ?: "获取用户信息异常")
                    }
                }.catch {
                    baseActivity.mLoadAction.hide()
                    Timber.e(it)
                    // Only AppException messages are shown to the user; other errors get the
                    // fallback text.
                    toastMessage((it as? AppException)?.message ?: "获取用户信息失败")
                }.collect {
                    baseActivity.mLoadAction.hide()
                    val (userInfoResp, userAppAuthResp) = it.first to it.second
                    // userInfoResp.state is already true here, because a false state threw
                    // earlier, so a failure shown here carries the auth response's message.
                    if (userInfoResp.state && userAppAuthResp.state) {
                        toastMessage("同步成功")
                        // The non-null assertions rely on value being present whenever state is
                        // true.
                        AppInfo.resetUserInfo(userInfoResp.value!!, userAppAuthResp.value!!)
                        restartMain()
                    } else {
                        toastMessage((if (!userInfoResp.state) userInfoResp.message else userAppAuthResp.message) ?: "获取用户信息失败")
                    }
                }
        }
    }

    private fun restartMain() = executeOnFragment { baseActivity ->
        val intent = Intent(baseActivity, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction("action_restart")
        // Starts MainActivity in a new task with the restart action; the current activity is not
        // finished here.
        baseActivity.startActivity(intent)
    }
}
