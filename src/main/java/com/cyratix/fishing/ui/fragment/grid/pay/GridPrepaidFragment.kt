/*
 * Loads the prepay fee projects for the current house and lists them; the user checks rows and
 * sets amounts, then the request is either sent back or turned into an order. A row whose MonthFee
 * is above zero charges MonthFee times a month count, which comes from the month chips or the
 * month field; any other row, or one whose amount was typed, charges its typed amount. Checked
 * rows are tracked by ProjectId in mProjectSet, and calTotal recomputes the footer after every
 * change. The order of calls is onInitOk, then loadPrePay, then onGetResult, which creates
 * mAdapter, then oldBind. generateOrder builds a ReqReceiveCode from the checked rows and either
 * posts it on CoroutineBus and closes the activity, or calls generateSpecOrder.
 */
package com.cyratix.fishing.ui.fragment.grid.pay

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqPrepay
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItem
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.result.pay.PrePayInfo
import com.cyratix.fishing.databinding.FragmentGridPrepaidBinding
import com.cyratix.fishing.databinding.ItemGridPrepaidBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.dialog.SingleInputHelper
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.checkCurrencyEmpty
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.defZeroCurrency
import com.cyratix.fishing.helper.ext.removeCurrentFmt
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.handleResultList
import com.cyratix.fishing.helper.logicExt.pay.generateSpecOrder
import com.cyratix.fishing.helper.logicExt.setUserInfo
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.dialog.CustomerAddrDialog
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.chip.ChipGroup
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.childSequence
import com.torravik.common.ext.clickFocus
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal

class GridPrepaidFragment : BaseHouseChooseBackFragment<FragmentGridPrepaidBinding>() {

    /**
     * Read from the arguments in initView. When it is non-null, oldBind shows this payer again and
     * selects the house user who matches.
     */
    private var payerInformation: BaseHouseChooseBackFragment.PayerInformation? = null //缴费人信息
    /**
     * An earlier fee request from the arguments. oldBind checks each of its items and copies their
     * amounts into the matching rows as typed amounts.
     */
    private var reqReceiveCodeOld: ReqReceiveCode? = null //待补缴费用
    /**
     * Created only in onGetResult after a load succeeds. calTotal, oldBind and generateOrder all
     * read its data, so they must not run before that.
     */
    private lateinit var mAdapter: BaseQuickAdapter<PrePayInfoExt, BaseViewHolder>
    private val mPrepayList = mutableListOf<PrePayInfo>()
    /**
     * Holds the ProjectIds of the checked rows, so checks are keyed by project and not by list
     * position. loadPrePay never clears it, so checks are kept across reloads. It decides the
     * selected look, the total and which rows go into the order.
     */
    private val mProjectSet = hashSetOf<String>()
    /**
     * Lazy because requireActivity needs an attached fragment. A single dialog serves every row,
     * and its input type is set in onGetResult.
     */
    private val mInputHelper by lazy { SingleInputHelper(requireActivity()) }
    /**
     * Month choices for the chips, shared by every row; the isSelect flags are cleared whenever
     * any row types a count or opens the amount dialog.
     */
    private var mMonthArray = listOf(
        SelectedMonthExt(true, 1),
        SelectedMonthExt(false, 3),
        SelectedMonthExt(false, 6),
        SelectedMonthExt(false, 12),
    )

    override val mLoadingView: DefLoadingView get() = mBinding.mLoadingView

    override fun initBinding(container: ViewGroup?): FragmentGridPrepaidBinding {
        return FragmentGridPrepaidBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("预缴费")
        // as? gives null when the key is missing or holds another type, so both extras are
        // optional.
        reqReceiveCodeOld = arguments?.getSerializable("fee_information") as? ReqReceiveCode
        payerInformation =
            arguments?.getSerializable("payer_information") as? BaseHouseChooseBackFragment.PayerInformation
        clickFocus()
    }

    override fun onInitOk() {
        mBinding.vPayHead.setUserInfo(mTransHouse, mHouseUser, 1)
        mBinding.vAddress.initCustomer(mHouseUser)
        // A payer can be confirmed before the first load finishes, so the adapter is checked
        // first.
        mBinding.vAddress.registerConfirm {
            if (::mAdapter.isInitialized) calTotal()
        }
        mBinding.btnSure.setOnClickListener {
            generateOrder(true)
        }
        mBinding.btnGenerateBill.setOnClickListener {
            generateOrder(false)
        }
        // Retrying from the fee loading view runs the same load again.
        mBinding.mFeeLoading.registerRequest { loadPrePay() }
        loadPrePay()
    }

