/*
 * Shows the work preview screen, a tab layout bound to a ViewPager2 through TabLayoutMediator.
 * mTabInfo alone sets the page count, the fragment built for each position and each tab label, so
 * the three stay aligned by index. The init callback only restyles a tab when its selection
 * changes.
 */
package com.cyratix.fishing.ui.fragment.home.workpreview

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.databinding.FragmentWorkPreviewBinding
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.selectedTabSmall
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter

class WorkPreviewMainFragment : BaseFragment<FragmentWorkPreviewBinding>() {
    override fun initBinding(container: ViewGroup?): FragmentWorkPreviewBinding {
        return FragmentWorkPreviewBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("工作预览")
        mBinding.includeTab.mainTabLayout.apply {
            init{tab, select ->
                tab?.selectedTabSmall(select)
            }
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this@WorkPreviewMainFragment){
                override fun getItemCount(): Int {
                    return mTabInfo.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Builds the page by reflection, so every class in mTabInfo needs a public
                    // no-argument constructor and must be a Fragment.
                    return mTabInfo[position].clazz.newInstance() as Fragment
                }
            }

            TabLayoutMediator(this, mBinding.viewPager){
                tab, position -> tab.initTabSmall(requireContext(), mTabInfo[position].name)
            }.attach()
        }
    }

    /**
     * The order here is the tab order. The list is initialised at construction, before initView
     * reads it.
     */
    private val mTabInfo: List<TabInfo> = listOf(
        TabInfo("计划工单", BaseWorkPreviewWOFragment::class.java),
        TabInfo("巡查工单", WorkPreviewWOPatrolFragment::class.java),
    )

}
