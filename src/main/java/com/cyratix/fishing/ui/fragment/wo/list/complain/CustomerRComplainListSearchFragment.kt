/*
 * Shows a searchable, paged list of customer accounts and hands the chosen one back to whoever
 * opened this screen. Each keystroke in the search view stores the keyword and pushes it into a
 * state flow. A collector debounces that flow and reloads from the first page. handleLoadData
 * cancels any running request, fetches a page on the IO dispatcher and sends the result to the
 * loading view and the list. Tapping a row finishes the host activity, tags the item with the
 * pageId from the arguments and sends it over CoroutineBus.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.wo.ReqEasySaleLlist
import com.cyratix.fishing.bean.result.wo.EasySaleCustomerDto
import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import com.cyratix.fishing.databinding.FragmentCampanySearchBinding
import com.cyratix.fishing.databinding.ItemCustomerCompanyComplainListBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class CustomerRComplainListSearchFragment :
    BaseListFragment<FragmentCampanySearchBinding, NeoAccountUserDtO>() {

    private var mKeyWord = ""

    val mImmutableKey: String
        get() = mKeyWord

    /**
     * A StateFlow drops a value equal to its current one, so retyping the same keyword does not
     * reload. Its initial "" still reaches the collector once the debounce passes, which triggers
     * the first load.
     */
    private val mStateFlow = MutableStateFlow("")

    override fun initBinding(container: ViewGroup?): FragmentCampanySearchBinding {
        return FragmentCampanySearchBinding.inflate(layoutInflater, container, false)
    }
    private var pageId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Without a "data" argument, pageId stays "".
        pageId = arguments?.getString("data") ?: pageId
        hideToolBar(true)
        super.initView(savedInstanceState)
        mBinding.searchView.registerChangeListener {
            // The keyword is stored at once, so a retry or a next-page load uses the latest text
            // even before the debounce fires.
            mKeyWord = it
            lifecycleScope.launch {
                mStateFlow.emit(it)
            }
        }
        lifecycleScope.launch {
            // Typing "a" and then "ab" within 300 ms gives a single reload, for "ab".
            mStateFlow.asStateFlow()
                .debounce(300)
                .collect {
                    Timber.d("==>debounce collect: $it")
                    loadData(true)
                }
        }
        mBinding.searchView.setHintString(getHintString())
        mBinding.mLoadingView.registerRequest {
            loadData(true)
        }
    }

    override fun loadData(reset: Boolean) {
        handleLoadData(reset)
    }

    private fun showEmptyView() {
        mBinding.mLoadingView.onError(AppException("服务异常"))
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_customer_company_complain_list
    }

    override val recyclerView: RecyclerView get() {
        return mBinding.recyclerView
    }

    override fun convertChildItem(holder: BaseViewHolder, item: NeoAccountUserDtO) {
        val binding = ItemCustomerCompanyComplainListBinding.bind(holder.itemView)
        binding.tvName.text = item.ownerName
        binding.tvPhone.text = item.accountName
    }

    override fun needLayoutFix(): Boolean {
        return false
    }

    private var mJob: Job? = null
    fun handleLoadData(reset: Boolean) {
        // Cancelling the previous job keeps a slower response for an older keyword from
        // overwriting newer results.
        mJob.cancelIfRun()
        mBinding.mLoadingView.onLoad()
        mJob = lifecycleScope.launch {
            // The request captures mKeyWord when it is launched, and the base class picks the page
            // number from reset.
            val llist = ReqEasySaleLlist(mKeyWord, getPageNO(reset), pageSize)
            flow<EasySaleCustomerDto> {
                val bean = ServiceFactory.woApiService.getEasySaleCustomerData(llist)
                // A no-auth response is turned into an exception so that it goes through the same
                // catch path as network failures.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    // The error is shown in the loading view and then also passed to the base
                    // class handler.
                    mBinding.mLoadingView.onError(it)
                    onCaughtException(it)
                }.collect { value ->
                    mBinding.mLoadingView.onOK()
                    if (value.state) {
                        // A null value or null rows becomes an empty list, so addData still runs
                        // and a reset can clear stale rows.
                        val list: List<NeoAccountUserDtO> = value.value?.rows ?: emptyList()
                        addData(reset, list)
                    } else {
                        value.state
                        val errorMessage: String? = value.message
                        // A response whose state is false shows the server message, or a fallback
                        // text when the message is null.
                        mBinding.mLoadingView.onError(AppException(errorMessage ?: "服务异常"))
                        onResultError(value.message)
                    }
                }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<NeoAccountUserDtO, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val activity = requireActivity()
        activity.finish()
        // The item is read from the adapter's data, and setting pageId changes that same entry
        // before it is sent on the bus.
        val item = adapter.data[position]
        item.pageId = pageId
        CoroutineBus.instance.send(item)
    }

    fun getHintString(): String {
        return "请输入客户名称查询"
    }
}
