/*
 * Shows a delay-request approval: result, audit time, delay days, applicant, apply time, reason
 * and attachments. bindContent first uses getFormDate to pick field names by approval kind. It
 * then builds ContentData and passes it to displayContent, which fills the rows.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.ApprovalDelay
import com.cyratix.fishing.bean.result.wo.ApprovalDelayFormData
import com.cyratix.fishing.databinding.CustomWoApprovalDelayBinding
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.wo.getApprovalString

class WOApprovalDelayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_DISTRIBUTE = "distribute"
        const val TYPE_QC = "qc"
    }

    val mBinding: CustomWoApprovalDelayBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_wo_approval_delay, this, true)
        mBinding = CustomWoApprovalDelayBinding.bind(this)
    }

    /**
     * The key defaults to TYPE_DISTRIBUTE, and any value other than TYPE_QC is read with the
     * distribute field names.
     */
    fun bindContent(info: ApprovalDelay?, key: String = TYPE_DISTRIBUTE) {
        val formData = getFormDate(key, info?.form_data)
        displayContent(
            ContentData(
                result = (info?.status).getApprovalString(),
                date = info?.audit_date,
                delayDay = formData.delayDay,
                applyPeople = info?.apply_user,
                applyDate = info?.apply_date,
                reason = formData.reason,
                attachment = formData.attachment
            )
        )
    }

    fun displayContent(content: ContentData) {
        mBinding.run {
            customResult.setValue(content.result)
            customTime.setValue(content.date.defString())
            // The day count gets the 天 (day) suffix, so "3" shows as "3天".
            customDays.setValue("${content.delayDay.defString()}天")
            customPeople.setValue(content.applyPeople.defString())
            customApplyTime.setValue(content.applyDate.defString())
            customReason.setValue(content.reason.defString())
            customImg.initImage(content.attachment.defString("[]"))
        }
    }

    // QC approvals store their fields under different keys than distribute approvals
    private fun getFormDate(key: String, formData: ApprovalDelayFormData?): FormDate {
        // For key "qc" the values come from delay_time, apply_reason and attachment. Every other
        // key, including unknown ones, reads extensionDays, applicationDescription and applyFiles.
        if (key == TYPE_QC) {
            return FormDate(formData?.delay_time, formData?.apply_reason, formData?.attachment)
        }
        return FormDate(formData?.extensionDays, formData?.applicationDescription, formData?.applyFiles)
    }

    /**
     * Holds the three fields that differ between approval kinds under one shape, so displayContent
     * does not need to know the key.
     */
    class FormDate(
        val delayDay: String?,
        val reason: String?,
        val attachment: String?
    )

    /**
     * Lets callers fill the view without an ApprovalDelay; only result is non-null, and the rest
     * fall back through defString when displayed.
     */
    class ContentData(
        val result: String,
        val date: String?,
        val delayDay: String?,
        val applyPeople: String?,
        val applyDate: String?,
        val reason: String?,
        val attachment: String?
    )
}
