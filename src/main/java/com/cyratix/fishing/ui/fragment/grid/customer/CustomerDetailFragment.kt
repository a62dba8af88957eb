/*
 * Shows one customer's details. It reads a customer key string from the "data" argument, fetches
 * that customer's info from the API and fills in the name, gender icon and kind name. It also
 * hosts two tab pages in a ViewPager2. Each non-null result is posted as a sticky
 * CustomerInfoChangeEvent on CoroutineBus. The first load and loads started through the loading
 * view rebuild the tabs. Reloads triggered by registerCustomerChange pass refreshTab false, so
 * they only update the header and the event.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.databinding.FragmentCustomerDetailBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.selectedTabSmall
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.loadViewLogicInfo
import com.cyratix.fishing.helper.logicExt.customer.registerCustomerChange
import com.cyratix.fishing.helper.logicExt.customer.setGenderIcon
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.grid.customer.tab.CustomerDetailInfoFragment
import com.cyratix.fishing.ui.fragment.grid.customer.tab.CustomerDetailPrefFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CustomerDetailFragment : BaseFragment<FragmentCustomerDetailBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentCustomerDetailBinding {
        return FragmentCustomerDetailBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Sticky event carrying the latest loaded info, sent on every load that returns non-null info.
     */
    class CustomerInfoChangeEvent(val info: CustomerInfo)

    /**
     * Customer key used in the customerInfo request and forwarded unchanged to each tab page under
     * "data".
     */
    private var mData = ""
    private val mTabInfo = listOf(
        TabInfo("客户信息", CustomerDetailInfoFragment::class.java),
        TabInfo("客户偏好", CustomerDetailPrefFragment::class.java)
    )

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("客户详情")
        // With no "data" argument the host activity is finished, and setup returns before any
        // request is made.
        mData = arguments?.getString("data") ?: let { requireActivity().finish();return }

        mBinding.mLoadingView.registerRequest {
            loadData()
        }

        loadData()
        // Customer-change notifications keep the existing pager and adapter, so the tab the user
        // is on is kept.
        registerCustomerChange {
            loadData(false)
        }
    }


    private fun loadData(refreshTab: Boolean = true) {
        loadViewLogicInfo({
            ServiceFactory.apiService.customerInfo(mData)
        }, mBinding.mLoadingView, false) {
            initContentInfo(it, refreshTab)
        }
    }


    private fun initContentInfo(info: CustomerInfo?, refreshTab: Boolean) {
        // A null result leaves the screen as it was and sends no event.
        if (info == null) return

        // Posted before the tab pages are created, so pages built afterwards can read the sticky
        // value.
        CoroutineBus.instance.sendStick(CustomerInfoChangeEvent(info))

        mBinding.txtName.run {
            text = info.name.defString()
            this.setGenderIcon(info.gender)
        }
        mBinding.txtPos.text = info.kindName.defString()

        if (!refreshTab) return
        mBinding.includeTab.mainTabLayout.run {
            tabMode = TabLayout.MODE_FIXED
            init { view, selected ->
                view?.selectedTabSmall(selected)
            }
        }

        // A fresh adapter replaces any previous one and moves the pager back to the first tab.
        resetAdapter(0)

        // The position indexes mTabInfo just as the adapter does, so position 1 gets the title
        // "客户偏好".
        TabLayoutMediator(mBinding.includeTab.mainTabLayout, mBinding.mPager) { tab, position ->
            tab.initTabSmall(requireContext(), mTabInfo[position].name)
        }.attach()
    }


    private fun resetAdapter(tabIndex: Int) {
        mBinding.mPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mTabInfo.size
            }

            override fun createFragment(position: Int): Fragment {
                // Pages are created through their no-argument constructor, so each class listed in
                // mTabInfo needs one.
                return mTabInfo[position].clazz.newInstance().apply {
                    arguments = bundleOf("data" to mData)
                }
            }
        }
        mBinding.mPager.currentItem = tabIndex
    }

}
