/*
 * Wraps one nullable UserBaseInfo in a Serializable object, and serializing it succeeds only if
 * that user value is serializable too.
 */
package com.cyratix.fishing.component

import com.cyratix.fishing.bean.result.user.UserBaseInfo

import java.io.Serializable

class UserRefreshEvent(val user: UserBaseInfo?) : Serializable
