/*
 * Drives a paged RecyclerView list. A subclass supplies the item layout, the item binding and
 * loadData. initView builds a load-more adapter, wires an optional pull-to-refresh layout and an
 * empty/loading view, then posts the first reset load. loadData must report back through addData,
 * onResultError or onCaughtException, which finish the refresh, update the empty view and decide
 * whether more pages remain. No page counter is stored: the page number comes from the adapter's
 * item count and getPageSize, so initView must run first.
 */
package com.cyratix.fishing.helper.refresh

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.adapter.generateDefDelegateInfo
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.initDelegate
import com.cyratix.fishing.ui.base.adapter.BaseLoadMoreMultiAdapter
import com.cyratix.fishing.ui.base.config.configRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torravik.common.helper.refresh.EmptyRefresh

/**
 * 默认 BaseLoadMoreMultiAdapter
 * @className: RecyclerRefreshHelper
 * @packageName: com.cyratix.fishing.helper.refresh
 */
abstract class RecyclerRefreshHelper<T>(
    private val mRecyclerView: RecyclerView,
    private val mRefreshLayout: SmartRefreshLayout? = null,
) {
    /**
     * Created in initView, so reading it earlier throws because it is lateinit.
     */
    lateinit var mAdapter: BaseLoadMoreMultiAdapter<T, BaseViewHolder>

    /**
     * Read from the RecyclerView on each access rather than being held as a field.
     */
    private val mContext: Context get() = mRecyclerView.context

    /**
     * Shows the loading, empty and failure states, and also serves as the adapter's empty view.
     */
    private lateinit var mEmptyRefresh: EmptyRefresh

    /**
     * Holds the last load-more decision from checkResult, so that checkFailResult only calls
     * loadMoreFail when further pages were still expected.
     */
    private var canPullRefresh: Boolean = false


    /**
     * 初始化 mAdapter mEmptyRefresh mRecyclerView
     */
    fun initView() {
        // Anonymous subclass that passes each item's binding to convertChildItem.
        mAdapter = object : BaseLoadMoreMultiAdapter<T, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, item: T) {
                convertChildItem(holder, item)
            }
        }

        // 多重布局
        val multiDelegate = if (supportMultiType() && getMultiDelegate() != null) {
            // The multi-type delegate is used only when supportMultiType is true and
            // getMultiDelegate returns a value. Otherwise a single-layout delegate is built from
            // getItemLayoutId.
            getMultiDelegate()!!
        } else generateDefDelegateInfo(getItemLayoutId())

        // 初始化多布局Adapter
        mAdapter.initDelegate(multiDelegate)

        // 设置下拉刷新样式
        supportCanRefresh {
            // Runs only when a refresh layout was given and canResetRefresh is true. A pull always
            // starts a reset load from page 1.
            it.configRefresh()
            it.setOnRefreshListener { onStartLoading(true) }
        }

        // 设置空布局样式
        mEmptyRefresh = generateEmptyRefresh()
        // Retrying from the empty or fail view also restarts from page 1.
        mEmptyRefresh.registerAction { onStartLoading(true) }
        mAdapter.setEmptyView(mEmptyRefresh.view)

        // 设置上推加载 先设置成自动加载
        mAdapter.loadMoreModule.setOnLoadMoreListener { onStartLoading() }
        // Load-more calls onStartLoading with reset false, so the requested page is derived from
        // the items already in the adapter.
        mAdapter.loadMoreModule.isAutoLoadMore = true

        // 点击事件处理
        mAdapter.setOnItemClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            onItemClick(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
        }
        // The listener returns onItemLongClick's result, and the default true consumes the event.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            onItemLongClick(adapter as BaseQuickAdapter<T, BaseViewHolder>, view, position)
        }

        mRecyclerView.addVerticalLM(getGridCount())
        mRecyclerView.adapter = mAdapter

        // 请求列表
        mEmptyRefresh.onEmptyLoading()
        // Posting defers the first load to a later main-thread message, after the adapter and
        // empty view are fully wired.
        mRecyclerView.post { onStartLoading(true) }
    }

    /**
     * 生成EmptyRefresh
     */
    @MainThread
    protected open fun generateEmptyRefresh(): EmptyRefresh {
        return mContext.generateDefEmptyRefresh()
    }

    /**
     * 开始请求
     * @param reset Boolean 是否为重置 刷新
     */
    private fun onStartLoading(reset: Boolean = false) {
        // Only reset loads switch the empty view to loading, while load-more leaves it unchanged.
        if (reset) {
            mEmptyRefresh.onEmptyLoading()
        }
        loadData(reset)
    }

    /**
     * @param reset Boolean  是否是重置刷新状态
     */
    abstract fun loadData(reset: Boolean = false)

    /**
     * 返回RecyclerView的布局ID
     */
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    /**
     * 是否支持多布局 [supportMultiType] 为 true 时使用到
     */
    protected open fun supportMultiType(): Boolean = false

    /**
     * 返回多布局协议
     * [supportMultiType] 为 true 时使用到
     */
    protected open fun getMultiDelegate(): MultiTypeDelegateInfo<T>? {
        return null
    }

    /**
     * 生成布局逻辑
     */
    abstract fun convertChildItem(holder: BaseViewHolder, item: T)

    /**
     * 是否支持上拉加载更多
     * @return Boolean
     */
    protected open fun refreshSupport(): Boolean {
        return true
    }

    /**
     * 是否支持重置下拉刷新状态 [mRefreshLayout] 不为空时使用
     * @return Boolean
     */
    protected open fun canResetRefresh(): Boolean {
        return true
    }

    /**
     * adapter setOnItemClickListener
     * @param adapter BaseQuickAdapter<T, BaseViewHolder>
     * @param view View
     * @param position Int
     */
    protected open fun onItemClick(
        adapter: BaseQuickAdapter<T, BaseViewHolder>, view: View, position: Int
    ) {

    }

    /**
     * adapter setOnItemLongClickListener
     * @param adapter BaseQuickAdapter<T, BaseViewHolder>
     * @param view View
     * @param position Int
     * @return Boolean
     */
    protected open fun onItemLongClick(
        adapter: BaseQuickAdapter<T, BaseViewHolder>, view: View, position: Int
    ): Boolean {
        return true
    }

    /**
     * 布局中的每行数量
     */
    protected open fun getGridCount(): Int = 1

    /**
     * 获取每页请求size
     */
    open fun getPageSize(): Int = 10


    /**
     * 设置下拉刷新属性
     * @param action Function1<[@kotlin.ParameterName] SmartRefreshLayout, Unit>
     */
    private fun supportCanRefresh(action: (SmartRefreshLayout) -> Unit) {
        // One guard covers both configuring and finishing the refresh layout, so canResetRefresh
        // returning false disables both.
        if (mRefreshLayout != null && canResetRefresh()) {
            action(mRefreshLayout)
        }
    }

    /**
     * 获取当前请求的pageNO
     * @param reset Boolean
     * @return Int
     */
    fun getPageNO(reset: Boolean): Int {
        // Example with page size 10: 20 loaded items give 1 + 2 = 3 as the next page.
        return if (reset) 1
        else 1 + (mAdapter.data.size / getPageSize())
    }

    /**
     * add Data to Adapter
     * @param reset Boolean 是否为重置状态
     * @param data List<T> 接口返回的集合信息
     */
    fun addData(reset: Boolean, data: List<T>) {
        // Taken before the adapter changes, so it is the page number this data answers for.
        val pageNO = getPageNO(reset)
        if (reset) mAdapter.setNewInstance(data.toMutableList())
        else mAdapter.addData(data)

        onRefreshComplete()
        // Example with page size 10: a reset returning 10 items gives pageNO 1 and 10/10 = 1 >= 1,
        // so load-more stays open. Returning 7 items gives 0 >= 1, which is false, so loadMoreEnd
        // is called.
        checkResult(pageNO)
    }

    /**
     * 检查 接口返回值和分页参数
     * @param preNO Int
     */
    private fun checkResult(preNO: Int) {
        val size = mAdapter.data.size
        if (size == 0) {   // 接口调用正常执行 但是返回无数据

            // An empty adapter shows the empty view and leaves the load-more state untouched.
            mEmptyRefresh.onEmpty()
        } else {

            // 判断是否还可以继续上拉加载
            canPullRefresh = refreshSupport() && (size / getPageSize()) >= preNO
            // When refreshSupport returns false, load-more is always ended, whatever the size.
            if (!canPullRefresh) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * 接口调用失败
     * @param message CharSequence? 失败提示语
     * @param errorRes Int 失败页图
     */
    fun onResultError(message: CharSequence?, errorRes: Int = 0) {
        onRefreshComplete()
        // A null message falls back to the default failure text, and errorRes is passed through
        // unchanged.
        mEmptyRefresh.onEmptyFail(message ?: "加载失败", errorRes)
        checkFailResult()
    }

    /**
     * 接口调用失败 [checkResult] 效果相似
     */
    private fun checkFailResult() {
        // With no items, only the empty view's fail state shows. With items, the footer is marked
        // failed only if more pages were expected.
        if (mAdapter.data.isNotEmpty()) {
            if (canPullRefresh) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * 接口请求时 发生错误
     * @param exception Throwable
     */
    fun onCaughtException(exception: Throwable) {
        onRefreshComplete()
        exception.getErrMessage()
        mEmptyRefresh.onEmptyFail("加载失败", 0)
        checkFailResult()
    }

    /**
     * 接口调用完成
     */
    private fun onRefreshComplete() {
        supportCanRefresh {
            it.finishRefresh()
        }
    }

    /**
     * 重置页码，并刷新
     * @param clear Boolean 是否清空 adapter 数据
     */
    fun resetAndRefresh(clear: Boolean = false) {
        // Without clear, the old items stay visible until addData replaces them through
        // setNewInstance.
        if (clear) {
            mAdapter.setNewInstance(mutableListOf())
        }
        onStartLoading(true)
    }
}
