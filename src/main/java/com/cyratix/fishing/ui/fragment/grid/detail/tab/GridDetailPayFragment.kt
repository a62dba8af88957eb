/*
 * Shows a house's fee summary and gathers charge entries into one bill. initView reads the house
 * from the "data" argument, loads its fees through houseFee, and starts collecting ReceiveEvent
 * items from CoroutineBus into hashmap, one entry per type. Each successful load runs onLoadOk,
 * which fills the arrears and remaining-value labels, sets the click handlers and posts a
 * LabelEvent. It also runs onStyleOrDataChange, which redraws the per-type amounts and the total.
 * The generate-bill button merges every stored entry into one ReqReceiveCode for
 * generateSpecOrder, and the SMS button sends a reminder after the user confirms.
 */
package com.cyratix.fishing.ui.fragment.grid.detail.tab

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.cyratix.fishing.bean.request.ReqHouseFee
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItem
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.request.ReqSmsNotify
import com.cyratix.fishing.bean.result.grid.GridHouse
import com.cyratix.fishing.bean.result.grid.HouseFeeInfo
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.databinding.FragmentGridDetailPayBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.pay.generateSpecOrder
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.ui.fragment.grid.detail.GridDetailFragment
import com.cyratix.fishing.ui.fragment.grid.pay.GridPrepaidFragment
import com.cyratix.fishing.ui.fragment.grid.pay.GridSeizeFragment
import com.cyratix.fishing.ui.fragment.grid.pay.GridTmpChargeFragment
import com.torravik.common.ext.alphaEnable
import com.tencent.mm.opensdk.utils.Log

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import timber.log.Timber

class GridDetailPayFragment : BaseFragment<FragmentGridDetailPayBinding>() {
    /**
     * Set only in initView, so any method that reads it before initView has run throws.
     */
    private lateinit var mData: GridHouse

    /**
     * Holds the latest event per type key: a second event with the same type replaces the first,
     * so each type counts once in the total. Keys 0, 1 and 2 match the when branches below and the
     * types passed to buildHouseInfo.
     */
    var hashmap = hashMapOf<Any, BaseHouseChooseBackFragment.ReceiveEvent>()
    /**
     * Overwritten by every incoming event. buildHouseInfo forwards these only when both are
     * non-empty.
     */
    var payer = ""
    var payerPhone = ""

    override fun initBinding(container: ViewGroup?): FragmentGridDetailPayBinding = FragmentGridDetailPayBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the argument is missing or of another type.
        mData = arguments?.getSerializable("data") as GridHouse

        // Lets the loading view rerun the same request, for example as a retry after onError.
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()

