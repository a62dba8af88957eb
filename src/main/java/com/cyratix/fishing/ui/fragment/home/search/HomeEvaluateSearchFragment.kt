/*
 * Shows waiting evaluations in the shared search list. Each EvaluateWaitingInfo row uses
 * item_evaluate_waiting and is bound by bindEvaluateWaitItem with a share helper. Loading goes
 * through loadEvaluateWaiting with mImmutableKey.
 */
package com.cyratix.fishing.ui.fragment.home.search

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.evaluate.EvaluateWaitingInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.cyratix.fishing.ui.fragment.home.tab.bindEvaluateWaitItem
import com.cyratix.fishing.ui.fragment.home.tab.loadEvaluateWaiting
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Job

/**
 * 首页搜索列表
 */
class HomeEvaluateSearchFragment : BaseSearchFragment<EvaluateWaitingInfo>() {
    @get:LayoutRes
    override val itemLayoutId: Int get() {
        return R.layout.item_evaluate_waiting
    }

    private var mJob: Job? = null
    private lateinit var mShareDialog: ShareSelectHelper
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The helper is set after the base setup, and convertChildItem needs it. A row bound
        // earlier would read an uninitialized lateinit and throw.
        mShareDialog = ShareSelectHelper(this)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: EvaluateWaitingInfo) {
        bindEvaluateWaitItem(holder, item, mShareDialog)
    }

    override fun handleLoadData(reset: Boolean) {
        // cancelIfRun gets the old job before mJob is replaced, so only the newest load's job is
        // kept.
        mJob.cancelIfRun()
        mJob = loadEvaluateWaiting(reset, mImmutableKey)
    }
}
