/*
 * Wraps a list of AppletInfo menu entries as a single object.
 */
package com.cyratix.fishing.bean.biz.menu

class StoreAuthMenuDto(val list: List<AppletInfo>)
