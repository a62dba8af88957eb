/*
 * Searches pending award work-order tasks of one type and pages them into the shared search list.
 * The type comes from the "data" argument, and the row binder also receives it. Unlike its
 * siblings, this fragment builds and sends its own request: a coroutine tied to the lifecycle
 * wraps pendingTaskList in a flow that runs on the IO dispatcher, and the result is delivered to
 * addData or onResultError.
 */
package com.cyratix.fishing.ui.fragment.home.search

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqTaskPending
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.cyratix.fishing.ui.fragment.home.tab.bindPendTaskItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 首页搜索列表
 */
class HomePendTaskSearchFragment : BaseSearchFragment<AwardWOTaskInfo>() {
    @get:LayoutRes
    override val itemLayoutId: Int get() {
        return R.layout.item_home_property_wo
    }

    private var mTask: Job? = null
    private lateinit var mType: String
    override fun initView(savedInstanceState: Bundle?) {
        // If the "data" argument is missing, the activity is finished and initView returns before
        // super.initView, so the base setup never runs and mType is left unset.
        mType = arguments?.getString("data") ?: run {
            requireActivity().finish()
            return
        }
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {

        bindPendTaskItem(mType, holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        mTask.cancelIfRun()
        mTask = lifecycleScope.launch {
            // getPageNO(reset) picks the page to request, pageSize gives its size, and
            // mImmutableKey is the search text.
            val reqTaskPending = ReqTaskPending(
                mType,
                ReqPageInfo(getPageNO(reset), pageSize),
                searchValue = mImmutableKey
            )
            flow {
                val awardWOTaskDto = ServiceFactory.apiService.pendingTaskList(reqTaskPending)
                // A noAuth response is thrown as an AppNoAuthException instead of being emitted.
                // It then travels downstream as an error, not as a value.
                if (awardWOTaskDto.noAuth) {
                    throw AppNoAuthException(awardWOTaskDto.message ?: "未授权受用")
                }
                emit(awardWOTaskDto)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onCaughtException(it) }
                .collect {
                    // On success, rows are appended, and a null value or null rows counts as an
                    // empty page. Otherwise the response message goes to onResultError.
                    if (it.state) {
                        addData(reset, it.value?.rows ?: emptyList())
                    } else {
                        onResultError(it.message)
                    }
                }
        }
    }
}