    /**
     * The request runs on IO. A result flagged noAuth is thrown as AppNoAuthException, so the
     * catch below shows it as an error in the loading view. On success the list is replaced, the
     * adapter is rebuilt and the restored state is applied again.
     */
    private fun loadPrePay() {

        lifecycleScope.launch {

            val feeLoadingView = mBinding.mFeeLoading
            feeLoadingView.onLoad()

            flow {
                // With no selected identity the community id is empty, and the request is still
                // sent.
                val communityId = AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: ""
                val result = ServiceFactory.payApiService.payPreProject(
                    ReqPrepay(
                        VillageMdmId = communityId,
                        HouseId = mHouseId
                    )
                )
                if (result.noAuth) {
                    throw AppNoAuthException(result.message ?: "未授权受用")
                }
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { e ->
                    Timber.e("==>error", e)
                    feeLoadingView.onError(e)
                }.collect {
                    feeLoadingView.handleResultList(it) { result ->
                        mBinding.mFeeLoading.onOK()
                        // A null payload becomes an empty list, which the adapter shows with its
                        // empty view.
                        val prepayList = result ?: listOf()
                        mPrepayList.clear()
                        mPrepayList.addAll(prepayList)
                        // onGetResult must come first, because oldBind edits the rows of the
                        // adapter it creates.
                        onGetResult()
                        oldBind()
                    }
                }
        }
    }

    private fun oldBind() {
        val vAddress = mBinding.vAddress
        if (payerInformation != null) {
            //---回显缴费信息---------------------------------------------------
            vAddress.showPhoneInfo(
                CustomerAddrDialog.CustomerPhone(
                    payerInformation!!.payer,
                    payerInformation!!.payerPhone
                )
            )
            // Gives -1 when no house user matches both the name and the phone, and that -1 is
            // passed straight to setSelect.
            val ind =
                mHouseUser.indexOfFirst { it.ownerName == vAddress.customerPhone?.name && it.cellphone == vAddress.customerPhone?.phone }
            Log.d("tag", ind.toString())
            vAddress.setSelect(ind)
            //---回显缴费信息---------------------------------------------------
        }
        if (reqReceiveCodeOld == null) return
        // Every row whose ProjectId matches an earlier item takes that item's feeMoney as a typed
        // amount; unparsable text becomes 0.0. For example, feeMoney "120.5" on a row with
        // MonthFee 40 shows 120.5 and not 40 × 1.
        reqReceiveCodeOld!!.detailList.forEachIndexed { _, item ->
            mProjectSet.add(item.itemId)
            mAdapter.data.forEachIndexed { index, ext ->
                if (item.itemId == ext.info.ProjectId) {
                    ext.priceAmount = item.feeMoney.toDoubleOrNull() ?: 0.0
                    ext.isEnter = true
                    mAdapter.setData(index, ext)
                }
            }
        }

        // Restored amounts count as typed, so every month flag is cleared before the full redraw.
        mMonthArray.forEach { it.isSelect = false }
        mAdapter.notifyDataSetChanged()

        calTotal()
    }

    private fun onGetResult() {
        mInputHelper.initInput(
            "请输入金额",
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        )
        // Rows are bound from PrePayInfoExt, so the amount, the month count and the typed flag
        // survive when views are recycled.
        mAdapter =
            object : BaseQuickAdapter<PrePayInfoExt, BaseViewHolder>(R.layout.item_grid_prepaid) {
                override fun convert(holder: BaseViewHolder, item: PrePayInfoExt) {
                    val binding = ItemGridPrepaidBinding.bind(holder.itemView)
                    val info = item.info
                    val projectId = info.ProjectId
                    binding.vCheckContainer.isSelected = mProjectSet.contains(projectId)

                    binding.txtBalance.text = info.RemainValue.defZeroCurrency()
                    binding.txtCategory.text = info.ProjectName.defString()

                    val monthFee = info.MonthFee ?: 0.0
                    binding.txtInnerDesc.text = if (item.isMonthSelect()) {
                        "每次预缴费用=月数*${monthFee.defCurrency()}"
                    } else {
                        "上月费用" + info.LastMonthFee.defZeroCurrency()
                    }

                    // For example, MonthFee 50 with monthCount 3 shows 150. Once an amount is
                    // typed, priceAmount is shown whatever the month count.
                    val money = if (item.isMonthSelect() && !item.isEnter) {
                        monthFee * item.monthCount
                    } else {
                        item.priceAmount
                    }
                    binding.edMoney.text = money.defCurrency()
                    // Opening the dialog clears the chip selection and prefills the current amount
                    // without its currency format. Confirming marks the row as typed, so totals
                    // use the typed value.
                    binding.edMoney.setOnClickListener {
                        mMonthArray.forEach { ext -> ext.isSelect = false }
                        binding.vTagContainer.children.forEach { view -> view.isSelected = false }
                        val amountText = binding.edMoney.text.toString().removeCurrentFmt().checkCurrencyEmpty()
                        mInputHelper.show(amountText)
                        mInputHelper.registerCallback {
                            item.isEnter = true
                            // Input that is not a number is stored as 0.0.
                            val amount = it.toDoubleOrNull() ?: 0.0
                            item.priceAmount = amount
                            binding.edMoney.text = amount.defCurrency()
                            calTotal()
                        }
                    }
                    (binding.editMonth.tag as? TextWatcher)?.let { binding.editMonth.removeTextChangedListener(it) }
                    val monthWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                        }

                        // Typing a count returns the row to the formula and clears the chips.
                        // Empty text gives a count of 0 and an amount of 0, and non-integer text
                        // also counts as 0. For example, "4" with a MonthFee of 25 shows 100.
                        override fun afterTextChanged(s: Editable?) {
                            item.isEnter = false
                            mMonthArray.forEach { ext -> ext.isSelect = false }
                            binding.vTagContainer.children.forEach { view -> view.isSelected = false }
                            val txt = s.toString()
                            if (txt.isEmpty()) {
                                binding.edMoney.text = (0 * monthFee).defCurrency()
                                item.monthCount = 0
                            } else {
                                item.monthCount = txt.toIntOrNull() ?: 0
                                binding.edMoney.text = (item.monthCount * monthFee).defCurrency()
                            }

                            calTotal()
                        }
                    }
                    binding.editMonth.addTextChangedListener(monthWatcher)
                    binding.editMonth.tag = monthWatcher
                    val monthSelect = item.isMonthSelect()
                    binding.rlTagContainer.show(monthSelect)
                    // Rows without a monthly fee hide the chips and return from convert before any
                    // chips are built.
                    if (!monthSelect) return
                    // Chips are rebuilt on each bind, because the recycled container may still
                    // hold another row's chips.
                    binding.vTagContainer.removeAllViews()
                    // The chip callback gets the chosen month count, clears the typed flag and
                    // shows MonthFee times that count.
                    buildTag(binding.vTagContainer, item) {
                        item.isEnter = false
                        binding.edMoney.text = (it * monthFee).defCurrency()
                        calTotal()
                    }
                }
            }

