/*
 * Collects several temporary charge rows for one house and turns them into one payment request.
 * Each row is a ReqReceiveCodeItem in mTmpList, drawn by an adapter whose first row adds a blank
 * row and whose other rows delete themselves. The project picker fills a row's item id and name,
 * and the amount dialog fills its feeMoney. Project options are fetched from the pay service once
 * and cached for a single reused picker. After onInitOk wires the header, payer view and buttons,
 * oldBind restores an earlier payer and row list from the arguments, and generateOrder validates
 * every row before posting a ReceiveEvent or calling generateSpecOrder.
 */
package com.cyratix.fishing.ui.fragment.grid.pay

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItem
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.request.ReqTempProject
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentGridTmpCharge2Binding
import com.cyratix.fishing.databinding.ItemTmpPayBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.dialog.SingleInputHelper
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.checkCurrencyEmpty
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.pay.generateSpecOrder
import com.cyratix.fishing.helper.logicExt.setUserInfo
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.ui.dialog.CustomSinglePicker
import com.cyratix.fishing.ui.dialog.CustomerAddrDialog
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.alphaEnable
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 多项缴费
 */
class GridTmpChargeFragment2 :
    BaseHouseChooseBackFragment<FragmentGridTmpCharge2Binding>() {

    override fun initBinding(container: ViewGroup?) =
        FragmentGridTmpCharge2Binding.inflate(layoutInflater, container, false)

    override val mLoadingView: DefLoadingView get() = mBinding.mLoadingView

    //缴费单输入
    private val mInputHelper by lazy { SingleInputHelper(requireActivity()) }

    /**
     * Payer restored by oldBind; read with a safe cast, so a missing or wrongly typed argument
     * leaves it null and nothing is restored.
     */
    private var payerInformation: PayerInformation? = null
    /**
     * Earlier request whose detailList, if not empty, replaces the default blank row in oldBind.
     */
    private var reqReceiveCodeOld: ReqReceiveCode? = null

    /**
     * 下拉控件设置
     */
    private var mSelectIndex = -1
    /**
     * Cache of project options; once filled, checkProject skips the network call and shows the
     * picker directly.
     */
    var mProjectList: MutableList<SelectItem> = mutableListOf()
    /**
     * Created on first use and then only re-shown, so its option list and selection callback are
     * fixed at creation.
     */
    private var mDialog: CustomSinglePicker? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("临时缴费")
        // Both arguments must be read here, before oldBind runs from onInitOk.
        reqReceiveCodeOld =
            arguments?.getSerializable("fee_information") as? ReqReceiveCode
        payerInformation =
            arguments?.getSerializable("payer_information") as? PayerInformation
        // mTmpAdapter must be assigned here because oldBind and every row listener call it.
        initAdapter()
    }

    /**
     * Backing rows for the adapter; every mutation is followed by setList so the list redraws and
     * positions stay current.
     */
    val mTmpList = mutableListOf<ReqReceiveCodeItem>()

    lateinit var mTmpAdapter: BaseQuickAdapter<ReqReceiveCodeItem, BaseViewHolder>

    /**
     * Row index of the most recent project-select tap; a field because the cached picker callback,
     * created on the first tap, reads it on each later selection.
     */
    var initPosition = 0
    private fun initAdapter() {
        mTmpAdapter = object :
            BaseQuickAdapter<ReqReceiveCodeItem, BaseViewHolder>(R.layout.item_tmp_pay) {
            override fun convert(holder: BaseViewHolder, item: ReqReceiveCodeItem) {

            }

            // Binding is done here rather than in convert so each listener can capture the row
            // position; after any add or delete, setList rebinds and refreshes those captured
            // positions.
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val vd = ItemTmpPayBinding.bind(holder.itemView)

                // Row 0 can only add, so the list never drops below one row through the UI.
                if (position == 0) {
                    vd.ivAddDe.setImageResource(R.mipmap.add)
                    vd.ivAddDe.setOnClickListener {
                        mTmpList.add(ReqReceiveCodeItem("", 3, "", "", ""))
                        mTmpAdapter.setList(mTmpList)
                        checkEnable()
                    }
                } else {
                    vd.ivAddDe.setImageResource(R.mipmap.delete)
                    vd.ivAddDe.setOnClickListener {
                        mTmpList.removeAt(position)
                        mTmpAdapter.setList(mTmpList)
                        checkEnable()
                    }
                }

                vd.tProjectName.setText(mTmpList[position].paymentItemsName)
                // An empty or non-numeric feeMoney shows blank; "5" shows as "5.0" because it is
                // parsed to a double first.
                vd.tAmount.setText("${mTmpList[position].feeMoney.toDoubleOrNull() ?: ""}")

                //选择缴费项目
                vd.btnPrjSelect.setOnClickListener { v ->
                    initPosition = position
                    Log.d("tagg", initPosition.toString())
                    checkProject(object : ProjectAmountInterface {
                        override fun callback(select: SelectItem) {
                            Log.d("tagg", initPosition.toString())
                            mTmpList[initPosition].paymentItemsName = select.name
                            mTmpList[initPosition].itemId = select.value
                            mTmpAdapter.setList(mTmpList)
                        }
                    })
                }

                //金额输入
                vd.tAmount.setOnClickListener { v ->
                    val input = vd.tAmount.text.toString().checkCurrencyEmpty()
                    mInputHelper.show(input)
                    mInputHelper.registerCallback { str ->
                        val inputDouble = str.toDoubleOrNull() ?: 0.0
                        mTmpList[position].feeMoney = "${inputDouble}"
                        checkEnable()
                        mTmpAdapter.setList(mTmpList)
                    }
                }
            }
        }.apply {
            //初始化数据
            mTmpList.add(ReqReceiveCodeItem("", 3, "", "", ""))
            // Starts with one blank row so the list is never empty before oldBind runs.
            setList(mTmpList)
        }
        mBinding.rcTmp.apply {
            adapter = mTmpAdapter
            addVerticalLM(1)
        }
    }

    override fun onInitOk() {
        // Calls setUserInfo with mTransHouse and mHouseUser, which are available by the time
        // onInitOk runs.
        mBinding.vPayHead.setUserInfo(mTransHouse, mHouseUser, 2)
        mInputHelper.initInput(
            "请输入金额",
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        )

        mBinding.vAddress.apply {
            initCustomer(mHouseUser)
            registerConfirm {
                checkEnable()
            }
        }

        mBinding.btnSure.setOnClickListener {
            generateOrder(true)
        }
        mBinding.btnGenerateBill.setOnClickListener {
            generateOrder(false)
        }
        // Restore runs before checkEnable so the total reflects restored amounts.
        oldBind()
        checkEnable()
    }

    /**
     * Sums every non-empty feeMoney as a double, counting unparseable text as zero; rows "12.5",
     * "" and "x" give 12.5.
     */
    private fun getInputMoney(): Double {
        var inputMoney = 0.0
        for (item in mTmpList) {
            if (item.feeMoney.length > 0) {
                val amountInput = item.feeMoney.checkCurrencyEmpty().toDoubleOrNull() ?: 0.0
                inputMoney += amountInput
            }

        }
        Log.d("getInputMoney", inputMoney.toString())
        return inputMoney
    }

    private fun generateOrder(isSure: Boolean) {
        // Each early return below leaves the screen unchanged, with only a toast when the check
        // fails.
        if (mTmpList.isEmpty()) return

        val addressPhone = mBinding.vAddress.customerPhone
        if (addressPhone == null) {
            ToastUtils.showLong("请选择缴费人")
            return
        }

        for (v in mTmpList) {
            if (v.itemId.isEmpty()) {
                ToastUtils.showLong("请选择临时缴费项目")
                return
            }

            if (v.feeMoney.isEmpty()) {
                ToastUtils.showLong("请输入金额")
                return
            }
        }

        val payer = addressPhone.name
        val payerPhone = addressPhone.phone
        // Owner name comes from the first house user whose relationName matches the owner label,
        // or is empty if none does.
        val ownerName = mHouseUser.firstOrNull { it.relationName == "业主" }?.ownerName ?: ""
        Log.d("tagggg", mTmpList.toJsonString())


        // BigDecimal.valueOf goes through Double.toString, so rows "0.1" and "0.2" total exactly
        // 0.3 instead of the double sum 0.30000000000000004.
        val FeeMoneysTotal = mTmpList.fold(BigDecimal.valueOf(0L)) { acc, it ->
            val inputDouble = it.feeMoney.checkCurrencyEmpty().toDoubleOrNull() ?: 0.0
            acc + BigDecimal.valueOf(inputDouble)
        }

        // 请求接口 - 每一项的明细
        val reqReceiveCodeItemExtraList = arrayListOf<ReqReceiveCodeItemExtra>()
        val communityId = AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: ""

        val mTransHouse = mTransHouse
        // detailList is the live mTmpList, so it carries the rows exactly as validated above.
        val reqReceiveCode = ReqReceiveCode(
            MdmVilliageId = communityId,
            HouseId = mHouseId,
            MoneySum = FeeMoneysTotal.toJsonString().checkCurrencyEmpty(),
            payer = payer,
            payerPhone = payerPhone,
            detailList = mTmpList,
            ownerName = ownerName,
            Source = mTransHouse.type
        )

        // Every detail entry gets its own amount in feeMoney, together with its own item id and
        // name.
        for (v in mTmpList) {
            reqReceiveCodeItemExtraList.add(
                ReqReceiveCodeItemExtra(
                    feeMoney = "${v.feeMoney.checkCurrencyEmpty().toDoubleOrNull() ?: 0.0}",
                    businessType = 3,
                    feeId = "",
                    itemId = v.itemId,
                    name = "${v.paymentItemsName}"
                )
            )
        }


        // The confirm path hands the request to a listener through CoroutineBus and closes the
        // activity; the other path builds the order through generateSpecOrder.
        if (isSure) {
            CoroutineBus.instance.send(
                ReceiveEvent(
                    reqReceiveCode,
                    reqReceiveCodeItemExtraList,
                    2,
                    mTransHouse.houseDescription
                )
            )
            requireActivity().finish()
        } else {
            generateSpecOrder(
                2,
                reqReceiveCodeItemExtraList,
                reqReceiveCode,
                mTransHouse.houseDescription
            )
        }
    }

    /**
     * Both buttons are enabled on every call; the method mainly refreshes the displayed total
     * after the rows change.
     */
    fun checkEnable() {
        val inputMoney = getInputMoney()
        mBinding.btnSure.alphaEnable(true)
        mBinding.btnGenerateBill.alphaEnable(true)
        mBinding.txtPayTotal.text = inputMoney.defCurrency()
    }


    /**
     * 获取临时缴费项目接口
     */
    private fun checkProject(projectAmountInterface: ProjectAmountInterface) {
        // With options already cached, no request is made and the loading view is not shown.
        if (mProjectList.isNotEmpty()) {
            showDialog(projectAmountInterface)
            return
        }

        lifecycleScope.launch {
            mLoadAction.show("")
            flow {
                val communityId =
                    AppInfo.getSelectUserIdentity()?.userCommunity?.communityId ?: ""
                val reqTempProject = ReqTempProject(communityId)
                val response = ServiceFactory.payApiService.payTempProject(reqTempProject)
                // A no-auth response is turned into an exception, so the catch only hides the
                // loading view and no picker is shown.
                if (response.noAuth) throw AppNoAuthException(response.message ?: "未授权受用")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { mLoadAction.hide() }
                .collect { response ->
                    mLoadAction.hide()
                    // An empty option list leaves mProjectList empty, so the next tap fetches
                    // again.
                    if (response.state) {
                        val list = response.value ?: listOf()
                        if (list.isEmpty()) {
                            toastMessage("暂无缴费项目")
                            return@collect
                        }

                        mProjectList.clear()
                        mProjectList.addAll(
                            list.map {
                                SelectItem(
                                    it.ProjectName ?: "",
                                    it.ProjectId
                                )
                            }
                        )

                        showDialog(projectAmountInterface)
                    } else {
                        toastMessage(response.message ?: "异常")
                    }
                }
        }
    }

    /**
     * Runs once from onInitOk and overwrites the defaults set in initView and initAdapter.
     */
    private fun oldBind() {
        payerInformation?.let {
            mBinding.vAddress.apply {
                showPhoneInfo(CustomerAddrDialog.CustomerPhone(it.payer, it.payerPhone))
                // The inner `it` is a house user and customerPhone belongs to the address view, so
                // this finds the first house user matching the shown payer by name and phone, or
                // -1.
                val index = mHouseUser.indexOfFirst {
                    customerPhone?.name == it.ownerName && customerPhone?.phone == it.cellphone
                }
                Log.d("tag", index.toString())
                setSelect(index)
            }
        }

        reqReceiveCodeOld?.let {
            // An empty or null detailList keeps the default blank row.
            it.detailList?.takeIf { it.isNotEmpty() }?.let {
                mTmpList.clear()
                mTmpList.addAll(it)
                mTmpAdapter.setList(it)
            }
        }
    }

    /**
     * On first call, the picker is built from mProjectList as it is then and bound to this
     * projectAmountInterface; later calls only show it again.
     */
    fun showDialog(projectAmountInterface: ProjectAmountInterface?) {
        if (mDialog == null) {
            mDialog = CustomSinglePicker(requireActivity()).apply {
                show()
                setCustomTitle("请选择")
                val list = mProjectList.map { it.name }
                setDateList(list)
                registerCallback { value ->
                    if (mProjectList.isNotEmpty()) {
                        // value is used as an index into mProjectList, which matches the picker
                        // list because both come from the same cache in the same order.
                        val item = mProjectList[value]
                        projectAmountInterface?.callback(item)
                        checkEnable()
                    }
                }
            }
        } else {
            mDialog?.show()
        }

    }

    /**
     * One-method callback that receives the picked project option; the adapter's implementation
     * writes it into the row at initPosition.
     */
    interface ProjectAmountInterface {
        fun callback(select: SelectItem)
    }
}
