/*
 * Request holder with nullable url, params, method and header map.
 */
package com.cyratix.fishing.helper.script

class JsParamBean(
  val url: String?,
  val params: Any?,
  val method: String?,
  val header: Map<String, String>?
)
