package com.cyratix.fishing.bean.biz.menu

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
) {

    /**
     * 转换为小程序
     */
    fun toApplet(): AppletInfo {
        // Names cross over: moduleType becomes code, moduleCode becomes iconUrl, and outLinkPath
        // becomes packageUrl. Null strings become empty, moduleParam may stay null, and children
        // are not converted.
        return AppletInfo(
            name = this.name ?: "",
            code = this.moduleType ?: "",
            iconUrl = this.moduleCode ?: "",
            iconPath = this.titleIcon ?: "",
            path = this.innerLinkPath ?: "",
            packageUrl = this.outLinkPath ?: "",
            extroInfo = this.moduleParam
        )
    }
}
