/*
 * Describes a tab by display name, Fragment class and an optional type tag that defaults to empty.
 */
package com.cyratix.fishing.bean.biz.tab

import androidx.fragment.app.Fragment

class TabInfo(val name: String, val clazz: Class<out Fragment>, val type: String = "")
