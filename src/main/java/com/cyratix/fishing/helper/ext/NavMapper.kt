package com.cyratix.fishing.helper.ext

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * 导航栏item对应的mapper
 */
class NavMapper(
    @IdRes val itemId: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val menuCode: String,
    val fragmentClass: Class<out Fragment>,
    val lightMode: Boolean = false,
)
