/*
 * Compares two quota rates side by side, showing each as a title, an organisation name and a serve
 * rate. initRatio writes both slots in one call. The slots are filled the same way and
 * independently of each other.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.quota.QuotaRate
import com.cyratix.fishing.databinding.CustomQuotaQualityBinding
import com.cyratix.fishing.helper.ext.defString

class CustomQuotaQualityView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomQuotaQualityBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_quota_quality, this, true)
        mBinding = CustomQuotaQualityBinding.bind(this)
    }

    fun initRatio(rate1: QuotaRate?, rate2: QuotaRate?) {
        // A null rate is not skipped. Each field still goes through defString and is written, so
        // the slot's old text is always overwritten.
        mBinding.customTitle1.text = rate1?.title.defString()
        mBinding.customName1.text = rate1?.orgName.defString()
        mBinding.customPercent1.text = rate1?.serveRate.defString()

        mBinding.customTitle2.text = rate2?.title.defString()
        mBinding.customName2.text = rate2?.orgName.defString()
        mBinding.customPercent2.text = rate2?.serveRate.defString()
    }
}
