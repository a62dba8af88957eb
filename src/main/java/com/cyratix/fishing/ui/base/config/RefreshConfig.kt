/*
 * Extension that gives a refresh layout a Material-style pull header tinted with the app's main
 * theme colour.
 */
package com.cyratix.fishing.ui.base.config

import com.cyratix.fishing.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.configRefresh() {
    setRefreshHeader(MaterialHeader(context).apply {
        setColorSchemeResources(R.color.colorMainTheme)
    })
}
