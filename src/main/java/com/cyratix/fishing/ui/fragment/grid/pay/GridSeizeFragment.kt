/*
 * Loads the payable fee items for a house, shows them grouped by year and month under headers, and
 * lets the user pick items and a payer before settling or generating a bill. Control runs from
 * onInitOk to loadProject, then showContent builds the list and handlers, and then oldBind narrows
 * the result to the state passed from the previous screen. All of this shares mIdSet, the set of
 * selected item Ids, and mPayProjectList, the valid items. Every toggle changes mIdSet, then
 * refreshes the adapter and calls onTotalChange so the totals and the select-all label follow.
 */
package com.cyratix.fishing.ui.fragment.grid.pay

import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.pay.SeizePayBase
import com.cyratix.fishing.bean.biz.pay.SeizePayContent
import com.cyratix.fishing.bean.biz.pay.SeizePayTitle
import com.cyratix.fishing.bean.request.ReqPayProject
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItem
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.result.pay.PayProjectInfo
import com.cyratix.fishing.databinding.FragmentGridSeizeBinding
import com.cyratix.fishing.databinding.ItemSeizeInfoHeadBinding
import com.cyratix.fishing.databinding.ItemSeizeInfoSelectedBinding
import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.addItemDivider
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.initDelegate
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.handleResultList
import com.cyratix.fishing.helper.logicExt.setUserInfo
import com.cyratix.fishing.helper.logicExt.pay.generateSpecOrder
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.dialog.CustomerAddrDialog
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.alphaEnable
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * 收缴
 */
class GridSeizeFragment : BaseHouseChooseBackFragment<FragmentGridSeizeBinding>() {

    /**
     * When non-null, oldBind shows this payer and tries to select the matching house user.
     */
    private var payerInformation: PayerInformation? = null // 上一个界面带来的支付人信息
    /**
     * When non-null, oldBind trims the default all-selected state down to the fee ids in this
     * request's detailList.
     */
    private var reqReceiveCodeOld: ReqReceiveCode? = null // 上一个界面带来的费项信息

    // 为 true 时勾选框置灰
    var tickAll = false

    override fun initBinding(container: ViewGroup?): FragmentGridSeizeBinding {
        return FragmentGridSeizeBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("收缴")
        super.initView(savedInstanceState)
        // The as? casts leave the fields null when an argument is absent or of another type, and
        // oldBind then skips that part.
        reqReceiveCodeOld = arguments?.getSerializable("fee_information") as? ReqReceiveCode
        payerInformation = arguments?.getSerializable("payer_information") as? PayerInformation
    }

    override fun onInitOk() {
        mBinding.vPayHead.setUserInfo(mTransHouse, mHouseUser, 0)
        // The retry callback reruns loadProject, so a retry rebuilds the whole list and its
        // handlers.
        mBinding.mProjectLoading.registerRequest {
            loadProject()
        }
        loadProject()
    }

    private fun loadProject() {
        lifecycleScope.launch {
            mBinding.mProjectLoading.onLoad()
            // With no selected identity or community, the community id falls back to an empty
            // string.
            val dto = ReqPayProject(
                AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: "", mHouseId
            )
            val params = flow {
                val bean = ServiceFactory.payApiService.payProject(dto)
                // Throwing here sends no-auth results into catch below, which reports them through
                // the loading view instead of showing data.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                mBinding.mProjectLoading.onError(it)
            }

            params.collect {
                mBinding.mProjectLoading.handleResultList(it) { success ->
                    val data = it.value ?: emptyList()
                    // Only the first item's flag is read; an empty list gives false.
                    tickAll = data.firstOrNull()?.tickAll == true
                    showContent(data)
                    // oldBind must follow showContent, because showContent first selects every
                    // valid Id and oldBind only removes from that set.
                    oldBind()
                }
            }
        }

    }

    // 选择态与支付
    fun oldBind() {
        payerInformation?.apply {
            mBinding.vAddress.showPhoneInfo(
                CustomerAddrDialog.CustomerPhone(payer, payerPhone)
            )
            // indexOfFirst yields -1 when no house user has both the same name and phone, and that
            // -1 is passed to setSelect as it is.
            val i = mHouseUser.indexOfFirst {
                (mBinding.vAddress.customerPhone?.name == it.ownerName
                        && mBinding.vAddress.customerPhone?.phone == it.cellphone)
            }
            Log.d("tag", i.toString())
            mBinding.vAddress.setSelect(i)
        }

        reqReceiveCodeOld?.apply {
            val oldMapDetail = detailList.map { it.feeId }
            // Example: mIdSet {a,b,c} with previous feeIds {a,c} removes b and leaves {a,c}; ids
            // in the old request that were not loaded are never added.
            val remove = mIdSet.filter { !oldMapDetail.contains(it) }
            remove.forEach {
                if (mIdSet.contains(it)) mIdSet.remove(it)
            }
            mAdapter.notifyDataSetChanged()
            onTotalChange()
        }
    }

