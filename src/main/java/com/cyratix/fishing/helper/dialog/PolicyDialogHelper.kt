/*
 * Shows a consent dialog that cannot be cancelled. Its text embeds two tappable agreement titles,
 * and each one opens a web page in a FragmentContainerActivity hosting LocalWebFragment. Call
 * bindCallback before the user can press a button, otherwise both buttons only dismiss. Either
 * button runs its callback first and then dismisses. A new dialog and view are built on every
 * show().
 */
package com.cyratix.fishing.helper.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.toSpannable

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.databinding.DialogPolicyInfoBinding
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.common.LocalWebFragment
import com.cyratix.fishing.widget.common.NoLineClickSpan
import com.torravik.common.ext.getResColor

class PolicyDialogHelper(private val activity: AppCompatActivity) {

    /**
     * Both callbacks are no-ops until bindCallback replaces them.
     */
    private var mRejectCallback : () -> Unit = {}
    private var mAcceptCallback : () -> Unit = {}

    fun show() {
        val view = View.inflate(activity, R.layout.dialog_policy_info, null)
        val dialog = DialogFactory.createCenterDialog(activity, view)
        // This overrides the outside-touch cancel from createCenterDialog. Together with
        // setCancelable(false) it also blocks the back key, so only the two buttons close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val binding = DialogPolicyInfoBinding.bind(view)
        binding.btnAgree.setOnClickListener {
            mAcceptCallback()
            dialog.dismiss()
        }

        binding.btnReject.setOnClickListener {
            mRejectCallback()
            dialog.dismiss()
        }

        // A transparent highlight stops a tapped link from leaving a coloured selection
        // background.
        binding.txtDesc.highlightColor = Color.TRANSPARENT
        val txt = "尊敬的用户：感谢您使用示例应用，我们非常重视您的个人信息安全，在使用我们产品前，请务必仔细阅读"
        val user = "《用户协议》"
        val secret = "《隐私协议》"
        val desc = "中所有条款，点击“同意并继续”按钮代表您已经同意前述协议"
        // The text is assembled as: intro sentence, user-agreement link, conjunction,
        // privacy-policy link, closing sentence.
        val string = buildSpannedString {
            append(txt)
            append(buildClickSpannable(user){
                openUrl("https://policy.example/h5/policy/app_user-agreement.html")
            })
            append("和")
            append(buildClickSpannable(secret){
                openUrl("https://policy.example/h5/policy/app_privacy-policy.html")
            })
            append(desc)
        }

        // This movement method routes taps on the TextView to the click spans set by
        // buildClickSpannable.
        binding.txtDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.txtDesc.text = string
        dialog.show()
    }

    /**
     * The whole text carries one NoLineClickSpan in the theme colour, for example offsets 0 to 6
     * for the six-character user-agreement title.
     */
    private fun buildClickSpannable(txt:String, listener : () -> Unit) : CharSequence {
        val string = buildSpannedString {
            append(txt)
        }.toSpannable()
        val color = activity.getResColor(R.color.colorMainTheme)
        // EXCLUSIVE_EXCLUSIVE keeps text appended next to this piece from joining the clickable
        // range.
        string.setSpan(NoLineClickSpan(color,listener),0 , txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    fun bindCallback(rejectCallback : () -> Unit, acceptCallback : () -> Unit) {
        mRejectCallback = rejectCallback
        mAcceptCallback = acceptCallback
    }

    private fun openUrl(url:String) {
        // The URL reaches the page wrapped in TransferWebInfo under the bundle key "data".
        startAct(FragmentContainerActivity::class.java, LocalWebFragment::class.java, activity, bundleOf("data" to TransferWebInfo(url)),-1, null, -1, false)
    }
}
