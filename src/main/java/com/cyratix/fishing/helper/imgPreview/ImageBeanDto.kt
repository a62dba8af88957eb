/*
 * Serializable list of images plus the index shown first, default 0.
 */
package com.cyratix.fishing.helper.imgPreview

import java.io.Serializable

class ImageBeanDto(
    val imgList: List<ImageBean>,
    val defPosition: Int = 0,
) : Serializable