    fun showContent(list: List<PayProjectInfo>) {
        mPayProjectList.clear()
        // Only items in a valid state are kept; every later count, total and header uses this
        // filtered list.
        val validList = list.filter { it.isValidState() }.toList()
        Timber.d("==>origin list : ${list.size}, validList: ${validList.size}")
        mPayProjectList.addAll(validList)


        mBinding.vAddress.initCustomer(mHouseUser)
        mBinding.vAddress.registerConfirm {
            checkEnable()
        }
        // This sum covers every valid item and is set once, unlike txtPayTotal, which follows the
        // selection.
        mBinding.txtPaySum.text = validList.sumOf { it.AmountCost }.defCurrency()

        // Every valid item starts selected; mIdSet is a set, so adding an Id again has no effect.
        mIdSet.addAll(validList.map { it.Id })

        // Both buttons run the same checks and differ only in the flag passed to onSubmit.
        mBinding.btnSure.setOnClickListener {
            if (mBinding.vAddress.customerPhone == null) {
                toastMessage("请选择缴费人")
                return@setOnClickListener
            }
            if (mIdSet.isEmpty()) {
                toastMessage("请选择待缴项")
                return@setOnClickListener
            }
            onSubmit(true)
        }
        mBinding.btnGenerateBill.setOnClickListener {
            if (mBinding.vAddress.customerPhone == null) {
                toastMessage("请选择缴费人")
                return@setOnClickListener
            }
            if (mIdSet.isEmpty()) {
                toastMessage("请选择待缴项")
                return@setOnClickListener
            }
            onSubmit(false)
        }

        // A new adapter is created on each showContent call, that is, on each load or retry.
        mAdapter = object : BaseDelegateMultiAdapter<SeizePayBase, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, item: SeizePayBase) {
                when (item) {
                    is SeizePayTitle -> {
                        ItemSeizeInfoHeadBinding.bind(holder.itemView).apply {
                            itemDate.text = item.date
                            // Items are matched to a header by building the same year-month string
                            // used as the groupBy key below.
                            val list = mPayProjectList.filter {
                                it.CostYear + "年" + it.CostMonth + "月" == item.date
                            }
                            // unchecked is computed at bind time, and the click listener captures
                            // it; notifyDataSetChanged after each change rebinds the header with
                            // fresh lists.
                            val unchecked = list.filter { !mIdSet.contains(it.Id) }

                            // 没有未选中 、有已选中
                            if (unchecked.isNotEmpty())
                                tvControlSelect.text = "全选"
                            else
                                tvControlSelect.text = "取消全选"
                            tvControlSelect.setOnClickListener {
                                // If any item in the group is unselected, the click selects the
                                // whole group; otherwise it deselects the whole group.
                                val c = unchecked.isNotEmpty()
                                if (c) {
                                    unchecked.forEach {
                                        if (!mIdSet.contains(it.Id))
                                            mIdSet.add(it.Id)
                                    }
                                } else if (list.isNotEmpty()) {
                                    list.forEach {
                                        if (mIdSet.contains(it.Id))
                                            mIdSet.remove(it.Id)
                                    }
                                }
                                notifyDataSetChanged()
                                onTotalChange()
                            }
                        }
                    }

                    is SeizePayContent -> {
                        val info = item.info
                        ItemSeizeInfoSelectedBinding.bind(holder.itemView).apply {
                            txtTitle.text = info.ItemName.defString()
                            txtPrice.text = info.AmountCost.defCurrency()

                            vCheck.isSelected = mIdSet.contains(info.Id)
                            // With tickAll set, the checkbox is dimmed, but its click listener is
                            // still attached.
                            vCheck.alphaEnable(!tickAll)
                            vCheck.setOnClickListener {
                                val id = info.Id
                                if (mIdSet.contains(id)) {
                                    mIdSet.remove(id)
                                } else {
                                    mIdSet.add(id)
                                }
                                notifyDataSetChanged()
                                onTotalChange()
                            }
                        }
                    }
                }
            }
        }
        // View type 1 is a header and 2 an item row; the delegate chooses by the element's class.
        mAdapter.initDelegate(
            MultiTypeDelegateInfo(
                SparseIntArray().apply {
                    put(1, R.layout.item_seize_info_head)
                    put(2, R.layout.item_seize_info_selected)
                }
            ) { list, index ->
                if (list[index] is SeizePayTitle) 1 else 2
            }
        )
        mAdapter.defEmpty(requireContext())
        val listShow = ArrayList<SeizePayBase>()
        // groupBy keeps keys in order of first appearance, so groups follow the order of
        // validList.
        val map = validList.groupBy {
            it.CostYear + "年" + it.CostMonth + "月"
        }
        map.forEach {
            listShow.add(SeizePayTitle(it.key))
            listShow.addAll(it.value.map { data -> SeizePayContent(data) })
        }
        mAdapter.setList(listShow)
        mBinding.itemRecycler.apply {
            layoutManager = StickyLayoutManager(requireContext()) {
                mAdapter.data
            }
            addItemDivider(resources.getDimensionPixelSize(R.dimen.common_space_half))
            adapter = mAdapter
        }

        mBinding.btnSelectAll.setOnClickListener {
            // Sizes are compared: with fewer Ids selected than there are items, all are selected;
            // otherwise the selection is cleared.
            if (mIdSet.size < mPayProjectList.size) {
                mIdSet.addAll(mPayProjectList.map { it.Id })
            } else
                mIdSet.clear()

            mAdapter.notifyDataSetChanged()
            onTotalChange()
        }
        onTotalChange()
    }

    // 提交账单
    private fun onSubmit(isSure: Boolean) {
        // The selected items keep the order of mPayProjectList.
        val selectedInfo = mPayProjectList.filter {
            mIdSet.contains(it.Id)
        }
        var reqReceiveCode: ReqReceiveCode
        // The !! relies on both button handlers returning early when no payer is chosen.
        val payer = mBinding.vAddress.customerPhone!!
        // The owner is the first house user whose relationName is "业主"; without one, an empty
        // owner name is sent.
        val owner = mHouseUser.find { it.relationName == "业主" }
        val feeInfo = selectedInfo.map {
            ReqReceiveCodeItemExtra(
                it.AmountCost.toString(), 1, it.Id, it.ItemId,
                "${it.CostYear}年${it.CostMonth}月${it.ItemName.defString("")}"
            )
        }
        val detailList = feeInfo.map {
            ReqReceiveCodeItem(it.feeMoney, it.businessType, it.feeId, it.itemId)
        }
        // Amounts are parsed back from strings into BigDecimal; e.g. "12.50" + "7.5" gives 20.00.
        val totalAmount = detailList.fold(BigDecimal.valueOf(0L)) { m, n ->
            m + BigDecimal(n.feeMoney)
        }
        reqReceiveCode = ReqReceiveCode(
            AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: "",
            mHouseId, totalAmount.toString(), payer.name, payer.phone, detailList,
            owner?.ownerName ?: "", mTransHouse.type
        )
        // On confirm, the request goes out as a ReceiveEvent on the bus and the hosting activity
        // is finished; otherwise generateSpecOrder builds a bill from the same data.
        if (isSure) {
            // 发布通知结束
            CoroutineBus.instance.send(
                ReceiveEvent(reqReceiveCode, feeInfo, 0, mTransHouse.houseDescription)
            )
            requireActivity().finish()
        } else
            generateSpecOrder(0, feeInfo, reqReceiveCode, mTransHouse.houseDescription)
    }


    private lateinit var mAdapter: BaseDelegateMultiAdapter<SeizePayBase, BaseViewHolder>
    private val mPayProjectList = mutableListOf<PayProjectInfo>()
    /**
     * Holds the Ids of the selected items; the adapter rows, headers, buttons, oldBind and
     * onTotalChange all read or change it.
     */
    private val mIdSet = mutableSetOf<String>()
    override val mLoadingView: DefLoadingView
        get() = mBinding.mLoadingView


    private fun onTotalChange() {
        // Sums AmountCost over the selected valid items, so Ids in mIdSet with no matching item
        // add nothing.
        val list = mPayProjectList.filter { mIdSet.contains(it.Id) }.sumOf { it.AmountCost }
        mBinding.txtPayTotal.text = list.defCurrency()

        // Because counts are compared, the label switches to "全不选" once the number of selected Ids
        // reaches the number of items.
        val selectedAll = mIdSet.size >= mPayProjectList.size
        mBinding.btnSelectAll.text = if (!selectedAll) "全选" else "全不选"

        // checkEnable is also called when the payer choice is confirmed, so both selection changes
        // and payer changes go through it.
        checkEnable()
    }

    private fun checkEnable() {
    }
}
