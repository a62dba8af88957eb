/*
 * Shows a share card with the user's avatar, name, position, intro and phone, plus the image at
 * the path passed in the "data" argument, above a bar of three actions. initView reads the
 * argument and fills the card, then initBottom builds the bar and slides it in once the list has
 * been laid out. Each tap first asks for storage permission and then routes by list position to
 * one of two share flows or to a local save. All three render the on-screen card to a cached PNG
 * through getImageSaveFile. The share flows then pass that path through getGrantPath for the
 * target package before handing it to their share client.
 */
package com.cyratix.fishing.ui.fragment.my

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.FragmentIdShareBinding
import com.cyratix.fishing.databinding.ItemIdShareBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.getGrantPath
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.handleWW
import com.cyratix.fishing.helper.ext.handleWx
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.ext.notifyPhotoScan
import com.cyratix.fishing.helper.image.getImageCache
import com.cyratix.fishing.helper.image.getPicPath
import com.cyratix.fishing.helper.permission.requestStorage
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.share.ww.RxWW
import com.cyratix.share.ww.request.WWImage
import com.cyratix.share.wx.RxWechat
import com.cyratix.share.wx.request.ImageRequest
import com.cyratix.share.wx.request.ReqShareType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.getLimitByte
import com.torravik.common.ext.onLaidOut
import com.torravik.common.ext.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * 分享页（转发到微信、企业微信，保存图片）
 * <p> 介绍：
 * <p> inputParams(String data)：图片文件的地址
 */
class IdShareFragment : BaseFragment<FragmentIdShareBinding>() {
    /**
     * 文件地址
     */
    private var mSharePath = ""
    /**
     * 底部
     */
    private val mItemList = mutableListOf<BottomItem>()
    /**
     * 微信分享
     */
    private val mRxWechat: RxWechat by lazy { RxWechat(requireActivity()) }
    /**
     * WWShare
     */
    private val mRxWW: RxWW by lazy { RxWW(requireActivity()) }

    override fun initBinding(container: ViewGroup?): FragmentIdShareBinding {
        return FragmentIdShareBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideToolBar(true)

        // A missing or blank argument closes the host activity at once, so nothing below runs and
        // mSharePath stays empty.
        val data = arguments?.getString("data") ?: ""
        if (data.isBlank()) {
            requireActivity().finish()
            return
        }

        mSharePath = data

        mBinding.btnClose.setOnClickListener {
            requireActivity().finish()
        }

        val user = AppInfo.getUserBaseInfo()
        val pos = AppInfo.getSelectUserIdentity()

        // The user or identity may be null; the null is passed through to getPhotoPath and
        // defString, which decide what is shown.
        Glide.with(this).load(user?.photo.getPhotoPath())
            .defaultAvatar()
            .into(mBinding.imgPhoto)
        mBinding.txtName.text = user?.fullname.defString()
        mBinding.txtPos.text = pos?.posName.defString()
        mBinding.txtIntro.text = user?.selfIntroduction.defString("")
        mBinding.txtPhone.text = getString(R.string.contact_phone, user?.mobile.defString(""))

        Glide.with(this).load(mSharePath)
            .defaultBg()
            .into(mBinding.vQr)

        initBottom()
    }

    /**
     * 初始化底部
     */
    private fun initBottom() {
        // Clearing first keeps exactly three items if initBottom runs again.
        mItemList.clear()
        // The order of this list is what onItemClick relies on: index 0 and 1 go to the two share
        // flows, and any other index saves locally.
        mItemList.addAll(
            listOf(
                BottomItem("微信", R.mipmap.ic_share_wechat),
                BottomItem("企业微信", R.mipmap.ic_share_wecompany),// 企业微信分享
                BottomItem("保存", centerRes = R.mipmap.ic_share_download, needCenter = true)
            )
        )

        val adapter = object :
            BaseQuickAdapter<BottomItem, BaseViewHolder>(R.layout.item_id_share) {
            override fun convert(holder: BaseViewHolder, item: BottomItem) {
                val binding = ItemIdShareBinding.bind(holder.itemView)

                // needCenter switches a row between the plain icon and the download layout; only
                // the save item sets it.
                binding.img.show(!item.needCenter)
                binding.vDownload.show(item.needCenter)

                // A centered item uses centerRes and any other uses res, so each item needs only
                // the field its layout reads.
                if (item.needCenter) binding.imgCenter.setImageResource(item.centerRes)
                else binding.img.setImageResource(item.res)

                binding.txt.text = item.name

                // The position is read when the row is bound and is captured in the click
                // listener.
                holder.adapterPosition.let { pos ->
                    binding.vContainer.setOnClickListener { onItemClick(pos) }
                }
            }
        }

        adapter.setList(mItemList)
        mBinding.recyclerItem.adapter = adapter
        mBinding.recyclerItem.addVerticalLM(mItemList.size)

        // Waiting for layout gives vBottom a real height to start the slide from.
        mBinding.recyclerItem.onLaidOut {
            bottomAppear()
        }
    }

