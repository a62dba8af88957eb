/*
 * Adapts the shared quota-detail screen to the reuse type. It overrides the list title and the
 * request type with ReqQuotaDetail.TYPE_REUSE, shows the private reuse-rate card, and registers a
 * callback that fills three reuse-rate text views.
 */
package com.cyratix.fishing.ui.fragment.home.quota.tab

import android.os.Bundle
import android.view.View

import com.cyratix.fishing.bean.request.ReqQuotaDetail
import com.cyratix.fishing.bean.result.quota.QuotaDetailInfo
import com.cyratix.fishing.helper.ext.defString

/**
 * 服务复用
 */
class QuotaDetailReuseFragment : QuotaDetailCoverFragment() {
    override val listTitle: String get() = "服务复用"
    override val mainType: Int get() = ReqQuotaDetail.TYPE_REUSE

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.cdReuseRatePrivate.visibility = View.VISIBLE
        // When a QuotaDetailInfo arrives, each of the three rates is passed through defString
        // before it is shown; a null info reaches defString as null for every field.
        setDataClick(object : DataClicK {
            override fun intData(info: QuotaDetailInfo?) {
                mBinding.customCardReuseValue1.text = info?.publicRegionReuseServeRate.defString()
                mBinding.customCardReuseValue2.text = info?.privateRegionReuseServeRate.defString()
                mBinding.customCardReuseValue3.text = info?.interpersonalRegionReuseServeRate.defString()
            }
        })
    }
}
