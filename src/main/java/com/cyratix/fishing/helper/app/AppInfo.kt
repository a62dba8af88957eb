/*
 * Keeps the signed-in user's login, detail, auth and base records in memory, backed by
 * CommonStore. Each getter returns the cached field or, when it is null, reads the store and
 * caches the result only if it is non-null, so a missing record is read from the store again on
 * every call. Each writer sets the field and the store together so the two match. initLoginUser
 * and clearUser also bind or unbind the push account.
 */
package com.cyratix.fishing.helper.app

import com.cyratix.fishing.bean.result.user.GridBasicInfosItem
import com.cyratix.fishing.bean.result.user.LoginInfo
import com.cyratix.fishing.bean.result.user.UserAuthInfo
import com.cyratix.fishing.bean.result.user.UserBaseInfo
import com.cyratix.fishing.bean.result.user.UserIdentityListItem
import com.cyratix.fishing.bean.result.user.UserInfo
import com.cyratix.fishing.helper.ext.getMatchOrFirst
import com.cyratix.fishing.helper.push.PushConfig
import com.cyratix.fishing.helper.store.CommonStore

object AppInfo {
    private var mLoginInfo: LoginInfo? = null
    private var mUserInfo: UserInfo? = null
    private var mUserAuthInfo: UserAuthInfo? = null
    private var mUserBaseInfo: UserBaseInfo? = null

    fun getLoginInfo(): LoginInfo? {
        return mLoginInfo ?: CommonStore.getUserStore()?.apply {
            mLoginInfo = this
        }
    }

    fun getUserInfo(): UserInfo? {
        return mUserInfo ?: CommonStore.getUserDetailStore()?.apply {
            mUserInfo = this
        }
    }

    fun getUserId(): String {
        // Returns an empty string rather than null when no user detail is stored.
        return getUserInfo()?.userId ?: ""
    }

    fun getUserBaseInfo(): UserBaseInfo? {
        return mUserBaseInfo ?: CommonStore.getUserBaseStore()?.apply {
            mUserBaseInfo = this
        }
    }

    fun resetUserBase(baseInfo: UserBaseInfo) {
        mUserBaseInfo = baseInfo
        CommonStore.setUserBaseStore(baseInfo)
    }

    fun resetUserAuth(authInfo: UserAuthInfo) {
        mUserAuthInfo = authInfo
        CommonStore.setUserAuthStore(authInfo)
    }

    fun resetUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
        CommonStore.setUserDetailStore(userInfo)
    }

    fun getUserAuthInfo(): UserAuthInfo? {
        return mUserAuthInfo ?: CommonStore.getUserAuthStore()?.apply {
            mUserAuthInfo = this
        }
    }

    fun getSelectUserIdentity(): UserIdentityListItem? {
        // The possibly null identity list goes straight to getMatchOrFirst, with chooseFlag as the
        // test.
        return getUserInfo()?.userIdentityList.getMatchOrFirst {
            it.chooseFlag
        }
    }

    fun getSelectUserGrid(): GridBasicInfosItem? {
        // Only an identity whose jobCode is "grid_housekeeper" gives a grid. Example: grids [A not
        // flagged, B flagged] return B, [A, C] with neither flagged return A, and an empty list
        // returns null.
        val identity = getSelectUserIdentity().takeIf {
            it?.jobCode == "grid_housekeeper"
        }
        val gridList = identity?.gridBasicInfos ?: emptyList()
        return if (gridList.isNotEmpty()) {
            gridList.find { it.chooseFlag } ?: gridList[0]
        } else {
            null
        }
    }

    /**
     * Clears the store as well as memory, because otherwise the getters' store fallback would load
     * the old user again.
     */
    fun clearUser() {
        mLoginInfo = null
        mUserInfo = null
        mUserAuthInfo = null
        mUserBaseInfo = null
        CommonStore.setUserStore(null)
        CommonStore.setUserDetailStore(null)
        CommonStore.setUserAuthStore(null)
        CommonStore.setUserBaseStore(null)
        PushConfig.unbindAccount()
    }

    fun initLoginUser(
        loginInfo: LoginInfo,
        userInfo: UserInfo,
        authInfo: UserAuthInfo,
        baseInfo: UserBaseInfo
    ) {
        mLoginInfo = loginInfo
        mUserInfo = userInfo
        mUserAuthInfo = authInfo
        mUserBaseInfo = baseInfo
        CommonStore.setUserStore(loginInfo)
        CommonStore.setUserDetailStore(userInfo)
        CommonStore.setUserAuthStore(authInfo)
        // mUserBaseInfo was just set to baseInfo, so the store gets the same value.
        CommonStore.setUserBaseStore(mUserBaseInfo)
        PushConfig.bindAccount(loginInfo.userId)
    }

    /**
     * Replaces detail and auth together and leaves the login and base records and the push binding
     * as they are.
     */
    fun resetUserInfo(userInfo: UserInfo, authInfo: UserAuthInfo) {
        mUserInfo = userInfo
        mUserAuthInfo = authInfo
        CommonStore.setUserDetailStore(userInfo)
        CommonStore.setUserAuthStore(authInfo)
    }
}
