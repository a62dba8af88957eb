/*
 * Base for approval screens. It takes a TransProcInfo from the "data" argument, loads the approval
 * detail for its process instance on the IO dispatcher, and hands the result to the subclass
 * through handleResult. The loaded detail is kept in mDetail, and transInfo combines it with
 * mTransInfo to build the TransferWODelay used by the delay, close and forward handlers. initView
 * must run before anything that reads mTransInfo. handleDelay, handleClose and handleForward also
 * need a successful load first, because mDetail is lateinit.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.logicExt.registerWOResponse
import com.cyratix.fishing.helper.logicExt.wo.handleWOClose
import com.cyratix.fishing.helper.logicExt.wo.handleWODelay
import com.cyratix.fishing.helper.logicExt.wo.handleWOForward
import com.cyratix.fishing.helper.logicExt.wo.initApproveActionEvent
import com.cyratix.fishing.helper.logicExt.wo.observeHistorySelected
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WODetailDataHelper
import com.cyratix.fishing.widget.load.DefLoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class BaseWOApproveFragment<B : ViewBinding> : BaseFragment<B>() {

    abstract val loadingView: DefLoadingView
    /**
     * Reads mTransInfo on every access, so it is only usable after initView has set it.
     */
    val mCanEdit get() = mTransInfo.editAble
    lateinit var mTransInfo: TransProcInfo
    lateinit var mDetail: ApprovalDetailInfo

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing or is not a TransProcInfo, the host activity is finished and
        // the rest of setup is skipped, leaving mTransInfo unset.
        mTransInfo = arguments?.getSerializable("data") as? TransProcInfo ?: return requireActivity().finish()
        setHasOptionsMenu(true)
        view?.clearFocus()
        // The loading view gets loadData as its request callback, and an initial load then runs at
        // once.
        loadingView.registerRequest { loadData() }
        loadData()
        initEvent()
    }

    private fun initEvent() {
        initApproveActionEvent(mTransInfo.procInstId)
        registerWOResponse(mTransInfo.procInstId)
    }

    private var mJob: Job? = null
    private fun loadData() {
        mJob = lifecycleScope.launch {
            loadingView.onLoad()
            flow {
                val bean = ServiceFactory.woApiService.approvalDetail(mTransInfo.procInstId)
                // A noAuth response becomes an AppNoAuthException, so it reaches
                // loadingView.onError through catch instead of being emitted.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "\u672a\u6388\u6743\u53d7\u7528")
                }
                emit(bean)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { loadingView.onError(it) }
                .collect {
                    loadingView.handleResult(it, false) {
                        // mDetail is assigned only for a non-null result, but handleResult is
                        // still called with null.
                        it?.let { mDetail = it }
                        handleResult(it)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    abstract fun handleResult(info: ApprovalDetailInfo?)

    fun handleDelay() {
        handleWODelay(transInfo)
    }

    fun handleClose() {
        handleWOClose(transInfo)
    }

    fun handleForward() {
        handleWOForward(transInfo)
    }

    /**
     * Built fresh on each read; reading it before a load has set mDetail throws. Null ids become
     * empty strings.
     */
    val transInfo: TransferWODelay
        get() = TransferWODelay(
            mTransInfo.procKey,
            mDetail.id_.orEmpty(),
            mDetail.proc_inst_id_.orEmpty(),
            mTransInfo.taskId,
            WODetailDataHelper.getDetailOrgId(mTransInfo.procKey, mDetail)
        )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_process_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The selection is passed on with the process instance id, and the result still comes from
        // super.
        observeHistorySelected(item, mTransInfo.procInstId)
        return super.onOptionsItemSelected(item)
    }
}
