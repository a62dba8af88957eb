/*
 * Shows a detail screen for one organisation's indicators. It reads a TransQuotaDetail from the
 * "data" argument, fetches QuotaDetailInfo on the IO dispatcher, and fills two count cards and a
 * tabbed pager. The loading view drives the request: initView registers loadData as its retry
 * action and then calls it once. A successful result reaches initContent, which builds tabs and
 * pages from mTabInfo and hands every page the same mData. mData must be set before loadData or
 * the pager adapter runs, because both read it.
 */
package com.cyratix.fishing.ui.fragment.home.quota

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.request.ReqQuotaDetail
import com.cyratix.fishing.bean.result.quota.QuotaDetailInfo
import com.cyratix.fishing.bean.transfer.TransQuotaDetail
import com.cyratix.fishing.databinding.FragmentQuotaDetailBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.prettyFmtNum
import com.cyratix.fishing.helper.ext.selectedTabSmall
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.home.quota.tab.QuotaDetailCoverFragment
import com.cyratix.fishing.ui.fragment.home.quota.tab.QuotaDetailReuseFragment
import com.cyratix.fishing.ui.fragment.home.quota.tab.QuotaDetailSatisfyFragment
import com.cyratix.fishing.ui.fragment.home.quota.tab.QuotaDetailSeizeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuotaDetailFragment : BaseFragment<FragmentQuotaDetailBinding>() {

    lateinit var mData: TransQuotaDetail // 这个必传
    /**
     * Only a default; initView overwrites it with mData.defType, and getTypeIndex turns that into
     * the starting page.
     */
    private var mCurrentType: String? = "1"

    /**
     * The order here fixes tab and page positions, and getTypeIndex depends on it.
     */
    internal val mTabInfo = listOf(
        TabInfo("覆盖率", QuotaDetailCoverFragment::class.java),
        TabInfo("复用率", QuotaDetailReuseFragment::class.java),
        TabInfo("收缴率", QuotaDetailSeizeFragment::class.java),
        TabInfo("满意度", QuotaDetailSatisfyFragment::class.java),
    )

    override fun initBinding(container: ViewGroup?): FragmentQuotaDetailBinding {
        return FragmentQuotaDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing or of another type, the host activity finishes and the rest
        // of initView is skipped, so mData stays uninitialised.
        mData = arguments?.getSerializable("data") as? TransQuotaDetail ?: return requireActivity().finish()
        mCurrentType = mData.defType
        showTitle("指标详情")
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // The second argument is a fixed 4 and does not follow mCurrentType.
            val req = ReqQuotaDetail(mData.orgId, 4)
            mBinding.mLoadingView.onLoad()
            flow {
                val bean = ServiceFactory.apiService.quotaDetail(req)
                // A no-auth response is thrown instead of emitted, so it travels down the operator
                // chain as an error rather than reaching initContent.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { mBinding.mLoadingView.onError(it) }
                .collect {
                    mBinding.mLoadingView.handleResult(it, false) { data -> initContent(data) }
                }
        }
    }

    fun initContent(it: QuotaDetailInfo?) {
        // A null payload leaves both cards and the pager untouched.
        if (it == null) return
        initCardBoard(it)
        // tab和page
        val tabLayout = mBinding.includeTab.mainTabLayout
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.init { p, b -> p?.selectedTabSmall(b) }
        // A new adapter is attached each time initContent runs, for example after a retry from the
        // loading view.
        mBinding.mPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mTabInfo.size
            override fun createFragment(position: Int): Fragment {
                // newInstance needs every tab class to have a public no-argument constructor.
                return mTabInfo[position].clazz.newInstance().apply {
                    arguments = bundleOf("data" to mData)
                }
            }
        }
        TabLayoutMediator(tabLayout, mBinding.mPager) { tab, position -> tab.initTabSmall(requireContext(), mTabInfo[position].name) }.attach()
        // Passing false jumps straight to the chosen page without the scroll animation.
        mBinding.mPager.setCurrentItem(getTypeIndex(mCurrentType), false)
    }

    private fun initCardBoard(it: QuotaDetailInfo) {
        mBinding.txtNum.text = getTitleCh("户", it.checkNumber.prettyFmtNum())
        mBinding.txtNumTotal.text = getTitleCh("户", it.houseCount.prettyFmtNum())
    }

    /**
     * Builds value followed by unit with only the value bold and doubled in size; e.g. value "12"
     * and unit "户" give "12户" with "12" enlarged. Both start indexes are 0 because the builder is
     * still empty.
     */
    private fun getTitleCh(unit: String, value: String): CharSequence {
        return SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = length
            val sizeSpan = RelativeSizeSpan(2f)
            val start2 = length
            append(value)
            // INCLUSIVE_EXCLUSIVE keeps the unit appended afterwards outside both spans.
            setSpan(sizeSpan, start2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(unit)
        }.let { SpannedString(it) }
    }

    /**
     * Type "3" opens the 满意度 tab at index 3 and "4" opens 收缴率 at index 2; null or unknown types
     * open the first tab.
     */
    private fun getTypeIndex(type: String?) = when (type) {
        "1" -> 0
        "2" -> 1
        "3" -> 3
        "4" -> 2
        else -> 0
    }

}
