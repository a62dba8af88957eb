/*
 * Builds the "my" tab page: clickable setting rows, a grid of applet icons from buildMyMenu, the
 * user's name, position and avatar, the version line and a badge shown when notifications are off.
 * initView wires every listener and then fills the page. registerUserInfo re-runs initUser
 * whenever user info changes, and onResume refreshes the notification badge. Network calls go
 * through loadRequestLogic with a request lambda and a result callback, while cache clearing runs
 * as a flow on the IO dispatcher. Outside production, an environment switch appears, and a
 * web-opening row can be revealed by long-pressing the version text.
 */
package com.cyratix.fishing.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.databinding.FragmentMyMainBinding
import com.cyratix.fishing.databinding.ItemMyIconBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.getMatchOrFirst
import com.cyratix.fishing.helper.image.getFileCacheDir
import com.cyratix.fishing.helper.logicExt.changeRequestEnv
import com.cyratix.fishing.helper.logicExt.checkAppVersion
import com.cyratix.fishing.helper.logicExt.getCacheLen
import com.cyratix.fishing.helper.logicExt.handleVersionResult
import com.cyratix.fishing.helper.logicExt.onEnsureAlert
import com.cyratix.fishing.helper.logicExt.openApplet
import com.cyratix.fishing.helper.logicExt.previewUser
import com.cyratix.fishing.helper.logicExt.redirectPrivacy
import com.cyratix.fishing.helper.logicExt.redirectUserAgreement
import com.cyratix.fishing.helper.logicExt.redirectUserLogout
import com.cyratix.fishing.helper.logicExt.registerUserInfo
import com.cyratix.fishing.helper.logicExt.removeChildFile
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicHelper.RoleSelectHelper
import com.cyratix.fishing.helper.network.HostConfig
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.permission.buildMyMenu
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.getFmtFileSize
import com.torravik.common.ext.getPackage
import com.torravik.common.ext.getVersionCode
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class MyMainFragment : BaseFragment<FragmentMyMainBinding>() {
    /**
     * Created only on first access, which is the role-change click, so the helper is never built
     * if that row is never tapped.
     */
    private val mRoleSelectHelper: RoleSelectHelper by lazy {
        RoleSelectHelper(this)
    }

    override fun initBinding(container: ViewGroup?): FragmentMyMainBinding {
        return FragmentMyMainBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.itemPwdModify.setOnClickListener { onPwdModify() }
        mBinding.itemCacheClear.setOnClickListener { onCacheClear() }
        mBinding.itemNotificationsSettings.setOnClickListener { notificationsSettings() }
        mBinding.itemVersion.setOnClickListener { checkNewVersion() }
        mBinding.itemPrivacy.setOnClickListener { redirectPrivacy() }
        mBinding.itemUserAgreement.setOnClickListener { redirectUserAgreement() }
        mBinding.itemFeedback.setOnClickListener {
            startAct(FragmentContainerActivity::class.java, FeedbackFragment::class.java, this, null, -1, null, -1, false)
        }
        mBinding.itemExit.setOnClickListener { onUserExit() }
        mBinding.btnShare.setOnClickListener { onUserShare() }
        // A null user info makes the elvis yield false, so the row stays visible; it is hidden
        // only when isOnlyXZZZ returns true.
        mBinding.itemRoleChange.isVisible =
            !(AppInfo.getUserInfo()?.isOnlyXZZZ() ?: false)
        mBinding.itemRoleChange.setOnClickListener {
            mRoleSelectHelper.showDialog()
        }
        mBinding.vAvatarContainer.setOnClickListener {
            startAct(FragmentContainerActivity::class.java, MyInfoFragment::class.java, this, null, -1, null, -1, false)
        }
        mBinding.imgAvatar.setOnClickListener { previewUser() }

        initExtraItem()
        showEnvSetting()

        // Each row is bound by wrapping the holder's itemView in ItemMyIconBinding. Glide is tied
        // to this fragment so loads stop with its lifecycle.
        val adapter = object : BaseQuickAdapter<AppletInfo, BaseViewHolder>(R.layout.item_my_icon) {
            override fun convert(holder: BaseViewHolder, item: AppletInfo) {
                ItemMyIconBinding.bind(holder.itemView).run {
                    txt.text = item.name
                    Glide.with(this@MyMainFragment).load(item.imgPath).defaultBg().into(img)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].let {
                // H5 entries without an outbound link only get a toast; every other entry,
                // including H5 ones with a link, goes to openApplet.
                if (it.isH5 && it.outLinkPath.isNullOrBlank()) {
                    toastMessage("建设中")
                } else {
                    openApplet(it)
                }
            }
        }
        mBinding.iconRecycler.run {
            addVerticalLM(6)
            this.adapter = adapter
        }
        // The list is supplied after the adapter is attached, so the recycler renders it straight
        // away.
        adapter.setList(buildMyMenu())

        initUser()
        initVersion()

        // Keeps the name, position and avatar in step with later user-info updates without
        // reloading the fragment.
        registerUserInfo {
            initUser()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the badge updates after the user returns from the system screen
        // opened by setNotify.
        initNotificatio()
    }

    private fun initNotificatio() {
        val manager = NotificationManagerCompat.from(requireContext())
        val isOpened = manager.areNotificationsEnabled()

        // The badge is visible only when notifications are disabled; its text is set only in that
        // case because otherwise it is hidden.
        mBinding.tTzIcon.show(!isOpened)
        if (!isOpened) {
            mBinding.tTzIcon.text = "已关闭"
        }
    }

    private fun onUserShare() {
        val userData = AppInfo.getUserBaseInfo()?.qwUserId
        // Both a null and a blank qwUserId stop here with a toast, so no request is sent.
        if (userData.isNullOrBlank()) {
            toastMessage("企微信息为空")
            return
        }
        checkRedirectShare(userData)
    }

    /**
     * 跳转
     */
    private fun checkRedirectShare(userId: String) {
        loadRequestLogic({
            ServiceFactory.apiService.userContact(userId)
        }) {
            // A null response value shows an error toast; a present value with a null qrCode still
            // opens the share page, passing an empty string under "data".
            it.value?.let {
                startAct(
                    FragmentContainerActivity::class.java, IdShareFragment::class.java, this@MyMainFragment,
                    bundleOf("data" to (it.qrCode ?: "")), -1, null, -1, false
                )
            } ?: toastMessage("信息有误")
        }
    }

    private fun initExtraItem() {
        val showExtra = !HostConfig.mIsProduct  //生产环境隐藏 网页打开功能
        with(mBinding.itemWeb) {
            // The row always starts hidden on each initView. Long-press is handled only when it is
            // still gone, so repeated long presses do not re-toast or re-register the click.
            // Returning true consumes the long press.
            show(false)
            if (showExtra) {
                mBinding.txtVersion.setOnLongClickListener {
                    if (mBinding.itemWeb.isGone) {
                        toastMessage("可打开网页，下次进入需要重新长按")
                        show(true)
                        this.setOnClickListener { openWeb() }
                    }
                    true
                }
            }

        }

    }

    private fun showEnvSetting() {
        val show = !HostConfig.mIsProduct  //生产环境隐藏 环境配置 功能
        mBinding.itemEnvChange.show(show)
        if (show) {
            mBinding.itemEnvChange.setOnClickListener { changeRequestEnv() }
            // getEnvIndex selects the entry in VALID_ENV whose name is shown as the row's hint.
            val curEnvName =
                HostConfig.VALID_ENV[HostConfig.getEnvIndex()].name
            mBinding.itemEnvChange.showHintText(curEnvName)
        }
    }

    private fun notificationsSettings() {
        val manager = NotificationManagerCompat.from(requireContext())
        val isOpened = manager.areNotificationsEnabled()
        // The title, message and button label depend on the current state, but both positive paths
        // call setNotify, which only opens system settings; the app never toggles notifications
        // itself.
        AlertDialog.Builder(requireActivity())
            .setTitle(if (isOpened) "是否关闭通知" else "是否开启通知")
            .setMessage(if (isOpened) "关闭通知将无法接收各类消息,请慎重。" else "")
            .setNegativeButton("取消", null)
            .setPositiveButton(if (isOpened) "关闭" else "开启") { _, _ -> setNotify(requireContext()) }
            .create().show()
    }

    private fun onCacheClear() {
        requireContext().onEnsureAlert("确认清除？") {
            // Launched in lifecycleScope so the work is cancelled with the fragment's lifecycle.
            // flowOn moves the flow body to IO, which Glide's clearDiskCache requires, since it
            // must not run on the main thread.
            lifecycleScope.launch {
                mLoadAction.show("操作中…")
                flow {
                    // The total is computed before deletion and used only for the debug log.
                    val totalFileSize = requireContext().getCacheLen()
                    Timber.d("==>total cache size: ${requireContext().getFmtFileSize(totalFileSize)}")
                    Glide.get(requireContext()).clearDiskCache()
                    requireContext().getFileCacheDir().removeChildFile()
                    emit(true)
                }.flowOn(Dispatchers.IO).catch {
                    mLoadAction.hide()
                    toastMessage(it.message ?: "失败")
                }.collect {
                    mLoadAction.hide()
                    toastMessage("清除成功")
                }
            }
        }
    }

    private fun checkNewVersion() {
        loadRequestLogic({
            requireContext().checkAppVersion()
        }, "检查中…") {
            // The result is passed with true, and the callback reports whether a newer version
            // exists. The "no update" toast appears only when there is none, while the badge is
            // updated in both cases.
            requireContext().handleVersionResult(it, true) { hasNew ->
                if (!hasNew) toastMessage("无更新")
                showVersionInfo(hasNew)
            }
        }
    }

    private fun onPwdModify() {
        // A missing user or mobile passes an empty string to the reset page.
        val phone = AppInfo.getUserBaseInfo()?.mobile ?: ""
        startAct(
            FragmentContainerActivity::class.java, PwdResetFragment::class.java, this,
            bundleOf("data" to phone), -1, null, -1, false
        )
    }

    private fun openWeb() {
        val editText = EditText(requireContext())
        editText.hint = "输入网址"
        AlertDialog.Builder(requireContext())
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val entity = TransferWebInfo(editText.text.toString().trim())
                startAct(
                    FragmentContainerActivity::class.java, WebFragment::class.java, this,
                    bundleOf("data" to entity), -1, null, -1, false
                )
            }.create().show()
    }

    private fun initVersion() {
        // Combines versionName with getVersionCode, e.g. versionName 1.2.0 and code 15 give "当前版本
        // v1.2.0(15)". The badge then reflects the flag stored in CommonStore rather than a fresh
        // check.
        requireContext().getPackage().also { info ->
            mBinding.txtVersion.text =
                "当前版本 v${info.versionName}(${requireContext().getVersionCode()})"
        }
        showVersionInfo(CommonStore.hasNewVersion())
    }

    /**
     * 展示版本信息
     */
    fun showVersionInfo(hadNew: Boolean) {
        // Public, so code outside this fragment can also toggle the new-version badge.
        mBinding.tVersionIcon.show(hadNew)
    }

    private fun onUserExit() {
        AlertDialog.Builder(requireActivity())
            .setTitle("确认退出?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                onLogout()
            }.create().show()
    }

    private fun onLogout() {
        requireContext().redirectUserLogout()
    }

    /**
     * Base info supplies the name and photo, and user info supplies the identity list. defString
     * is applied to the possibly null name and position before display.
     */
    private fun initUser() {
        val userInfo = AppInfo.getUserInfo()
        val userBaseInfo = AppInfo.getUserBaseInfo()
        mBinding.txtName.text = userBaseInfo?.fullname.defString()

        // Mirrors the rule for the role-change row: the description shows when user info is null
        // or isOnlyXZZZ is false.
        mBinding.txtDesc.isVisible = null == userInfo || !userInfo.isOnlyXZZZ()
        mBinding.txtDesc.text =
            userInfo?.userIdentityList.getMatchOrFirst { it.chooseFlag }?.posName.defString()

        val png = userBaseInfo?.photo.getPhotoPath()
        Glide.with(this).load(png).defaultAvatar().into(mBinding.imgAvatar)
    }

    /**
     * 打开通知设置
     */
    fun setNotify(context: Context) {
        // The first attempt opens the app's notification settings screen. The package and uid are
        // passed under both the Settings extra keys and the plain "app_package" and "app_uid"
        // keys.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                context.packageName
            )
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS //找不到直接转应用信息界面
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }
    }

    companion object {
        const val MAX_COUNT = 6
    }
}
