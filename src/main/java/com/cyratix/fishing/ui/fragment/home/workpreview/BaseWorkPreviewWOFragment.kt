/*
 * Shows a paged list of monthly work-preview entries, each expanding into child cards, fetched for
 * the selected organization as either planned schedule or patrol data depending on getWOType,
 * which subclasses can override. Each page is loaded through a flow on the IO dispatcher that
 * throws on an unauthorized response, then passes through composeDeny, and the rows go to the base
 * list's addData or its error handlers. The filter button fetches the line-type list once, caches
 * it, and opens a dialog that is reused afterwards. The chosen line code is stored in mLineId, and
 * the list is reset and reloaded with it. A title text follows the yearMonth of the first visible
 * item, updated on scroll and after every load.
 */
package com.cyratix.fishing.ui.fragment.home.workpreview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqWOPreview
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.wopreview.LineInfo
import com.cyratix.fishing.bean.result.wopreview.WOPreviewInfo
import com.cyratix.fishing.databinding.FragmentWorkPreviewWoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.grid.onPositionScroll
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 *   工单 And 巡回检查
 */
open class BaseWorkPreviewWOFragment :
    BaseListFragment<FragmentWorkPreviewWoBinding, WOPreviewInfo>() {
    /**
     * Values returned by getWOType; loadData compares only against TYPE_PLAN, so any other value
     * loads patrol data.
     */
    companion object {
        // 计划调度
        const val TYPE_PLAN: String = "TYPE_PLAN"

        // 巡回检查
        const val TYPE_PATROL: String = "TYPE_PATROL"
    }

    /**
     * Read on every access, so each request uses the identity selected at that moment; falls back
     * to an empty id when no identity is selected.
     */
    private val mProjectId: String get() = AppInfo.getSelectUserIdentity()?.orgId ?: ""

    override fun initBinding(container: ViewGroup?): FragmentWorkPreviewWoBinding {
        return FragmentWorkPreviewWoBinding.inflate(layoutInflater, container, false)
    }

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    override val refreshLayout: SmartRefreshLayout get() = mBinding.refreshLayout

    override val itemLayoutId: Int get() = R.layout.item_work_preview_wo

    /**
     * Built on the first filter open and reused afterwards, so its items stay fixed to the line
     * types known at that time.
     */
    private var mFilterDialog: CustomItemDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The index check skips positions outside the current data, such as when the scroll
        // callback fires while the adapter is empty.
        mBinding.recyclerView.onPositionScroll { position ->
            if (mAdapter.data.isNotEmpty() && position in mAdapter.data.indices) {
                val info = mAdapter.data[position]
                changeTitle(info.yearMonth.defString())
            }
        }

        // With an empty adapter this sets the title to "--" until the first load completes.
        checkAdapterData()

        initFilter()
    }

    // 决定加载计划调度还是巡回检查的数据
    open fun getWOType(): String = TYPE_PLAN

    /**
     * Empty means no line filter; it is sent with every page request.
     */
    private var mLineId = ""
    /**
     * Filled only from a non-empty server response; while it stays empty, each filter tap requests
     * the list again and no dialog opens.
     */
    private val mLineTypeList = mutableListOf<LineInfo>()

    private fun initFilter() {
        mBinding.includeTitle.btnFilter.setOnClickListener {
            showFilter()
        }
    }

    private fun showFilter() {
        if (mLineTypeList.isEmpty()) {
            lifecycleScope.launch {
                // The indicator is hidden in both catch and collect, so it closes on failure as
                // well as on success.
                mLoadAction.show("")
                flow {
                    val bean = ServiceFactory.apiService.lineTypeList()
                    // Turning an unauthorized response into an exception lets catch handle it the
                    // same way as other failures.
                    if (bean.noAuth) {
                        throw AppNoAuthException(bean.message ?: "未授权受用")
                    }
                    emit(bean)
                }
                    .flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch {
                        mLoadAction.hide()
                        toastMessage(it.getErrMessage())
                    }
                    .collect {
                        mLoadAction.hide()
                        if (it.state) {
                            val lineTypeList: List<LineInfo> = it.value ?: emptyList()
                            if (lineTypeList.isNotEmpty()) {
                                this@BaseWorkPreviewWOFragment.mLineTypeList.clear()
                                this@BaseWorkPreviewWOFragment.mLineTypeList.addAll(lineTypeList)

                                showFilterDialog()
                            }
                        } else {
                            toastMessage(it.message ?: "服务异常")
                        }
                    }
            }
        } else {
            showFilterDialog()
        }
    }

    private fun showFilterDialog() {
        val dialog = mFilterDialog ?: CustomItemDialog(requireActivity()).also { newDialog ->
            newDialog
                .buildItemList(
                    listOf(
                        CustomItemDialog.TitleItemBean(
                            "工作类型",
                            getWOType(),
                            this.mLineTypeList.map {
                                CustomItemDialog.ItemBean(
                                    it.lineName,
                                    it.lineCode,
                                )
                            }
                        )
                    )
                )
                .buildCallback {
                    // The dialog holds one titled group, so mLineId ends up as that group's first
                    // selection, or empty when nothing is picked, which clears the filter.
                    it.forEach { item ->
                        val selectItem = item.selectItem.firstOrNull() ?: ""
                        mLineId = selectItem
                    }
                    // Reloads from the first page, so rows fetched under the previous filter are
                    // not mixed with the new ones.
                    this@BaseWorkPreviewWOFragment.resetFilter()
                }
            mFilterDialog = newDialog
        }
        dialog.show()
    }

    private fun resetFilter() {
        resetAndRefresh()
    }

    private fun changeTitle(info: String) {
        mBinding.includeTitle.txtTime.text = info
    }

    override fun loadData(reset: Boolean) {
        lifecycleScope.launch {
            val pageNO = getPageNO(reset)
            // getPageNO(reset) lets the base class restart or continue paging, and the current
            // line filter goes into every request.
            val request = ReqWOPreview(mProjectId, ReqPageInfo(pageNO, pageSize), this@BaseWorkPreviewWOFragment.mLineId)
            flow {
                // Decided on each request, so a subclass that returns TYPE_PATROL switches the
                // endpoint.
                val bean = if (getWOType() == TYPE_PLAN) {
                    ServiceFactory.apiService.workPreviewPlan(request)
                } else {
                    ServiceFactory.apiService.workPreviewPatrol(request)
                }
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    onCaughtException(it)
                }
                .collect {
                    if (it.state) {
                        // A null value or null rows are treated as an empty page.
                        addData(reset, it.value?.rows ?: emptyList())
                    } else {
                        onResultError(it.message)
                    }
                    // Runs after both success and error, so the title matches whatever data
                    // remains.
                    checkAdapterData()
                }
        }
    }

    fun checkAdapterData() {
        if (mAdapter.data.isNotEmpty()) {
            val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            // 尚未布局时返回 NO_POSITION，限制在数据范围内
            val position: Int = layoutManager.findFirstVisibleItemPosition()
                .coerceIn(0, mAdapter.data.lastIndex)
            // For example, with 5 items and a first visible position of 7, coerceIn gives 4, the
            // last item.
            changeTitle(mAdapter.data[position].yearMonth.defString())
        } else {
            changeTitle("--")
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPreviewInfo) {
        // The first row hides its own header and leaves the month to the fragment's title text set
        // by checkAdapterData; later rows show their own.
        val isTitle = holder.adapterPosition > 0
        holder.getView<View>(R.id.include_title).show(isTitle)
        if (isTitle) {
            // The row header reuses the title layout, so its filter button is hidden and only the
            // fragment's own button opens the filter.
            holder.getView<View>(R.id.btn_filter).show(false)
        }
        holder.getView<TextView>(R.id.txt_time).text = item.yearMonth.defString()

        val container = holder.getView<LinearLayout>(R.id.card_container)
        // Row views are recycled, so cards from the previously bound item must be removed before
        // this item's are added.
        container.removeAllViews()

        (item.eulerWorkPreviewDetailVOList ?: emptyList()).forEach {
            // One card is inflated per detail entry; a null list produces no cards.
            val view = View.inflate(requireContext(), R.layout.item_work_preview_wo_child, null)
            view.findViewById<TextView>(R.id.txt_title).text = it.workPlanName
            view.findViewById<TextView>(R.id.txt_state).text = it.lineName.defString()
            view.findViewById<TextView>(R.id.txt_desc).text = it.workContent.defString()
            view.findViewById<TextView>(R.id.txt_desc_time).text = "计划时间: ${it.planExecutionDate.defString()}"

            container.addView(view)
        }
    }
}
