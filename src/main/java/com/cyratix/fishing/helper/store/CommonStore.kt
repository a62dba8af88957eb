/*
 * Persists session and app-state values in the shared multi-process store, keeping structured
 * objects as Gson JSON strings under fixed keys. Each setter hands its object to defSet, which
 * writes the JSON or null, and each getter calls defGet, which parses the text back into the
 * declared type. Flag and environment values bypass JSON and go straight to the store's boolean
 * and string methods.
 */
package com.cyratix.fishing.helper.store

import com.cyratix.fishing.bean.biz.menu.StoreAuthMenuDto
import com.cyratix.fishing.bean.result.user.LoginInfo
import com.cyratix.fishing.bean.result.user.UserAuthInfo
import com.cyratix.fishing.bean.result.user.UserBaseInfo
import com.cyratix.fishing.bean.result.user.UserInfo
import com.cyratix.fishing.bean.store.StoreLoginInfo
import com.google.gson.Gson

/**
 * @Description: 流水本地常用数据
 */
object CommonStore {

    private val mGson = Gson()

    fun setUserStore(info: LoginInfo?) {
        defSet("store_user_info", info)
    }
    fun setUserBaseStore(info: UserBaseInfo?) {
        defSet("store_user_base", info)
    }
    fun setUserDetailStore(info: UserInfo?) {
        defSet("store_user_detail", info)
    }
    fun setUserAuthStore(info: UserAuthInfo?) {
        defSet("store_user_auth", info)
    }
    fun setStoreLoginInfo(info: StoreLoginInfo?) {
        defSet("store_login_info", info)
    }
    /**
     * Falls back to an empty string when no environment has been saved.
     */
    fun getAppEnv()=
        StoreFactory.defMultiProcess.getString("store_app_env")?: ""

    fun resetAppEnv(env: String) {
        StoreFactory.defMultiProcess.set("store_app_env",env)
    }
    fun resetUserAuthMenu(info: StoreAuthMenuDto?) {
        defSet("store_user_auth_menu",info)
    }

    fun isReadPolicy()=
        StoreFactory.defMultiProcess.getBool("store_is_read_policy", false)
    fun readPolicy(read: Boolean=true){
        StoreFactory.defMultiProcess.set("store_is_read_policy",read)
    }
    fun hasNewVersion()=
        StoreFactory.defMultiProcess.getBool("store_has_new_version", false)
    fun updateHasVersion(has: Boolean=true){
        StoreFactory.defMultiProcess.set("store_has_new_version",has)
    }


    fun getUserStore(): LoginInfo? =
        defGet("store_user_info")
    fun getUserBaseStore(): UserBaseInfo? =
        defGet("store_user_base")
    fun getUserDetailStore(): UserInfo? =
        defGet("store_user_detail")
    fun getUserAuthStore(): UserAuthInfo? =
        defGet("store_user_auth")
    fun getStoreLoginInfo(): StoreLoginInfo? =
        defGet("store_login_info")
    fun getUserAuthMenu(): StoreAuthMenuDto? =
        defGet("store_user_auth_menu")


    /**
     * Returns null when the key holds no text; if the stored text fails to parse, the key is
     * overwritten with null so later reads do not keep failing on the same value.
     */
    private inline fun <reified T> defGet(key: String): T? {
        val data = StoreFactory.defMultiProcess.getString(key)
        try {
            if(data==null) return null
            return mGson.fromJson(data,T::class.java)
        }catch (e:Exception){}
        // 解析失败时清除损坏的数据
        StoreFactory.defMultiProcess.set(key,null as String?)
        return null
    }
    private fun defSet(key: String,value:Any?){
        // A null object is written as a null string rather than as the four-character JSON text
        // null.
        val json = if (value==null) null else mGson.toJson(value)
        StoreFactory.defMultiProcess.set(key,json)
    }

}
