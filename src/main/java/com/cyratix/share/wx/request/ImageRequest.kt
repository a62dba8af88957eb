/*
 * Image share request carrying either a local path or image bytes, with thumbnail bytes.
 */
package com.cyratix.share.wx.request

/**
 * 图片类型分享请求实体类。
 */
class ImageRequest(
    val localPath: String? = null,
    val imgBytes: ByteArray? = null,
    val thumbBytes: ByteArray = ByteArray(0),
    shareType: Int = ReqShareType.TYPE_CHAT,
    val type: Int = TYPE_BYTES,
) : ReqShareType(shareType) {

    companion object {
        const val TYPE_LOCAL = 0
        const val TYPE_BYTES = 1
    }

    /**
     * Any type other than TYPE_LOCAL, not only TYPE_BYTES, reads as false.
     */
    val isLocal: Boolean
        get() = type == TYPE_LOCAL
}
