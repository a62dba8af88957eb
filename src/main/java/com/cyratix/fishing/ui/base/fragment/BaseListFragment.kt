/*
 * Generic fragment base that drives a paged, pull-to-refresh list. Subclasses supply the recycler
 * view, item binding and loadData, then report back through addData, onResultError or
 * onCaughtException. initView builds a multi-type adapter whose convert forwards to
 * convertChildItem, and it routes pull refresh, the empty view's retry action and load-more
 * scrolling into onStartLoading before posting a first reset load. The adapter's item count is the
 * shared state: getPageNO derives the next page from it, and checkResult uses it to choose between
 * the empty state, more pages or the end. Each of the three result paths first stops any running
 * pull-refresh animation.
 */
package com.cyratix.fishing.ui.base.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.adapter.generateDefDelegateInfo
import com.cyratix.fishing.helper.ext.initDelegate
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.refresh.generateDefEmptyRefresh
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.adapter.BaseLoadMoreMultiAdapter
import com.cyratix.fishing.ui.base.config.configRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torravik.common.helper.refresh.EmptyRefresh

abstract class BaseListFragment<B : ViewBinding, T> : BaseFragment<B>() {

    /**
     * Created in initView; because it is lateinit, reading it before then throws.
     */
    lateinit var mAdapter: BaseLoadMoreMultiAdapter<T, BaseViewHolder>

    private lateinit var mEmptyRefresh: EmptyRefresh

    /**
     * The custom delegate is used only when this returns true and multiDelegate is non-null;
     * otherwise itemLayoutId alone defines the rows.
     */
    protected open fun supportMultiType(): Boolean = false

    abstract fun convertChildItem(holder: BaseViewHolder, item: T)

    protected open val multiDelegate: MultiTypeDelegateInfo<T>? = null

    @get:LayoutRes
    abstract val itemLayoutId: Int

    /**
     * Used both to compute the next page number and to judge whether each page came back full.
     */
    open val pageSize: Int = 10

    @get:DrawableRes
    open val emptyRes: Int = 0

    open val emptyString: CharSequence = ""

    protected open fun resetRefreshSupport(): Boolean = true

    open val refreshLayout: SmartRefreshLayout? = null

    abstract val recyclerView: RecyclerView

    private val mRecyclerView: RecyclerView get() = recyclerView
    private val mRefreshLayout: SmartRefreshLayout? get() = refreshLayout

    /**
     * Set by checkResult; a later failure marks load-more as failed only while this is true.
     */
    private var canPullRefresh = false

    protected open fun canResetRefresh(): Boolean = true

    protected open fun generateEmptyRefresh(): EmptyRefresh {
        return requireContext().generateDefEmptyRefresh()
    }

    protected open val gridCount: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = object : BaseLoadMoreMultiAdapter<T, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, item: T) {
                this@BaseListFragment.convertChildItem(holder, item)
            }
        }
        val delegate = if (supportMultiType() && multiDelegate != null) multiDelegate!!
        else generateDefDelegateInfo(itemLayoutId)
        mAdapter.initDelegate(delegate)
        // Refresh wiring is skipped when there is no refresh layout or when canResetRefresh
        // returns false.
        supportCanRefresh {
            it.configRefresh()
            it.setOnRefreshListener { onStartLoading(true) }
        }
        mEmptyRefresh = generateEmptyRefresh().apply {
            registerAction { onStartLoading(true) }
        }

        mAdapter.setEmptyView(mEmptyRefresh.view)
        // Scrolling near the end triggers a non-reset load, which requests the page after the
        // items already held.
        mAdapter.loadMoreModule.run {
            setOnLoadMoreListener { onStartLoading() }
            isAutoLoadMore = true
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClick(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
        }
        mRecyclerView.addVerticalLM(gridCount)
        mRecyclerView.adapter = mAdapter

        mEmptyRefresh.onEmptyLoading(emptyRes)
        // Posted so the first load runs after layout; the view check skips it if the fragment's
        // view is already gone by then.
        mRecyclerView.post { if (view != null) onStartLoading(true) }
    }

    protected open fun onItemClick(
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        view: View,
        position: Int
    ) {
    }

    protected open fun onItemLongClick(
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        view: View,
        position: Int
    ): Boolean = true

    /**
     * Reset loads first switch the empty view to its loading state.
     */
    private fun onStartLoading(reset: Boolean = false) {
        if (reset) mEmptyRefresh.onEmptyLoading(emptyRes)
        loadData(reset)
    }

    abstract fun loadData(reset: Boolean = false)

    private fun supportCanRefresh(action: (SmartRefreshLayout) -> Unit) {
        if (mRefreshLayout == null || !canResetRefresh()) return
        mRefreshLayout?.let(action)
    }

    fun getPageNO(reset: Boolean): Int {
        // Integer division: with pageSize 10 and 25 items held, the next page is 1 + 25 / 10 = 3.
        if (reset) return 1
        return 1 + mAdapter.data.size / pageSize
    }

    protected open fun refreshSupport(): Boolean = true

    fun addData(reset: Boolean, data: List<T>) {
        onRefreshComplete()
        // Computed before the data changes, so it is the page number this result answers; with 10
        // items held and no reset, it is 2.
        val pageNO = getPageNO(reset)
        if (reset) {
            mAdapter.setNewInstance(data.toMutableList())
        } else {
            mAdapter.addData(data)
        }
        checkResult(pageNO)
    }

    // More pages are expected only while the loaded items fill every requested page.
    private fun checkResult(preNO: Int) {
        val itemSize = mAdapter.data.size
        if (itemSize == 0) {
            mEmptyRefresh.onEmpty(emptyString)
        } else {
            // Example: with pageSize 10, page 2 bringing the total to 20 gives 20 / 10 = 2 >= 2,
            // so more is expected; a total of 15 gives 1 < 2 and loading ends.
            val more = refreshSupport() && itemSize / pageSize >= preNO
            canPullRefresh = more
            if (more) mAdapter.loadMoreModule.loadMoreComplete()
            else mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    fun onResultError(message: CharSequence?, errorRes: Int = 0) {
        onRefreshComplete()
        // A null message falls back to a fixed default failure text.
        mEmptyRefresh.onEmptyFail(message ?: "加载失败", errorRes)
        checkFailResult()
    }

    private fun checkFailResult() {
        // With no items, only the empty view reports the failure; with items held and more pages
        // expected, the load-more footer is also marked failed.
        if (mAdapter.data.isNotEmpty() && canPullRefresh) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    fun onCaughtException(exception: Throwable) {
        onRefreshComplete()
        mEmptyRefresh.onEmptyFail(exception.getErrMessage(), 0)
        checkFailResult()
    }

    private fun onRefreshComplete() {
        supportCanRefresh { it.finishRefresh() }
    }

    fun resetAndRefresh(clear: Boolean = true) {
        // With clear set to false, existing rows stay visible until the reset result replaces
        // them.
        if (clear) mAdapter.setNewInstance(mutableListOf())
        onStartLoading(true)
    }
}
