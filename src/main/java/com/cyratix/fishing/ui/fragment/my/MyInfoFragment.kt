/*
 * Shows the signed-in user's profile, lets the user replace the avatar from the camera or gallery,
 * opens a web page for editing the intro, and can send an account write-off request. Display
 * values come from AppInfo in refreshUserInfo. That method runs once in initView and runs again
 * from the registerUserInfo callback. An avatar change starts in the PhotoChooseHelper callback
 * and goes to onGetImage, which uploads the file, sends the returned path to userModify and then
 * calls refreshUser. Both network paths show mLoadAction before they start and hide it in both the
 * catch and the collect branch.
 */
package com.cyratix.fishing.ui.fragment.my

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.cyratix.fishing.bean.request.ReqUserModify
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.databinding.FragmentMyInfoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.getPhoneHide
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.image.PhotoChooseCallback
import com.cyratix.fishing.helper.image.PhotoChooseHelper
import com.cyratix.fishing.helper.logicExt.previewUser
import com.cyratix.fishing.helper.logicExt.refreshUser
import com.cyratix.fishing.helper.logicExt.registerUserInfo
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.uploadFile
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.common.WebFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class MyInfoFragment:BaseFragment<FragmentMyInfoBinding>() {
    /**
     * Created in initView, so selectPhoto and onActivityResult depend on initView having run
     * first.
     */
    private lateinit var mChooseHelper: PhotoChooseHelper

    override fun initBinding(container: ViewGroup?): FragmentMyInfoBinding {
        return FragmentMyInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("个人信息")

        mBinding.vAvatar.setOnClickListener { selectPhoto() }
        // The picture inside vAvatar gets its own listener, so taps on the picture itself go to
        // previewUser instead of selectPhoto.
        mBinding.vAvatar.getAvatar().setOnClickListener { previewUser() }

        mBinding.vZx.registerCallback{
            AlertDialog.Builder(requireContext())
                .setTitle("是否确认注销")
                .setNegativeButton("取消") { _, _ ->
                }
                .setPositiveButton("确定") { _, _ ->
                    lifecycleScope.launch {
                        mLoadAction.show("注销中…")
                        val body = JSONObject().apply {
                            // The write-off request body carries only an empty otherReason.
                            put("otherReason", "")
                        }
                        flow {
                            val bean = ServiceFactory.apiService.writeOffUser(body)
                            // A noAuth response becomes an AppNoAuthException, so it reaches catch
                            // like any other failure and is not emitted.
                            if (bean.noAuth) {
                                throw AppNoAuthException(bean.message ?: "未授权受用")
                            }
                            emit(bean)
                        }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                            mLoadAction.hide()
                            toastMessage(it.getErrMessage())
                        }.collect{
                            mLoadAction.hide()
                            if(it.state){
                                ToastUtils.showLong(it.message.toString())
                            }else{
                                ToastUtils.showLong(it.message.toString())
                            }
                        }
                    }
                }
                .create().show()
        }


        mChooseHelper = PhotoChooseHelper(this, object : PhotoChooseCallback{
            override fun onResult(result: Uri?, path: String) {
                onGetImage(path)
            }
        }).apply {
            mEnableCrop=false
        }

        refreshUserInfo()
        // Besides this first fill, refreshUserInfo runs again whenever the registerUserInfo
        // callback fires.
        registerUserInfo { refreshUserInfo() }
    }

    private fun refreshUserInfo() {
        val user = AppInfo.getUserInfo()

        // Shows pathName of the first entry in userIdentityXZZZList. A null or empty list yields
        // null here, and defString() supplies the shown value.
        mBinding.vBm.setValue(user?.userIdentityXZZZList?.getOrNull(0)?.pathName.defString())

        // When getUserBaseInfo() is null, the name, role, contact, intro and avatar keep whatever
        // they already showed.
        AppInfo.getUserBaseInfo()?.let { userInfo ->
            mBinding.vName.setValue(userInfo.fullname.defString())
            mBinding.vRole.setValue(AppInfo.getSelectUserIdentity()?.orgName.defString())
            // The mobile number is passed through getPhoneHide before display.
            mBinding.vContact.setValue(userInfo.mobile.getPhoneHide().defString())
            mBinding.vIntro.apply {
                enablePressAble(true)
                setValue(userInfo.selfIntroduction.defString())
                // Because the listener is set here, each refresh replaces it rather than adding
                // another.
                setOnClickListener { toIntroEdit() }
            }

            Glide.with(requireContext()).load(userInfo.photo.getPhotoPath()).defaultAvatar().into(mBinding.vAvatar.getAvatar())
        }


    }

    private fun toIntroEdit() {
        val d = TransferWebInfo(WebCommonUrl.URL_INTRO_EDIT)
        // The page address goes to WebFragment as a TransferWebInfo under the "data" key, hosted
        // by FragmentContainerActivity.
        startAct(FragmentContainerActivity::class.java, WebFragment::class.java, this, bundleOf("data" to d))
    }

    private fun selectPhoto() {
        AlertDialog.Builder(requireContext())
            .setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, arrayOf("拍照", "相册"))) { _, which ->
                if(which==0){
                    mChooseHelper.photoTake()
                }else{
                    mChooseHelper.photoChoose()
                }
            }
            .create().show()
    }

    private fun onGetImage(filePath: String) {
        Timber.d("==>onGetImage: $filePath")
        // An empty path returns before the loader is shown or any upload starts.
        if (filePath.isEmpty()) return
        lifecycleScope.launch {
            mLoadAction.show("提交中…")
            uploadFile(requireContext(), listOf(filePath))
                .flatMapConcat { filePath ->
                    //上传接口返回的图片路径
                    val path = JSONArray(filePath).getString(0)

                    val body = ReqUserModify("media/$path")
                    // flatMapConcat starts this modify request for each upload result, one after
                    // another.
                    flow {
                        val bean = ServiceFactory.apiService.userModify(body)
                        if (bean.noAuth) {
                            throw AppNoAuthException(bean.message ?: "未授权受用")
                        }
                        emit(bean)
                    }.flowOn(Dispatchers.IO).composeDeny(true)
                }.catch {
                    mLoadAction.hide()
                    toastMessage(it.getErrMessage())
                }.collect{
                    mLoadAction.hide()
                    // On success the user is reloaded through refreshUser. Otherwise the
                    // response's own error message is toasted.
                    if(it.state){
                        toastMessage("修改成功")
                        refreshUser()
                    }else{
                        it.toastErrMessage()
                    }
                }
        }
    }

    private fun refreshUser() {
        requireContext().refreshUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera and gallery results are handed to mChooseHelper so it can process the requests it
        // started.
        mChooseHelper.onActivityResult(requestCode, resultCode, data)
    }
}
