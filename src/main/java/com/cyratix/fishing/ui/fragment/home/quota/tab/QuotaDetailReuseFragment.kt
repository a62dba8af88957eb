package com.cyratix.fishing.ui.fragment.home.quota.tab

import android.os.Bundle
import android.view.View

import com.cyratix.fishing.bean.result.quota.QuotaDetailInfo
import com.cyratix.fishing.databinding.FragmentQuotaDetailCoverBinding
import com.cyratix.fishing.helper.ext.defString

/**
 * 服务复用
 */
class QuotaDetailReuseFragment : QuotaDetailCoverFragment() {
    override val listTitle: String get() = "服务复用"
    override val mainType: Int get() = 2

    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs first, and the private reuse-rate card is made visible only in this
        // subclass.
        super.initView(savedInstanceState)

        (mBinding as FragmentQuotaDetailCoverBinding).cdReuseRatePrivate.visibility = View.VISIBLE
        // Fills the three reuse-rate cards from one QuotaDetailInfo. A null info still goes
        // through defString, so each card gets its fallback text.
        setDataClick(object : DataClicK {
            override fun intData(info: QuotaDetailInfo?) {
                (mBinding as FragmentQuotaDetailCoverBinding).customCardReuseValue1.text = info?.publicRegionReuseServeRate.defString()
                (mBinding as FragmentQuotaDetailCoverBinding).customCardReuseValue2.text = info?.privateRegionReuseServeRate.defString()
                (mBinding as FragmentQuotaDetailCoverBinding).customCardReuseValue3.text = info?.interpersonalRegionReuseServeRate.defString()
            }
        })
    }
}
