/*
 * Runs the login screen, which switches between account-and-password login and phone-and-SMS-code
 * login according to mMode. Edits to the four input fields and taps on the agreement checkbox all
 * call enableBtn, which sets the login button's alphaEnable state. toLogin runs getLoginFn on the
 * IO dispatcher and, when the result reports success, passes the LoginInfo to loadUserInfo.
 * loadUserInfo resets the bearer token, fetches the user info, and uses the chosen identity to
 * build two more requests that run together. Only when all three results succeed does it
 * initialise AppInfo, store the mode and account, and open MainActivity; the stored account
 * prefills the matching field on the next start.
 */
package com.cyratix.fishing.ui.fragment.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.MainActivity
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqSmsAction
import com.cyratix.fishing.bean.request.ReqUserBase
import com.cyratix.fishing.bean.result.user.LoginInfo
import com.cyratix.fishing.bean.result.user.LoginInfoDto
import com.cyratix.fishing.bean.store.StoreLoginInfo
import com.cyratix.fishing.databinding.FragmentLoginMainBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.captcha.CaptchaHandleHelper
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.getMatchOrFirst
import com.cyratix.fishing.helper.logicExt.home.getAppAuthReq
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.redirectPrivacy
import com.cyratix.fishing.helper.logicExt.redirectUserAgreement
import com.cyratix.fishing.helper.logicExt.registerPwdOpen
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.helper.user.resetBearerToken
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.my.PwdResetFragment
import com.cyratix.fishing.widget.common.EditInputLayout
import com.cyratix.fishing.widget.common.NoLineClickSpan
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.clickFocus
import com.torravik.common.ext.getResColor
import com.torravik.common.ext.inputPassword
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginMainFragment : BaseFragment<FragmentLoginMainBinding>() {
    /**
     * Starts as MODE_PWD and is replaced in initView by the "data" argument when one is present.
     */
    private var mMode = MODE_PWD
    private lateinit var mCaptchaHelper: CaptchaHandleHelper

    companion object {
        const val MODE_SMS = 0
        const val MODE_PWD = 1
        /**
         * changeMode shows index 0 in password mode and index 1 in SMS mode, so the toggle button
         * is labelled with the mode it switches to.
         */
        val ACTION_ARRAY = arrayOf("短信验证码登录", "手机密码登录")

        /**
         * The mode is stored under "data", the key initView reads. A value other than MODE_SMS or
         * MODE_PWD would hide both input containers, and enableBtn would always return false.
         */
        fun newInstance(mode: Int): Fragment {
            val args = Bundle()
            args.putInt("data", mode)
            val fragment = LoginMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBinding(container: ViewGroup?): FragmentLoginMainBinding {
        return FragmentLoginMainBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        clickFocus()
        // With no arguments, or no "data" key, mMode stays MODE_PWD.
        mMode = arguments?.getInt("data", mMode) ?: mMode
        changeMode(mMode, true)
        mBinding.inputPhone.mText.inputType = InputType.TYPE_CLASS_NUMBER

        // The lambda reads the phone field each time the helper calls it, so it gets the current
        // text rather than the text present at creation. The helper is detached in onDestroyView.
        mCaptchaHelper = CaptchaHandleHelper(requireActivity(), mBinding.btnSms) {
            mBinding.inputPhone.inputText.toString()
        }
        mBinding.imgEye.registerPwdOpen(mBinding.inputPwd.mText)

        mBinding.btnAction.setOnClickListener { inverseAction() }

        mBinding.inputPwd.mText.inputPassword(true)
        initStoreLoginInfo()

        mBinding.inputAccount.mText.addTextChangedListener(afterTextChanged = { enableBtn() })
        mBinding.inputPwd.mText.addTextChangedListener(afterTextChanged = { enableBtn() })
        mBinding.inputPhone.mText.addTextChangedListener(afterTextChanged = { enableBtn() })
        mBinding.inputSms.mText.addTextChangedListener(afterTextChanged = { enableBtn() })
        enableBtn()

        mBinding.btnLogin.setOnClickListener { toLogin() }
        mBinding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        mBinding.checkAgree.setOnClickListener {
            // The view's selected state serves as the checkbox's checked flag; the login button is
            // re-evaluated after each toggle.
            it.isSelected = !it.isSelected
            enableBtn()
        }
        mBinding.btnFindPwd.setOnClickListener { redirectPwdFind() }
        initAgreement()
    }

    private fun redirectPwdFind() {
        startAct<PwdResetFragment, FragmentContainerActivity>(this@LoginMainFragment)
    }

    private fun initStoreLoginInfo() {
        // Nothing is prefilled when no info is stored. A stored mode of MODE_PWD fills the account
        // field; any other mode fills the phone field.
        val info = CommonStore.getStoreLoginInfo() ?: return
        val account = info.account
        if (info.mode == MODE_PWD) {
            mBinding.inputAccount.mText.setText(account)
        } else {
            mBinding.inputPhone.mText.setText(account)
        }
    }

    private fun initAgreement() {
        val builder = SpannableStringBuilder()
        builder.append("我已阅读并同意")
        builder.append(buildClickSpannable("《用户协议》") { redirectUserAgreement() })
        builder.append("和")
        builder.append(buildClickSpannable("《隐私政策》") { redirectPrivacy() })
        val spanTxt = SpannedString(builder)
        mBinding.txtAgreement.apply {
            // LinkMovementMethod is needed for the click spans to receive taps; the transparent
            // highlight hides the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = spanTxt
        }
    }

    private fun buildClickSpannable(txt: String, listener: () -> Unit): CharSequence {
        val spannable = SpannableString(txt)
        val color = requireContext().getResColor(R.color.colorMainTheme)
        // The span covers the whole text, from 0 to txt.length.
        spannable.setSpan(NoLineClickSpan(color, listener), 0, txt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun toLogin() {
        // The click listener is attached whatever enableBtn decided, so the agreement is checked
        // again here.
        if (!mBinding.checkAgree.isSelected) {
            toastMessage("请勾选同意协议", true)
            return
        }

        lifecycleScope.launch {
            mLoadAction.show("登录中…")
            flow {
                val bean = getLoginFn()
                // a response without authorization ends the flow with an error
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .composeDeny()
                .catch {
                    mLoadAction.hide()
                    Timber.e(it)
                }.collect { dto ->
                    mLoadAction.hide()
                    if (dto.state) {
                        loadUserInfo(dto.value!!)
                    } else {
                        toastMessage(dto.message ?: "登录失败")
                    }
                }
        }
    }

    /**
     * Password mode trims the account but not the password; SMS mode trims the phone but not the
     * code. Both branches read the fields at call time.
     */
    suspend fun getLoginFn(): LoginInfoDto {
        return if (mMode == MODE_PWD) {
            val p1 = mBinding.inputAccount.inputText.toString().trim()
            val p2 = mBinding.inputPwd.inputText.toString()
            ServiceFactory.apiService.userLogin(mapOf("username" to p1, "password" to p2))
        } else {
            val p1 = mBinding.inputPhone.inputText.toString().trim()
            val p2 = mBinding.inputSms.inputText.toString()
            ServiceFactory.apiService.userSmsAction(ReqSmsAction(p1, p2, ReqSmsAction.TYPE_LOGIN))
        }
    }

    fun loadUserInfo(loginInfo: LoginInfo) {
        // The token is reset before any user request is made; a null token becomes "".
        requireContext().resetBearerToken(loginInfo.token ?: "")
        lifecycleScope.launch {
            mLoadAction.show("获取用户信息…")
            flow {
                val bean = ServiceFactory.apiService.userInfo(loginInfo.userId)
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .flatMapMerge { userInfoDto ->
                    if (!userInfoDto.state) {
                        throw AppException(userInfoDto.message ?: "用户信息异常")
                    }
                    // The identity is picked from the list by getMatchOrFirst on chooseFlag. A
                    // null or empty list gives null, which throws an AppException that the catch
                    // below turns into a toast.
                    val identity =
                        (userInfoDto.value?.userIdentityList ?: emptyList()).getMatchOrFirst { it.chooseFlag }
                            ?: throw AppException("用户角色为空")
                    val orgId = identity.orgId.defString("")
                    val posCode = identity.posCode.defString("")
                    orgSpecifType(identity.orgSpecifType).defString("")
                    val req = getAppAuthReq(userInfoDto.value?.userIdentityList ?: emptyList())
                    val baseReq = ReqUserBase(loginInfo.userId, orgId, posCode)
                    // combine emits only after each of the three flows has emitted. Each flow
                    // emits once, so collect receives a single Triple unless one of them throws.
                    combine(
                        flowOf(userInfoDto),
                        flow {
                            val bean = ServiceFactory.apiService.userAppAuth(req)
                            if (bean.noAuth) {
                                throw AppNoAuthException(bean.message ?: "未授权受用")
                            }
                            emit(bean)
                        }
                            .flowOn(Dispatchers.IO)
                            .composeDeny(true),
                        flow {
                            val bean = ServiceFactory.apiService.userBaseInfo(baseReq)
                            if (bean.noAuth) {
                                throw AppNoAuthException(bean.message ?: "未授权受用")
                            }
                            emit(bean)
                        }
                            .flowOn(Dispatchers.IO)
                            .composeDeny(true),
                    ) { a, b, c ->
                        Triple(a, b, c)
                    }
                }.catch {
                    mLoadAction.hide()
                    Timber.e(it)
                    toastMessage(it.getErrMessage())
                }.collect { triple ->
                    mLoadAction.hide()
                    val (a, b, c) = triple
                    // The value of every result is asserted non-null once all three report
                    // success.
                    if (a.state && b.state && c.state) {
                        toastMessage("登录成功")
                        AppInfo.initLoginUser(loginInfo, a.value!!, b.value!!, c.value!!)
                        // Reads the input fields again and stores the current mode together with
                        // the trimmed account.
                        saveLoginInfo()
                        redirectMain()
                    } else {
                        // The message is taken in the order a, then c, then b. For example, if a
                        // succeeds and both b and c fail, c.message is shown.
                        val ret = if (!a.state) a.message else
                            if (!c.state) c.message else b.message
                        toastMessage(ret ?: "获取用户信息失败")
                    }
                }
        }
    }

    fun saveLoginInfo() {
        val account = if (mMode == MODE_PWD) {
            mBinding.inputAccount.inputText.toString().trim()
        } else {
            mBinding.inputPhone.inputText.toString().trim()
        }
        CommonStore.setStoreLoginInfo(StoreLoginInfo(mMode, account))
    }

    fun redirectMain() {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        // Finishing the host activity means Back from MainActivity does not return to login.
        requireActivity().finish()
    }

    private fun changeMode(mode: Int, force: Boolean = false) {
        // Selecting the current mode does nothing unless force is set.
        if (!force && mode == mMode) return
        mMode = mode
        mBinding.vContainerPhone.show(mode == MODE_SMS)
        mBinding.vContainerAccount.show(mode == MODE_PWD)
        mBinding.btnFindPwd.show(mode == MODE_PWD)
        mBinding.btnAction.text = ACTION_ARRAY[if (mode == MODE_PWD) 0 else 1]
    }

    private fun inverseAction() {
        // From MODE_SMS the toggle goes to MODE_PWD; from any other mode it goes to MODE_SMS.
        val nextMode = if (mMode == MODE_SMS) MODE_PWD else MODE_SMS
        changeMode(nextMode)
        enableBtn()
    }

    private fun isNotEmpty(input: EditInputLayout): Boolean {
        // Text that is only whitespace counts as empty.
        return input.mText.text.trim().isNotEmpty()
    }

    private fun enableBtn() {
        val enable = if (mMode == MODE_PWD) {
            isNotEmpty(mBinding.inputAccount) && isNotEmpty(mBinding.inputPwd)
        } else if (mMode == MODE_SMS) {
            isNotEmpty(mBinding.inputPhone) && isNotEmpty(mBinding.inputSms)
        } else {
            false
        }
        // A filled pair of fields is not enough: the agreement must also be selected.
        val enableAgree = enable && mBinding.checkAgree.isSelected
        mBinding.btnLogin.alphaEnable(enableAgree)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the helper created in initView; it relies on initView having run first,
        // because the field is lateinit.
        mCaptchaHelper.detach()
    }
}
