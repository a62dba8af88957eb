package com.cyratix.fishing.helper.imgPreview

import java.io.Serializable

/**
 * One image to preview: a local file path or an http url.
 */
class ImageBean(val path: String) : Serializable
