/*
 * Turns share requests into RxWechat and RxWW share calls. webShare and shareWeb parse a JSON
 * string holding shareType and params, build one request for that type, subscribe at once and
 * report a Boolean through the callback, with any error reported as false. shareMP and shareMp
 * build mini-program requests from data objects off the main thread, shrinking the thumbnail, then
 * return the share Observable for the caller to subscribe. Base64 images are written to one cache
 * file whose path is granted to the receiving package.
 */
package com.cyratix.fishing.helper.share

import android.graphics.Bitmap
import com.cyratix.fishing.AppContext
import com.cyratix.fishing.helper.ext.base64ToFile
import com.cyratix.fishing.helper.ext.base642Byte
import com.cyratix.fishing.helper.ext.getGrantPath as getGrantPathUtil
import com.cyratix.fishing.helper.image.getImageCache
import com.cyratix.share.ww.RxWW
import com.cyratix.share.ww.request.WMiniProgram
import com.cyratix.share.ww.request.WWImage
import com.cyratix.share.ww.request.WWText
import com.cyratix.share.ww.request.WWWebPage
import com.cyratix.share.wx.RxWechat
import com.cyratix.share.wx.request.ImageRequest
import com.cyratix.share.wx.request.MPRequest
import com.cyratix.share.wx.request.TxtRequest
import com.cyratix.share.wx.request.WebRequest
import com.torravik.common.ext.getLimitByte
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.json.JSONObject
import timber.log.Timber

const val DEF_URL = "https://www.share.example/"

fun RxWechat.webShare(inputJson: String, callback: (Boolean) -> Unit) {
  val json = JSONObject(inputJson)
  // A missing shareType reads as -1, which matches no listed type and lands in the else branch.
  var observable = when (json.optInt("shareType", -1)) {
    // A missing or non-object params gives Observable.just(false), so the callback gets false
    // without calling the SDK.
    WebShareType.TYPE_IMAGE -> json.optJSONObject("params")?.run {
      val path = optString("imageData", "")
      shareWXImage(
        ImageRequest(
          localPath = getGrantPath(getCacheImgFile(path), "com.tencent.mm"),
          thumbBytes = optString("thumbData", "").getThumbDateByte(),
          type = ImageRequest.TYPE_LOCAL,
        )
      )
    } ?: Observable.just(false)
    WebShareType.TYPE_PAGE -> json.optJSONObject("params")?.run {
      shareWebpage(
        WebRequest(
          optString("webpageUrl", ""),
          optString("title", ""),
          optString("description", ""),
          thumb = optString("thumbData", "").getThumbDateByte(),
        )
      )
    } ?: Observable.just(false)
    WebShareType.TYPE_MP -> json.optJSONObject("params")?.run {
      shareMiniProgram(
        MPRequest(
          optString("userName", ""),
          optString("path", ""),
          optString("title", ""),
          optString("description", ""),
          optString("webpageUrl", "").let { if (it.isNullOrBlank()) DEF_URL else it },
          optInt("channel", 0),
          optString("hdImageData", "").getThumbDateByte()
        )
      )
    } ?: Observable.just(false)
    // For text, params is read as a plain string; the else branch does the same, so an unknown
    // type still shares params as text.
    WebShareType.TYPE_TXT->shareWxText(
      TxtRequest(
        json.optString("params")
      )
    )
    else ->shareWxText(
      TxtRequest(
        json.optString("params")
      )
    )
  }
  // No scheduler is set here, so the callback runs on whichever thread the share Observable emits
  // on; errors are logged and reported as false.
  observable.subscribe({
    callback(it)
  }, {
    Timber.d(it.message)
    callback(false)
  })
}

/**
 * Base64 that fails to decode yields an empty array instead of throwing, so a bad thumbnail does
 * not abort the share.
 */
fun String.getThumbDateByte(): ByteArray {
  return try {
    this.base642Byte()
  } catch (e: Exception) {
    ByteArray(0)
  }
}

/**
 * just(1) only starts the chain; observeOn(io) moves the map, and with it the bitmap compression,
 * off the main thread before the share is issued on the main thread. A null thumb becomes an empty
 * array and a null webUrl becomes DEF_URL.
 */
