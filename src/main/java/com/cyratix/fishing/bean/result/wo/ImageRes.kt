/*
 * Describes an image: only id is required, while name, path and size may be null.
 */
package com.cyratix.fishing.bean.result.wo

class ImageRes(
    val id: String,
    val name: String?,
    val path: String?,
    val size:Long?
)
