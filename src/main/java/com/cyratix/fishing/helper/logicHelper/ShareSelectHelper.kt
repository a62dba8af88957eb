/*
 * Shows a share dialog with two channels, TYPE_WX and TYPE_WCOMPANY. Choosing a channel loads the
 * thumbnail from config.thumbUrl, builds the matching share data and sends it through RxWechat or
 * RxWW. The dialog is created once and kept in mDialog. Each showWithConfig call on a hidden
 * dialog registers both handlers again, so they capture the latest config. The share clients are
 * created lazily, on the first share through their channel.
 */
package com.cyratix.fishing.helper.logicHelper

import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.ShareSelectConfig
import com.cyratix.fishing.helper.ext.handleWW
import com.cyratix.fishing.helper.ext.handleWx
import com.cyratix.fishing.helper.logicExt.getShareBitmap
import com.cyratix.fishing.helper.share.MpShareData
import com.cyratix.fishing.helper.share.WWMpShareData
import com.cyratix.fishing.helper.share.shareMP
import com.cyratix.fishing.helper.share.shareMp
import com.cyratix.fishing.ui.dialog.CommonShareDialog
import com.cyratix.share.ww.RxWW
import com.cyratix.share.wx.RxWechat
import timber.log.Timber

class ShareSelectHelper(val fragment: Fragment) {

    private var mDialog: CommonShareDialog? = null

    private val mRxWechat by lazy { RxWechat(fragment.requireActivity()) }
    private val mRxWW by lazy { RxWW(fragment.requireActivity()) }

    fun showWithConfig(config: ShareSelectConfig) {
        (mDialog ?: CommonShareDialog(fragment.requireActivity()).also {
            mDialog = it
        }).run {
            // When the dialog is already visible, the call returns without registering new
            // handlers, so the handlers keep the earlier config.
            if (isShowing) return@run
            registerWx { handleChannel(TYPE_WX, config) }
            registerWxCompany { handleChannel(TYPE_WCOMPANY, config) }
            show()
        }
    }

    private fun handleChannel(channelType: Int, config: ShareSelectConfig) {
        // Any channel value other than TYPE_WX goes to the second branch.
        fragment.getShareBitmap(config.thumbUrl) { bitmap ->
            val isWx = channelType == TYPE_WX
            // pathAction is told whether the target is the Wechat channel, so each channel can get
            // its own path.
            val path = config.pathAction(isWx)
            val title = config.title
            val description = config.description
            if (isWx) {
                MpShareData(
                    path = path,
                    title = title,
                    description = description,
                    appId = config.mpId,
                    thumb = bitmap
                ).let { data ->
                    mRxWechat.handleWx {
                        // Both success and failure are only logged, and the returned subscription
                        // is not kept.
                        shareMP(data).subscribe({
                            Timber.d("==>ok:$it")
                        }, {
                            Timber.e("==>share error: ", it)
                        })
                    }
                }
            } else {
                // config.mpId fills mpId here, but appId in the Wechat branch.
                WWMpShareData(
                    path = path,
                    title = title,
                    description = description,
                    thumb = bitmap,
                    mpId = config.mpId,
                    schemaId = config.schemaId,
                    agentId = config.agentId
                ).let { data ->
                    mRxWW.handleWW {
                        shareMp(data)
                            .subscribe({ Timber.d("==>ok: $it") }, { Timber.e("==>some thing error: ", it) })
                    }
                }
            }
        }
    }

    companion object {

        const val TYPE_WX = 1
        const val TYPE_WCOMPANY = 2
    }
}
