/*
 * Integer constants 0 to 3 selecting which kind of web share to perform.
 */
package com.cyratix.fishing.helper.share

/**
 * @Description: web 分享类型
 */

object WebShareType {
    const val TYPE_TXT = 0;
    const val TYPE_IMAGE = 1;
    const val TYPE_PAGE = 2;
    const val TYPE_MP = 3;
}
