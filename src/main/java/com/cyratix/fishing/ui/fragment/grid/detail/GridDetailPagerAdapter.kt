/*
 * Builds ViewPager2 pages, one for each entry of the fragment's tab list.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GridDetailPagerAdapter(
    private val fragment: GridDetailFragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragment.mTabInfo.size

    override fun createFragment(position: Int): Fragment {
        // Pages are created by reflection, so each tab class needs a public no-argument
        // constructor; every page gets the same house under key data.
        val item = fragment.mTabInfo[position].clazz.newInstance()

        item.arguments = bundleOf("data" to fragment.mDetail.house)
        return item
    }

}