fun RxWechat.shareMP(data: MpShareData) = Observable.just(1).observeOn(Schedulers.io())
  .map {
    MPRequest(
      data.appId,
      data.path,
      data.title,
      data.description,
      data.webUrl ?: DEF_URL,
      thumb = data.thumb?.run { getDecreaseBArray(this, 128000) } ?: ByteArray(0)
    )
  }.observeOn(AndroidSchedulers.mainThread())
  .flatMap {
    shareMiniProgram(entity = it)
  }

/**
 * Same flow as shareMP, building a WMiniProgram from the WWMpShareData fields.
 */
fun RxWW.shareMp(data: WWMpShareData) = Observable.just(1).observeOn(Schedulers.io())
  .map {
    WMiniProgram(
      agentId = data.agentId,
      schema = data.schemaId,
      userName = data.mpId,
      path = data.path,
      title = data.title,
      description = data.description,
      imgData = data.thumb?.run { getDecreaseBArray(this, 128000) } ?: ByteArray(0)
    )
  }.observeOn(AndroidSchedulers.mainThread()).flatMap { miniProgram ->  shareMiniProgram(entity = miniProgram) }

/**
 * Unlike webShare, an unknown or missing shareType gives false here rather than a text share.
 */
fun RxWW.shareWeb(inputJson: String, callback: (Boolean) -> Unit) {
  val json = JSONObject(inputJson)
  var observable = when (json.optInt("shareType", -1)) {
    WebShareType.TYPE_TXT -> json.optString("params").run {
      shareText(WWText(TPConfig.WW_ENING_AGENT_ID, this))
    }
    WebShareType.TYPE_IMAGE -> json.optJSONObject("params")?.run {
      val path = optString("imageData", "")
      val targetFile = getCacheImgFile(path)
      shareImage(
        WWImage(
          agentId = TPConfig.WW_ENING_AGENT_ID,
          filePath = getGrantPath(targetFile, "com.tencent.wework"),
          fileName = targetFile.name,
        )
      )
    } ?: Observable.just(false)
    WebShareType.TYPE_PAGE -> json.optJSONObject("params")?.run {
      shareWebPage(
        WWWebPage(
          agentId = TPConfig.WW_ENING_AGENT_ID,
          pageUrl = optString("webpageUrl", ""),
          title = optString("title", ""),
          description = optString("description", ""),
          thumbData = optString("thumbData", "").getThumbDateByte(),
        )
      )
    } ?: Observable.just(false)
    // The mini-program agentId comes from params, while the other types use
    // TPConfig.WW_ENING_AGENT_ID.
    WebShareType.TYPE_MP -> json.optJSONObject("params")?.run {
      shareMiniProgram(
        WMiniProgram(
          agentId = optString("agentId", ""),
          schema = optString("schemaId", ""),
          path = optString("path", ""),
          userName = optString("userName", ""),
          title = optString("title", ""),
          description = optString("description", ""),
          imgData = optString("hdImageData", "").getThumbDateByte()
        )
      )
    } ?: Observable.just(false)
    else -> Observable.just(false)
  }
  observable.subscribe({
    callback(it)
  }, {
    Timber.d(it.message)
    callback(false)
  })
}

/**
 * Each call decodes into the same cache name, so the file holds only the most recent image.
 */
private fun getCacheImgFile(imgData: String): File {
  return AppContext.INSTANCE.getImageCache("tempLocal.jpg").apply {
    base64ToFile(imgData, absolutePath)
  }
}

/**
 * Passes the file, the provider authority and a one-package list to the ext getGrantPath.
 */
private fun getGrantPath(file: File, pkgName: String) = AppContext.INSTANCE.getGrantPathUtil(
  file,
  "com.cyratix.SuperProperty.provider",
  listOf(pkgName)
)


/**
 * totalCount is the byte limit for getLimitByte; the default is 131072, but both callers pass
 * 128000.
 */
private fun getDecreaseBArray(bitmap: Bitmap, totalCount: Int = 128 * 1024): ByteArray {
  return bitmap.getLimitByte(totalCount, false)
}
