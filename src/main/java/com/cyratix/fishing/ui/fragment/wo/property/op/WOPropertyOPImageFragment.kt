/*
 * Shows a reference image and a photo picker for one patrol node, which arrives as the serialized
 * "data" argument. On submit it uploads the kept photos and sends the resulting URL through
 * CoroutineBus, then closes the host activity. initView must run first because it sets mData,
 * which onSubmit and onImageHandle both read. Picker results come back through onActivityResult
 * and are passed on to imgTake.
 */
package com.cyratix.fishing.ui.fragment.wo.property.op

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.biz.OptionFile
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailNodeInfo
import com.cyratix.fishing.databinding.FragmentWoPropertyOpImageBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.optionUploadFile
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.Serializable

class WOPropertyOPImageFragment : BaseFragment<FragmentWoPropertyOpImageBinding>() {

    companion object {
        /**
         * Request code handed to imgTake.initPhoto; onActivityResult passes every result to
         * imgTake without checking this code itself.
         */
        const val REQ_PHOTO = 10001
    }

    private lateinit var mData: WOPropertyOPDetailNodeInfo

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyOpImageBinding {
        return FragmentWoPropertyOpImageBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("巡更现场图片")
        // A missing or wrongly typed argument closes the activity before mData is assigned; the
        // early return keeps the rest of setup from touching it.
        val data = arguments?.getSerializable("data") as? WOPropertyOPDetailNodeInfo
        if (data == null) {
            requireActivity().finish()
            return
        }
        mData = data
        mBinding.apply {
            imgNormal.initImage(mData.pic_example_url.defString("[]"))
            imgTake.initPhoto(REQ_PHOTO, mData.pic_url.defString("[]")) { this@WOPropertyOPImageFragment }

            btnSubmit.registerCallback { onSubmit() }
        }
    }

    private fun onSubmit() {
        mBinding.apply {
            val selectImage = imgTake.getSelectImage()
            // Nodes that need a photo require at least one image; other nodes may submit with
            // none.
            if (mData.isNeedPhoto && selectImage.isEmpty()) {
                toastMessage("请至少保留一张图片")
                return
            }

            // With nothing to upload, an empty URL is reported straight away and no network work
            // starts.
            if (selectImage.isEmpty()) {
                onImageHandle("")
                return
            }

            // The job is kept so the onHide handler below can cancel the upload when the loading
            // dialog is dismissed.
            val job = lifecycleScope.launch {
                val files = selectImage.map { OptionFile(it.path, it.extraInfo) }
                mLoadAction.show("提交中…")
                optionUploadFile(requireContext(), files)
                    .catch {
                        // On failure only the dialog and a toast react, so the activity stays open
                        // for another try.
                        mLoadAction.hide()
                        toastMessage(it.getErrMessage())
                    }
                    .collect {
                        // The value emitted by the upload is passed on as the image URL, and
                        // onImageHandle then closes the activity.
                        mLoadAction.hide()
                        onImageHandle(it)
                    }
            }

            mLoadAction.onHide { job.cancel() }
        }
    }

    private fun onImageHandle(url: String) {
        CoroutineBus.instance.send(
            OpImageChangeEvent(
                id = mData.id_ ?: "",
                imageUrl = url,
            )
        )
        requireActivity().finish()
    }

    /**
     * Bus payload pairing a node id with its uploaded image URL, which is empty when no photo was
     * kept.
     */
    class OpImageChangeEvent(
        val id: String,
        val imageUrl: String,
    ) : Serializable

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mBinding.imgTake.onActivityResult(requestCode, resultCode, data)
    }

}
