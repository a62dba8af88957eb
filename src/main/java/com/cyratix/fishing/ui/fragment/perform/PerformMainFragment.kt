/*
 * Hosts a reward tab and a rank tab as child fragments in tab_container and switches between them
 * by showing one and hiding the other. Index 0 maps to PerformRewardFragment and index 1 to
 * PerformRankFragment by their order in mFragmentClass. Each child is looked up by a tag built
 * from its index, so it is created only the first time its tab is selected. When isHomeShowRank is
 * true, the award tab is hidden and the rank tab starts selected. Selecting a tab restyles the
 * tabs, swaps the decorate background and then shows the matching child.
 */
package com.cyratix.fishing.ui.fragment.perform

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.FragmentPerformMainBinding
import com.cyratix.fishing.helper.logicExt.home.isHomeShowRank
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.paddingStatusBar
import com.torravik.common.ext.show

/**
 * 绩效主页
 */
class PerformMainFragment : BaseFragment<FragmentPerformMainBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentPerformMainBinding {
        return FragmentPerformMainBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vMainContainer.paddingStatusBar()

        mBinding.tabAward.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so no transaction is run.
            if (it.isSelected) return@setOnClickListener
            tabSelected(0)
        }
        mBinding.tabRank.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            tabSelected(1)
        }

        val showRank = isHomeShowRank()
        // Hides the award tab when ranks are shown, which leaves the rank tab as the only entry.
        mBinding.tabAward.show(!showRank)
        tabSelected(if (showRank) 1 else 0)
    }

    private fun tabSelected(index: Int) {
        applyVisible(mBinding.tabAward, index == 0)
        applyVisible(mBinding.tabRank, index == 1)
        mBinding.bgDecorate.setImageResource(if (index == 0) R.mipmap.bg_rank_decorate2 else R.mipmap.bg_rank_decorate1)
        checkSelectFragment(index)
    }

    private fun applyVisible(tab: TextView, select: Boolean) {
        // Tabs that are not visible are skipped, so a hidden award tab keeps its old selected
        // state and style.
        if (tab.visibility == View.VISIBLE) {
            tab.isSelected = select
            tab.textSize = if (select) 28f else 18f
            tab.setTypeface(tab.typeface, if (select) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private fun checkSelectFragment(index: Int) {
        val tag = getFragmentTag(index)
        var fragment = childFragmentManager.findFragmentByTag(tag)
        // commitNow attaches the new child at once, before the separate show transaction below
        // runs.
        if (fragment == null) {
            fragment = mFragmentClass[index].newInstance().also {
                childFragmentManager.beginTransaction()
                    .add(R.id.tab_container, it, tag)
                    .commitNow()
            }
        }

        // Hides every other child that already exists; children that were never created give null
        // and are skipped.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        for (i in mFragmentClass.indices) {
            if (i == index) continue
            childFragmentManager.findFragmentByTag(getFragmentTag(i))?.let {
                fragmentTransaction.hide(it)
            }
        }
        // The !! cannot fail, because the fragment was either found or just created.
        // commitAllowingStateLoss lets a switch go ahead even after the state has been saved.
        fragmentTransaction.show(fragment!!).commitAllowingStateLoss()
    }

    private fun getFragmentTag(index: Int): String {
        // For example, index 1 gives "tabFragment#1"; after recreation, restored children are
        // found by this tag instead of being added again.
        return "tabFragment#$index"
    }

    /**
     * The order must match the tab indices, and newInstance needs each class to have a public
     * no-argument constructor.
     */
    private val mFragmentClass: List<Class<out BaseFragment<out ViewBinding>>> = listOf(
        PerformRewardFragment::class.java,
        PerformRankFragment::class.java
    )
}
