/*
 * Resets a password by collecting a phone number, an SMS code and a new password, then submitting
 * them as a modify-password SMS action. A phone passed in the "data" argument is shown masked and
 * locked; otherwise the user types it in. Each text change re-runs checkEnable to set the submit
 * button state, and the captcha helper's phone supplier and onSubmit pick the phone from the same
 * source. The captcha helper is created in initView and detached in onDestroyView, so initView
 * must run before the view is destroyed.
 */
package com.cyratix.fishing.ui.fragment.my

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.cyratix.fishing.bean.request.ReqSmsAction
import com.cyratix.fishing.databinding.FragmentPwdResetBinding
import com.cyratix.fishing.helper.captcha.CaptchaHandleHelper
import com.cyratix.fishing.helper.ext.getPhoneHide
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.registerPwdOpen
import com.cyratix.fishing.helper.logicExt.wo.submitLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.clickFocus
import com.torravik.common.ext.inputPassword

/**
 * 重置密码
 */
class PwdResetFragment : BaseFragment<FragmentPwdResetBinding>() {

    /**
     * An empty value means the user must type the phone; it is filled from the arguments in
     * initView.
     */
    private var mPhone: String = ""
    private val mNeedPhone get() = mPhone.isNotBlank()
    private lateinit var mCaptchaHelper: CaptchaHandleHelper

    override fun initBinding(container: ViewGroup?): FragmentPwdResetBinding {
        return FragmentPwdResetBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument leaves mPhone empty, so the phone field stays editable.
        mPhone = arguments?.getString("data") ?: ""

        showTitle("重置密码")
        clickFocus()

        if (mNeedPhone) {
            // The field holds only the masked form, so the real number is always read from mPhone,
            // never from this field.
            mBinding.inputPhone.mText.setText(mPhone.getPhoneHide())
            mBinding.inputPhone.mText.isEnabled = false
        } else {
            // Only the editable case listens for phone changes, because a locked phone cannot
            // change the button state.
            mBinding.inputPhone.mText.addTextChangedListener {
                checkEnable()
            }
            mBinding.inputPhone.mText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // The lambda returns the real phone, not the masked field text, and makes the same choice
        // as onSubmit.
        mCaptchaHelper = CaptchaHandleHelper(requireActivity(), mBinding.btnSms) {
            return@CaptchaHandleHelper if (mNeedPhone) mPhone else mBinding.inputPhone.inputText.toString()
        }
        mBinding.inputPwd.mText.inputPassword(true)
        mBinding.imgEye.registerPwdOpen(mBinding.inputPwd.mText)

        mBinding.inputSms.mText.addTextChangedListener {
            checkEnable()
        }
        mBinding.inputPwd.mText.addTextChangedListener {
            checkEnable()
        }

        mBinding.btnSubmit.setOnClickListener {
            onSubmit()
        }

        // Sets the button state once before any typing, since the listeners only fire on later
        // changes.
        checkEnable()
    }

    private fun onSubmit() {
        val phone = if (mNeedPhone) mPhone else mBinding.inputPhone.inputText.toString()
        val sms = mBinding.inputSms.inputText.toString()
        val pwd = mBinding.inputPwd.inputText.toString()
        // The request is built inside the lambda, and on success the whole hosting activity is
        // finished, not just this fragment.
        submitLogic({
            ReqSmsAction(phone, sms, ReqSmsAction.TYPE_MODIFY_PWD, pwd).run {
                ServiceFactory.apiService.userSmsAction(this)
            }
        }, successMsg = "操作成功") {
            requireActivity().finish()
        }
    }

    private fun checkEnable() {
        // A locked phone counts as filled. For example, with SMS "1234", password "abc" and a
        // blank typed phone, enablePhone is false, so enable is false.
        val enablePhone = mNeedPhone || !mBinding.inputPhone.inputText.isBlank()
        val enable = !mBinding.inputSms.inputText.isBlank() && !mBinding.inputPwd.inputText.isBlank() && enablePhone
        mBinding.btnSubmit.alphaEnable(enable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the helper made in initView; this needs initView to have run, because the field
        // is lateinit.
        mCaptchaHelper.detach()
    }
}