    /**
     * 底部出现动画
     */
    private fun bottomAppear() {
        mBinding.vBottom.apply {
            // Offsetting by the bar's own height puts it just below its resting place, and
            // animating back to 0 slides it up.
            translationY = height.toFloat()
            animate().translationY(0f).start()
        }
    }

    /**
     * 分享项点击
     */
    private fun onItemClick(position: Int) {
        // Every action needs storage permission, including the shares; a refusal returns silently
        // with no message.
        mRxPermission.requestStorage(requireContext()) {
            if (!it.granted) return@requestStorage

            when (position) {
                0 -> {
                    shareToWx()
                }
                1 -> {
                    shareToWW()
                }
                else -> {
                    saveLocal()
                }
            }
        }
    }

    /**
     * 分享成企业微信
     */
    private fun shareToWW() {
        // Inside the handleWW block, the card is rendered and saved, access is granted to the
        // given package, and then the granted path is shared.
        mRxWW.handleWW { executeOnGetPath("com.tencent.wework") { shareToWWUrl(it) } }
    }

    /**
     * 分享名片到企业微信
     */
    private fun shareToWWUrl(path: String) {
        // The file name sent with the image is the last segment of the granted path.
        mRxWW
            .shareImage(WWImage("YOUR_WW_AGENT_ID", path, File(path).name))
            .subscribe({

            }, {

            })
    }

    /**
     * 微信分享
     */
    private fun shareToWx() {
        mRxWechat.handleWx { executeOnGetPath("com.tencent.mm") { shareToWxUrl(it) } }
    }

    /**
     * 分享处理
     */
    private fun executeOnGetPath(pkgName: String, action: (String) -> Unit) {
        // Work runs in lifecycleScope, so the render and collection are cancelled when the
        // fragment's lifecycle ends.
        lifecycleScope.launch {
            mLoadAction.show()

            getImageSaveFile()
                .map { p ->
                    requireContext().getGrantPath(File(p), "com.cyratix.SuperProperty.provider", listOf(pkgName))
                }
                .catch {
                    // The loader is hidden in both catch and collect, so success and failure both
                    // clear it.
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }
                .collect { p ->
                    mLoadAction.hide()
                    // This map has no flowOn after it, so getGrantPath and the action run on the
                    // launching coroutine's dispatcher, while rendering and writing stay on their
                    // own dispatchers.
                    action(p)
                }
        }
    }

    /**
     * 分享到微信
     */
    private fun shareToWxUrl(path: String) {
        // Results are moved to the main thread so the success toast can be shown; errors are only
        // logged.
        mRxWechat.shareWXImage(ImageRequest(path, shareType = ReqShareType.TYPE_CHAT, type = ImageRequest.TYPE_LOCAL))
            .zipWith(Observable.just(path)) { t1, t2 -> Pair(t1, t2) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toastMessage("分享成功")
            }, {
                Timber.e(it, "==>error")
            })
    }

    /**
     * 保存到本地
     */
    private fun saveLocal() {
        lifecycleScope.launch {
            mLoadAction.show()
            getImageSaveFile()
                .catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }
                .collect { p ->
                    mLoadAction.hide()

                    // The copy is named after the current time in milliseconds inside getPicPath's
                    // directory.
                    val toFile = File(requireContext().getPicPath(), "${System.currentTimeMillis()}.jpg")
                    val fromFile = File(p)
                    try {
                        // copyTo without overwrite throws if the target exists. It raises an
                        // IOException subtype, so that case is caught here too, and the success
                        // toast and media scan are skipped.
                        withContext(Dispatchers.IO) { fromFile.copyTo(toFile) }
                    } catch (e: IOException) {
                        toastMessage(e.getErrMessage())
                        return@collect
                    }

                    toastMessage("已保存到 ${toFile.absolutePath}")

                    // The media scan runs only after a successful copy.
                    requireContext().notifyPhotoScan(toFile)
                }
        }
    }

    /**
     * 获取图片保存路径
     */
    private fun getImageSaveFile(): Flow<String> =
        flow {
            // The flow builder is pinned to the main thread by flowOn(Dispatchers.Main), so the
            // view is measured and drawn there. A card with zero width or height makes
            // createBitmap throw, and the callers' catch shows the error.
            val lw = mBinding.vShareCard.width
            val lh = mBinding.vShareCard.height

            val bit = Bitmap.createBitmap(lw, lh, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bit)
            // Filling with white first makes any transparent parts of the card white in the image.
            canvas.drawColor(Color.WHITE)
            mBinding.vShareCard.draw(canvas)

            emit(bit)
        }.flowOn(Dispatchers.Main).map { bit ->
            val b = bit.getLimitByte(5 * 1024 * 1024)
            // Each render gets a new cache file named after the current time in milliseconds.
            val f = requireContext().getImageCache("${System.currentTimeMillis()}.png")
            f.outputStream().use {
                it.write(b)
                it.flush()
            }
            // The absolute path of the cache file is the value passed downstream to both the share
            // and save collectors.
            f.absolutePath
        }.flowOn(Dispatchers.IO)

    /**
     * 底部项
     */
    class BottomItem(val name: String, val res: Int = 0, val centerRes: Int = 0, val needCenter: Boolean = false)
}
