package com.cyratix.fishing.bean.biz

/**
 * 多选文件对象
 */
class OptionFile(
    val path: String,
    val uploadInfo: String = ""
)
