/*
 * Loads the quota detail of the organisation passed in the "data" argument and renders it as a
 * per-event list, a comparison card and a ratio view. initView reads the argument, then loadData
 * fetches on the IO dispatcher and routes errors to the loading view and results through
 * handleResult into initContent. initContent fills every view and only then creates mOrgHelper, so
 * the add button works only after a successful load. Choosing an organisation in the helper calls
 * requestQuota, and onGetCompareInfo puts the result on the comparison side of the same container.
 */
package com.cyratix.fishing.ui.fragment.home.quota.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqQuotaDetail
import com.cyratix.fishing.bean.result.quota.QuotaDetailDto
import com.cyratix.fishing.bean.result.quota.QuotaDetailInfo
import com.cyratix.fishing.bean.result.quota.QuotaServerEventCode
import com.cyratix.fishing.bean.transfer.TransQuotaDetail
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentQuotaDetailCoverBinding
import com.cyratix.fishing.databinding.ItemQuotaDetailCoverBinding
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.toPercent
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicHelper.SimpleOrgSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class QuotaDetailCoverFragment : BaseFragment<FragmentQuotaDetailCoverBinding>() {

    /**
     * Set through setDataClick; it receives each non-null info from initContent before the views
     * are filled.
     */
    fun interface DataClicK {
        fun intData(info: QuotaDetailInfo?)
    }

    /**
     * Assigned only in initView; if the argument is missing, initView returns early, so loadData
     * and onAddClick never read it uninitialised.
     */
    private lateinit var mData: TransQuotaDetail

    /**
     * Created in initContent; its only reader is onAddClick, which the comparison callback
     * registered in that same method triggers.
     */
    private lateinit var mOrgHelper: SimpleOrgSelectHelper

    private var dataClicK: DataClicK? = null

    /**
     * Reads through the open mainType, so a subclass override also changes the type sent in both
     * requests.
     */
    val mType: Int
        get() = mainType

    // Subclasses override these to show another quota type
    open val mainType: Int
        get() = ReqQuotaDetail.TYPE_COVER
    open val listTitle: String
        get() = "服务覆盖"

    override fun initBinding(container: ViewGroup?): FragmentQuotaDetailCoverBinding {
        return FragmentQuotaDetailCoverBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrongly typed argument shows the error and returns before the retry handler
        // is registered, so that error offers no reload.
        mData = arguments?.getSerializable("data") as? TransQuotaDetail
            ?: return mBinding.mLoadingView.onError(AppException("入参数有误"))

        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // The third argument is true for the fragment's own organisation and false for the
            // comparison request in requestQuota.
            val req = ReqQuotaDetail(mData.orgId, mType, true)
            mBinding.mLoadingView.onLoad()
            flow {
                val bean = ServiceFactory.apiService.quotaDetail(req)
                // Turning noAuth into an exception sends it to the catch block, so it reaches the
                // loading view as an error.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                return@flow emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }
                .collect {
                    mBinding.mLoadingView.handleResult(it, false) {
                        initContent(it)
                    }
                }
        }
    }

    fun setDataClick(dataClicK: DataClicK?) {
        this.dataClicK = dataClicK
    }

    private fun initContent(info: QuotaDetailInfo?) {
        // A null info leaves the views untouched and does not notify dataClicK.
        info ?: return
        dataClicK?.intData(info)
        val data = info.serverEventCodeList ?: listOf()
        val adapter = object : BaseQuickAdapter<QuotaServerEventCode, BaseViewHolder>(R.layout.item_quota_detail_cover) {

            override fun convert(holder: BaseViewHolder, item: QuotaServerEventCode) {
                val binding = ItemQuotaDetailCoverBinding.bind(holder.itemView)
                // The rate is converted with toPercent for the bar, while the label shows the raw
                // value through defString.
                binding.progressView.setCurrentPercent(item.rate.toPercent(), true)
                binding.txtPercent.text = item.rate.defString()
                binding.txtDesc.text = item.eventType.defString()
                // A null houseNum shows as "--户".
                binding.txtCount.text = "${item.houseNum ?: "--"}户"
            }
        }
        adapter.setList(data)
        mBinding.recyclerChild.addVerticalLM(1)
        mBinding.recyclerChild.adapter = adapter
        mBinding.vCompareContainer.initTitle("有偿服务", "无偿服务")
        mBinding.vCompareContainer.setCurrentTitle(mData.orgName)
        mBinding.vCompareContainer.setCurrentCardValue(info)
        mBinding.vCompareContainer.registerCallback { onAddClick() }
        // A new helper is built on every successful load; each selection starts a comparison
        // request.
        mOrgHelper = SimpleOrgSelectHelper(this) { requestQuota(it) }
        mBinding.vQuality.initRatio(info.maxRate1, info.maxRate2)
        mBinding.txtDetailTitle.text = "${listTitle}明细"
    }

    private fun requestQuota(item: SelectItem) {
        // The chosen item's value is used as the organisation id.
        val req = ReqQuotaDetail(item.value, mType, false)
        loadRequestLogic<QuotaDetailDto>({
            ServiceFactory.apiService.quotaDetail(req)
        }) {
            onGetCompareInfo(it, item)
        }
    }

    private fun onGetCompareInfo(value: QuotaDetailDto, item: SelectItem) {
        // A response without a value leaves the comparison side and its add view unchanged.
        val info = value.value ?: return
        mBinding.vCompareContainer.showCompareAddView(false)
        mBinding.vCompareContainer.setCompareTitle(item.name)
        mBinding.vCompareContainer.setCompareCardValue(info)
    }

    private fun onAddClick() {
        mOrgHelper.show(mData.orgId)
    }
}
