/*
 * Shows call work orders in the shared search list. Each CallWoInfo row uses item_call_wo and is
 * bound by bindCallWoItem with a share helper. Loading is delegated to loadCallWo with the fixed
 * search key mImmutableKey.
 */
package com.cyratix.fishing.ui.fragment.home.search

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.call.CallWoInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.cyratix.fishing.ui.fragment.home.tab.bindCallWoItem
import com.cyratix.fishing.ui.fragment.home.tab.loadCallWo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Job

/**
 * 首页搜索列表
 */
class HomeCallSearchFragment : BaseSearchFragment<CallWoInfo>() {
    @get:LayoutRes
    override val itemLayoutId: Int get() {
        return R.layout.item_call_wo
    }

    private var mJob: Job? = null
    private lateinit var mShareDialog: ShareSelectHelper
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The helper is created only after super.initView returns, so no row may be bound before
        // this line runs; reading an uninitialized lateinit throws.
        mShareDialog = ShareSelectHelper(this)

    }

    override fun convertChildItem(holder: BaseViewHolder, item: CallWoInfo) {
        bindCallWoItem(holder, item, mShareDialog)
    }

    override fun handleLoadData(reset: Boolean) {
        // The old job goes to cancelIfRun before the new one is stored, so mJob only ever refers
        // to the latest load.
        mJob.cancelIfRun()
        mJob = loadCallWo(reset, mImmutableKey)
    }
}
