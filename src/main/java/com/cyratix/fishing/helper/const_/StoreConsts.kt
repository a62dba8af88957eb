/*
 * Distinct string keys that share a store_ prefix; changing a value means anything saved under the
 * old key is no longer looked up.
 */
package com.cyratix.fishing.helper.const_

object StoreConsts {

    const val STORE_APP_ENV = "store_app_env"
    const val STORE_USER_BASE = "store_user_base"
    const val STORE_LOGIN_INFO = "store_login_info"
    const val STORE_USER_INFO = "store_user_info"
    const val STORE_USER_AUTH = "store_user_auth"
    const val STORE_USER_AUTH_MENU = "store_user_auth_menu"
    const val STORE_USER_DETAIL = "store_user_detail"
    const val STORE_READ_POLICY = "store_is_read_policy"
    const val STORE_HAS_NEW_VERSION = "store_has_new_version"

}
