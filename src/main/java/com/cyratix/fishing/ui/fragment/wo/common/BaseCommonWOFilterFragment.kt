/*
 * Base list screen that inflates a layout holding a refresh/recycler include and a filter button.
 * It passes the include's RecyclerView and SmartRefreshLayout to BaseListFragment. In initView,
 * showFilter() decides whether the button is visible and onFilterClick() handles its clicks;
 * subclasses may override both.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.databinding.FragmentCommonWoFilterBinding
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torravik.common.ext.show

/**
 * 通用工单筛选列表基类
 */
@Suppress("unused")
abstract class BaseCommonWOFilterFragment<T> : BaseListFragment<FragmentCommonWoFilterBinding, T>() {

    override fun initBinding(container: ViewGroup?) = FragmentCommonWoFilterBinding.inflate(layoutInflater, container, false)

    /**
     * Both getters read mBinding on every access rather than caching the view.
     */
    override val recyclerView: RecyclerView get() = mBinding.includeRefreshRecycler.recyclerView

    override val refreshLayout: SmartRefreshLayout get() = mBinding.includeRefreshRecycler.refreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.btnFilter.apply {
            // The button is visible only when showFilter() returns true; override it to return
            // false to hide the button.
            show(showFilter())
            setOnClickListener { onFilterClick() }
        }
    }

    open fun showFilter(): Boolean = true

    /**
     * The default does nothing, so the button has no effect unless a subclass overrides this.
     */
    open fun onFilterClick() {}

}
