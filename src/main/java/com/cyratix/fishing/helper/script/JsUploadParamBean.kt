/*
 * Upload request pairing url and headers with one JsUploadImage.
 */
package com.cyratix.fishing.helper.script

class JsUploadParamBean(
  val url: String?,
  val params: JsUploadImage?,
  val header: Map<String, String>?
)
