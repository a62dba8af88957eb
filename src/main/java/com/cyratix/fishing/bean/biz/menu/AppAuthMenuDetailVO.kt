/*
 * Serializable menu node with all fields nullable; children nests nodes of the same type, forming
 * a tree. toApplet copies one node's display and link fields into an AppletInfo and drops ids,
 * parent paths, sort, description and fit versions.
 */
package com.cyratix.fishing.bean.biz.menu

import java.io.Serializable

/**
 * Java serialization of a node succeeds only if the objects held in its Any? fields and children
 * are serializable too.
 */
data class AppAuthMenuDetailVO(
    val androidFitVersion: Any?,
    val authAttrs: Any?,
    val children: List<AppAuthMenuDetailVO>?,
    val id: String?,
    val innerLinkPath: String?,
    val iosFitVersion: Any?,
    val isParent: String?,
    val moduleCode: String?,
    val moduleDesc: Any?,
    val moduleParam: Any?,
    val moduleSort: Any?,
    val moduleType: String?,
    val name: String?,
    val outLinkPath: String?,
    val parentCode: String?,
    val parentId: String?,
    val parentPathCode: String?,
    val parentPathName: String?,
    val text: String?,
    val titleIcon: String?
) : Serializable {

    /**
     * 转换为小程序
     */
    fun toApplet(): AppletInfo {
        // titleIcon becomes imgPath. Null type/code strings become empty, moduleParam may stay
        // null, and children are not converted.
        return AppletInfo(
            name = this.name ?: "",
            moduleType = this.moduleType ?: "",
            moduleCode = this.moduleCode ?: "",
            imgPath = this.titleIcon ?: "",
            innerLinkPath = this.innerLinkPath ?: "",
            outLinkPath = this.outLinkPath ?: "",
            moduleParam = this.moduleParam
        )
    }
}
