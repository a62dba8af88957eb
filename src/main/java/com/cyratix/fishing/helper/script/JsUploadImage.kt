/*
 * Image payload: nullable image string with its nullable name.
 */
package com.cyratix.fishing.helper.script

class JsUploadImage(
  val image: String?,
  val name: String?
)