        // Collection runs in lifecycleScope, so it ends when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            CoroutineBus.instance.mBus
                //首次粘性数据被丢弃
                .drop(1)
                .filterIsInstance<BaseHouseChooseBackFragment.ReceiveEvent>()
                .collect {
                    Log.d("ReceiveEvent", it.toJsonString())
                    // Payer fields come from the most recent event, whatever its type.
                    payer = it.reqReceiveCode.payer
                    payerPhone = it.reqReceiveCode.payerPhone

                    hashmap[it.type] = it

                    // The screen is redrawn after each stored event, so labels and total follow
                    // the map.
                    onStyleOrDataChange()
                }
        }
    }

    fun onStyleOrDataChange() {
        // The bill button is made usable only once at least one entry exists. With an empty map
        // the labels keep their previous text.
        mBinding.btnGenerateBill.alphaEnable(hashmap.size > 0)
        if (hashmap.size > 0) {
            // Each key writes its own label; for example, an entry under key 1 sets
            // txtPaymentAmount. A key outside 0 to 2 gets no label but still adds to the total.
            hashmap.mapKeys {
                when (it.key) {
                    0 -> mBinding.txtPayAmount.text = it.value.reqReceiveCode.MoneySum.toDouble().defCurrency()
                    1 -> mBinding.txtPaymentAmount.text = it.value.reqReceiveCode.MoneySum.toDouble().defCurrency()
                    2 -> mBinding.txtTemporaryAmount.text = it.value.reqReceiveCode.MoneySum.toDouble().defCurrency()
                }
            }

            // The sum is built in BigDecimal and turned into a Double only for display; for
            // example, entries of 12.30 and 7.70 show 20.00.
            var total = 0.toBigDecimal()
            hashmap.values.forEach {
                total = total.add(BigDecimal(it.reqReceiveCode.MoneySum))
            }
            mBinding.txtPayTotal.text = total.toDouble().defCurrency()
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            val loadView = mBinding.mLoadingView
            // Puts the view into its loading state before the request starts.
            loadView.onLoad()

            // A missing community or house id is sent as an empty string instead of stopping the
            // request.
            val houseFee = ReqHouseFee(
                AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: "",
                mData.houseId ?: ""
            )
            // The call runs on Dispatchers.IO through flowOn. A noAuth result is rethrown as
            // AppNoAuthException, so it reaches the same catch as network errors.
            flow {
                val result = ServiceFactory.payApiService.houseFee(houseFee)
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { error ->
                    loadView.onError(error)
                }.collect { result ->
                    loadView.handleResult(result) { info ->
                        Timber.d("==>result: ${info}")
                        // Runs on every successful load, retries included, so the click handlers
                        // are reassigned each time.
                        onLoadOk(info)
                        // Redraws totals in case events arrived before this load finished.
                        onStyleOrDataChange()
                    }
                }
        }
    }

    fun onLoadOk(value: HouseFeeInfo?) {
        // A null result counts as zero arrears, which leaves isPay false.
        val arrears = value?.ArrearsMoney ?: 0.0

        mBinding.txtAmount1.text = value?.ArrearsMoney.defCurrency()
        mBinding.txtAmount2.text = value?.RemainValue.defCurrency()

        // Captured by the btn13 handler and sent in the LabelEvent below.
        val isPay = arrears > 0

        mBinding.btn11.setOnClickListener { }
        mBinding.btn12.setOnClickListener { onSendSms() }
        mBinding.btn13.setOnClickListener {
            if (isPay) {
                // Type 0 makes buildHouseInfo attach any stored type-0 fee.
                startAct<GridSeizeFragment, FragmentContainerActivity>(this, buildHouseInfo(0))
            }
        }

        mBinding.btn21.setOnClickListener { }
        mBinding.btn23.setOnClickListener {
            startAct<GridPrepaidFragment, FragmentContainerActivity>(this, buildHouseInfo(1))
        }

        mBinding.btn33.setOnClickListener {
            startAct<GridTmpChargeFragment, FragmentContainerActivity>(this, buildHouseInfo(2))
        }

        mBinding.btnGenerateBill.setOnClickListener {
            if (hashmap.size > 0) {
                // The list follows HashMap iteration order.
                val values = hashmap.values.toList()

                // Every entry's originItem is collected, so the order covers all chosen types.
                val types = arrayListOf<ReqReceiveCodeItemExtra>()
                values.forEach {
                    types.addAll(it.originItem)
                }

                // Recomputed here the same way as onStyleOrDataChange, then sent in string form.
                var total = 0.toBigDecimal()
                values.forEach {
                    total = total.add(BigDecimal(it.reqReceiveCode.MoneySum))
                }
                val moneyList = arrayListOf<ReqReceiveCodeItem>()
                values.forEach {
                    moneyList.addAll(it.originItem)
                }
                // Village, house, payer, owner and dec come from whichever entry iterates last;
                // only the money total and the item list combine all entries.
                val data = values.last()

                val info = ReqReceiveCode(
                    data.reqReceiveCode.MdmVilliageId,
                    data.reqReceiveCode.HouseId,
                    total.toString(),
                    data.reqReceiveCode.payer,
                    data.reqReceiveCode.payerPhone,
                    moneyList,
                    data.reqReceiveCode.ownerName,
                    0
                )
                // The merged items, request and last entry's dec go to generateSpecOrder.
                generateSpecOrder(3, types, info, data.dec)
            }
        }

        // Posted after each load, telling bus listeners whether this house has arrears.
        CoroutineBus.instance.send(GridDetailFragment.LabelEvent("GridDetailPayFragment", isPay))
    }

    private fun onSendSms() {
        // Only the positive button calls requestSms; cancelling does nothing.
        AlertDialog.Builder(requireContext())
            .setTitle("用户会收到一条短信通知,确认发送提醒？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                requestSms()
            }
            .create()
            .show()
    }

    /**
     * 短信通知
     */
    private fun requestSms() {
        // The loading indicator is hidden in both catch and collect, so it closes on success and
        // on failure.
        lifecycleScope.launch {
            mLoadAction.show()

            // The notice targets this house alone, as a one-item list under its divideId.
            val notify = ReqSmsNotify(
                mData.divideId ?: "",
                listOf(mData.houseId ?: "")
            )
            flow {
                val result = ServiceFactory.payApiService.sendSMSNotify(notify)
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { error ->
                    mLoadAction.hide()
                    // Errors, including the no-auth exception, are shown as a toast.
                    toastMessage(error.getErrMessage())
                }.collect { result ->
                    mLoadAction.hide()
                    // A response whose state is false shows its own error message instead of the
                    // success toast.
                    if (result.state) {
                        toastMessage("发送成功")
                    } else {
                        result.toastErrMessage()
                    }
                }
        }
    }

    /**
     * A type with no stored entry puts a null fee into the bundle, so the opened screen receives
     * no fee prefill.
     */
    fun buildHouseInfo(type: Any): Bundle {
        val houseInfo = TransHouseInfo(
            mData.houseId ?: "",
            mData.houseCode ?: "",
            mData.buildingId ?: "",
            mData.buildingName ?: "",
            isSingle = true
        )
        // Payer details travel only when both name and phone are non-empty; otherwise the key
        // holds null.
        val info = if (payer.isNotEmpty() && payerPhone.isNotEmpty()) {
            BaseHouseChooseBackFragment.PayerInformation(payer, payerPhone)
        } else null

        val fee = hashmap[type]?.reqReceiveCode

        val bundle = Bundle()
        bundle.putSerializable("data", houseInfo)
        bundle.putSerializable("fee_information", fee)
        bundle.putSerializable("payer_information", info)
        return bundle
    }
}
