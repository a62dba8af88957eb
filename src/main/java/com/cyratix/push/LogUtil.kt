/*
 * Debug logger: while DEBUG is true, it fills the message with args using String.format and writes
 * it to Logcat.
 */
package com.cyratix.push

object LogUtil{

  private var DEBUG = true

  fun d(tag: String?, message: String?, vararg args: Any){
    if(DEBUG){
      val msg = String.format(message!!, *args)
      android.util.Log.d(tag, msg)
    }
  }
}
