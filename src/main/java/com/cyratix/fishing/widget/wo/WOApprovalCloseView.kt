/*
 * Shows the result of a close-order approval as a column of labelled rows plus an image strip.
 * bindContent maps a possibly null ApprovalClose into ContentData and hands it to showContent,
 * which writes each field into its row. Missing text falls back through defString. Callers without
 * an ApprovalClose can build ContentData themselves and call showContent directly.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.ApprovalClose
import com.cyratix.fishing.databinding.CustomWoApprovalCloseBinding
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getApprovalString

class WOApprovalCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val mBinding: CustomWoApprovalCloseBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_wo_approval_close, this, true)
        mBinding = CustomWoApprovalCloseBinding.bind(this)
    }


    /**
     * A null info is accepted, so every row gets its defString fallback and the status passes
     * through getApprovalString as null; showContent afterwards rewrites the same rows with the
     * same values.
     */
    fun bindContent(info: ApprovalClose?) {
        val formData = info?.form_data
        mBinding.run {
            customResult.setValue((info?.status).getApprovalString())
            customTime.setValue(info?.audit_date.defString())
            customPeople.setValue(info?.apply_user.defString())
            customApplyTime.setValue(info?.apply_date.defString())
            customReason.setValue(formData?.applicationDescription.defString())
            // Missing attachments reach initImage as the string "[]" rather than null.
            customImg.initImage((formData?.applyFiles).defString("[]"))
        }
        showContent(
            ContentData(
                result = (info?.status).getApprovalString(),
                date = info?.audit_date,
                applyPeople = info?.apply_user,
                applyDate = info?.apply_date,
                reason = formData?.applicationDescription,
                attachment = formData?.applyFiles
            )
        )
    }

    fun showContent(content: ContentData) {
        mBinding.run {
            customResult.setValue(content.result)
            customTime.setValue(content.date.defString())
            customPeople.setValue(content.applyPeople.defString())
            customApplyTime.setValue(content.applyDate.defString())
            customReason.setValue(content.reason.defString())
            customImg.initImage(content.attachment.defString("[]"))
        }
    }


    /**
     * Only result is non-null, because it has already been turned into display text; the other
     * fields are raw and get their fallback inside showContent.
     */
    class ContentData(
        val result: String,
        val date: String?,
        val applyPeople: String?,
        val applyDate: String?,
        val reason: String?,
        val attachment: String?
    )
}