        // Tapping a row toggles its project in the set and redraws only that row's checked state.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val projectId = mAdapter.data[position].info.ProjectId
            if (mProjectSet.contains(projectId)) {
                mProjectSet.remove(projectId)
            } else {
                mProjectSet.add(projectId)
            }
            adapter.notifyItemChanged(position)
            calTotal()
        }
        mAdapter.setList(mPrepayList.map { PrePayInfoExt(it) })
        mAdapter.defEmpty(requireContext(), "暂无预缴项目")
        mBinding.vRecycler.addVerticalLM(1)
        // With no animator, notifyItemChanged redraws the row without a change animation.
        mBinding.vRecycler.itemAnimator = null
        mBinding.vRecycler.adapter = mAdapter
        calTotal()
    }

    /**
     * Adds up the checked rows with the same rule convert uses, in Double. For example, a monthly
     * row at 30 × 3 plus a typed 45.5 gives 135.5. A total of zero, such as when nothing is
     * checked, passes false to alphaEnable for all three controls.
     */
    private fun calTotal() {
        var total = 0.0
        val filter = mAdapter.data.filter { mProjectSet.contains(it.info.ProjectId) }
        filter.forEach { ext ->
            val info = ext.info
            total += if (ext.isMonthSelect() && !ext.isEnter) (info.MonthFee
                ?: 0.0) * ext.monthCount else ext.priceAmount
        }
        mBinding.txtPayAmount.text = "已选${filter.size}项,总计:"
        mBinding.txtPayTotal.text = total.defCurrency()
        mBinding.llSure.alphaEnable(total > 0)
        mBinding.btnSure.alphaEnable(total > 0)
        mBinding.btnGenerateBill.alphaEnable(total > 0)
    }

    //--------------------------------------------------------------------------------
    class PrePayInfoExt(
        val info: PrePayInfo,
        var monthCount: Int = 1,
        var priceAmount: Double = 0.0,
        var isEnter: Boolean = false
    ) {
        /**
         * A null or zero MonthFee makes the row a typed-amount row.
         */
        fun isMonthSelect() = (info.MonthFee ?: 0.0) > 0.0
    }

    class SelectedMonthExt(var isSelect: Boolean, var monthCount: Int = 1)
    //--------------------------------------------------------------------------------
    /**
     * 构建tag
     */

    private fun buildTag(
        group: ChipGroup, item: PrePayInfoExt, action: (monthCount: Int) -> Unit
    ) {
        //54*24
        val dp2pxWidth = requireContext().dp2px(dpVal = 54f)
        val dp2pxHeight = requireContext().dp2px(dpVal = 24f)
        val balanceColor = ResourcesCompat.getColorStateList(
            requireContext().resources, R.color.selector_orang_txt, null
        )

        /**
         * Adds one fixed-size chip per month choice; each listener carries its index into
         * mMonthArray, so a click knows which choice it stands for.
         */
        mMonthArray.forEachIndexed { index, ext ->
            //添加tag
            val textView = TextView(requireContext()).apply {
                text = "${ext.monthCount}个月"
                layoutParams = ViewGroup.LayoutParams(dp2pxWidth, dp2pxHeight)
                textSize = 12f
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.selector_orange_bg)
                setTextColor(balanceColor)
                setOnClickListener(PrepayChipClickListener(this@GridPrepaidFragment, group, index, item, action))
            }
            group.addView(textView)
        }
        /**
         * The highlight follows this row's month count, which is 1 at first. A hand-typed amount
         * or a count with no tag leaves every chip unselected.
         */
        val indexOfFirst = if (item.isEnter) -1 else mMonthArray.indexOfFirst { it.monthCount == item.monthCount }
        /**
         * When no chip matches, the new chips keep their default unselected state.
         */
        group.childSequence().forEachIndexed { index, view ->
            if (indexOfFirst != -1) {
                view.isSelected = index == indexOfFirst
            }
        }
    }

    companion object {
        @JvmStatic
        fun onPrepayChipClick(fragment: GridPrepaidFragment, group: ChipGroup, index: Int, item: PrePayInfoExt, action: (monthCount: Int) -> Unit, view: View) {
            if (view.isSelected) return
            fragment.mMonthArray.indices.forEach { ind ->
                fragment.mMonthArray[ind].isSelect = ind == index
            }
            fragment.selectIndexChild(group, index)
            val monthCount = fragment.mMonthArray[index].monthCount
            item.monthCount = monthCount
            action(monthCount)
        }
    }

    /**
     * Leaves exactly one child selected; an index out of range leaves every child unselected.
     */
    private fun selectIndexChild(group: ViewGroup, ind: Int) {
        val childSequence = group.childSequence()
        childSequence.forEachIndexed { index, view ->
            view.isSelected = ind == index
        }
    }

    /**
     * A payer must be chosen first, or the reminder is shown and nothing is built. The owner name
     * comes from the first house user whose relationName equals the fixed label, or is empty when
     * there is none.
     */
    private fun generateOrder(isSure: Boolean) {
        val customerPhone = mBinding.vAddress.customerPhone
        if (customerPhone == null) {
            toastMessage(getString(R.string.house_remind))
            return
        }

        val ownerName = mHouseUser.firstOrNull { it.relationName == "业主" }?.ownerName ?: ""

        val filter = mAdapter.data.filter { mProjectSet.contains(it.info.ProjectId) }
        val feeDetailList: List<ReqReceiveCodeItemExtra> = filter.map { ext ->
            val info = ext.info
            // Monthly amounts are multiplied in BigDecimal, then turned into Double and then into
            // its string form for the request.
            val feeMoney = if (ext.isMonthSelect() && !ext.isEnter) BigDecimal.valueOf(info.MonthFee
                ?: 0.0).multiply(BigDecimal(ext.monthCount)).toDouble() else ext.priceAmount
            ReqReceiveCodeItemExtra(
                feeMoney.toString(), 2, "", info.ProjectId, info.ProjectName ?: ""
            )
        }
        // Each plain item carries the same money, type, fee id and item id as its extra item, so
        // both lists stay in the same order.
        val detailList: MutableList<ReqReceiveCodeItem> = feeDetailList.map {
            ReqReceiveCodeItem(it.feeMoney, it.businessType, it.feeId, it.itemId)
        }.toMutableList()
        // Adds up the amount strings with BigDecimal(String), so MoneySum matches the items sent
        // exactly. For example, "150.0" plus "45.5" gives "195.5".
        var total = BigDecimal.valueOf(0L)
        detailList.forEach {
            total = total.add(BigDecimal(it.feeMoney))
        }

        val req = ReqReceiveCode(
            MdmVilliageId = AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: "",
            HouseId = mHouseId,
            MoneySum = total.toString(),
            payer = customerPhone.name,
            payerPhone = customerPhone.phone,
            detailList = detailList,
            ownerName = ownerName,
            Source = 1,
        )
        // true posts the request, the extra items and the house description as a ReceiveEvent,
        // then finishes the activity. false hands the same data to generateSpecOrder with
        // orderType 1.
        if (isSure) {
            CoroutineBus.instance.send(
                BaseHouseChooseBackFragment.ReceiveEvent(
                    req, feeDetailList, 1, mTransHouse.houseDescription
                )
            )
            requireActivity().finish()
        } else {
            this@GridPrepaidFragment.generateSpecOrder(orderType = 1,
                originItem = feeDetailList,
                receiveCode = req,
                houseDescription = mTransHouse.houseDescription
            )
        }
    }
}
