/*
 * Base fragment that puts a fixed-mode TabLayout over a ViewPager2, with one page per entry of
 * tabInfo. initView styles the tabs, installs a FragmentStateAdapter that creates each page
 * reflectively from its TabInfo class, and links tabs to pages with TabLayoutMediator, labelling
 * each tab with its TabInfo name. When searchDisplay() is true, a search menu is added. Tapping it
 * posts a SmallTabEvent on CoroutineBus carrying the current page index.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.databinding.FragmentCommonSmallTabBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.selectedTabSmall
import com.cyratix.fishing.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "unused")
abstract class BaseSmallTabFragment : BaseFragment<FragmentCommonSmallTabBinding>() {

    abstract val tabInfo: List<TabInfo>
    /**
     * Caches tabInfo on first access, so the adapter and mediator share one list even if a
     * subclass getter builds a new list on each call.
     */
    val mTabInfo: List<TabInfo> by lazy { tabInfo }

    override fun initBinding(container: ViewGroup?) = FragmentCommonSmallTabBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化平铺tab
        val mainTabLayout = mBinding.includeTab.mainTabLayout
        // In fixed mode all tabs share the bar width and the bar does not scroll.
        mainTabLayout.tabMode = TabLayout.MODE_FIXED
        mainTabLayout.init { view, selected ->
            view?.selectedTabSmall(selected)
        }
        // 初始化Adapter
        resetAdapter(0)
        // 关联TabLayout
        TabLayoutMediator(mainTabLayout, mBinding.mainPager) { tab, index ->
            tab.initTabSmall(requireContext(), mTabInfo[index].name)
        }.attach()

        // The options menu takes part only when this is true; otherwise onCreateOptionsMenu is not
        // called and no search item appears.
        setHasOptionsMenu(searchDisplay())
    }

    private fun resetAdapter(tabIndex: Int) {
        // Passing this ties the page fragments to this fragment's child FragmentManager and
        // lifecycle.
        mBinding.mainPager.adapter = object: FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mTabInfo.size
            // newInstance needs each clazz to have a public no-argument constructor.
            // processFragment then lets a subclass set up the page for its position before the
            // pager adds it.
            override fun createFragment(position: Int) = mTabInfo[position].clazz.newInstance().apply {
                processFragment(this, position)
            }
        }
        // initView calls this with 0, so the pager starts on the first tab.
        mBinding.mainPager.currentItem = tabIndex
    }

    open fun processFragment(fragment: Fragment, position: Int) { }

    open fun searchDisplay(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items are left to super, and the method returns super's result even for search.
        if (item.itemId == R.id.search) {
            onSearchClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSearchClick() {
        // With three tabs and the second one shown, index is 1.
        val index = mBinding.mainPager.currentItem
        CoroutineBus.instance.send(SmallTabEvent(index))
    }

    /**
     * Receivers on CoroutineBus can compare index with their own tab position to decide whether to
     * act.
     */
    class SmallTabEvent(val index: Int)

}
