/*
 * Builds a list of temporary fee rows for a house: each row has a project picked from a
 * server-fetched list and a typed amount. The finished fee is either sent back through
 * CoroutineBus or turned into a bill. mTmpList holds the rows. The add button, row delete icons,
 * the project picker and the amount input all edit it, then call setList and checkEnable, which
 * recomputes the shown total. initView builds the adapter with one blank row, and onInitOk uses
 * mTransHouse and mHouseUser to wire the payer view and buttons, then restores any fee passed in
 * the arguments.
 */
package com.cyratix.fishing.ui.fragment.grid.pay

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItem
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.request.ReqTempProject
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentGridTmpChargeBinding
import com.cyratix.fishing.databinding.ItemTmpPayBinding
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.dialog.SingleInputHelper
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.checkCurrencyEmpty
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.setUserInfo
import com.cyratix.fishing.helper.logicExt.pay.generateSpecOrder
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.dialog.CustomSinglePicker
import com.cyratix.fishing.ui.dialog.CustomerAddrDialog
import com.cyratix.fishing.ui.fragment.grid.BaseHouseChooseBackFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.alphaEnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.math.BigDecimal

class GridTmpChargeFragment : BaseHouseChooseBackFragment<FragmentGridTmpChargeBinding>() {

    private val mInputHelper by lazy { SingleInputHelper(requireActivity()) }
    /**
     * Index of the row whose project button was tapped last; the picker callback reads it when a
     * project is chosen.
     */
    private var initPosition = 0
    private var mSelectIndex = -1

    /**
     * Cache of projects from payTempProject. Once it is filled, checkProject skips the network and
     * only reopens the picker.
     */
    private var mProjectList = mutableListOf<SelectItem>()
    /**
     * Created on the first showDialog call and reused afterwards, so its title, entries and
     * callback are set only once.
     */
    private var mDialog: CustomSinglePicker? = null

    override fun initBinding(container: ViewGroup?) =
        FragmentGridTmpChargeBinding.inflate(layoutInflater, container, false)

    lateinit var mTmpAdapter: BaseQuickAdapter<ReqReceiveCodeItem, BaseViewHolder>
    val mTmpList = mutableListOf<ReqReceiveCodeItem>()
    private var reqReceiveCodeOld: ReqReceiveCode?= null
    private var payerInformation: BaseHouseChooseBackFragment.PayerInformation? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showTitle("临时缴费")
        // Both arguments are optional; a missing or wrongly typed value leaves the field null and
        // oldBind then restores nothing from it.
        reqReceiveCodeOld = arguments?.getSerializable("fee_information") as? ReqReceiveCode
        payerInformation = arguments?.getSerializable("payer_information") as? BaseHouseChooseBackFragment.PayerInformation

        initAdapter()

        mBinding.btnAdd.setOnClickListener {
            // Appends a row of empty strings plus the constant 3, the same 3 that generateOrder
            // puts into each ReqReceiveCodeItemExtra.
            mTmpList.add(
                ReqReceiveCodeItem(
                "",3,"","","")
            )
            mTmpAdapter.setList(mTmpList)
            checkEnable()
        }
    }

    private fun initAdapter() {
        mTmpAdapter = object : BaseQuickAdapter<ReqReceiveCodeItem, BaseViewHolder>(R.layout.item_tmp_pay) {
            override fun convert(holder: BaseViewHolder, item: ReqReceiveCodeItem) {
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = ItemTmpPayBinding.bind(holder.itemView)
                // The first row gets no delete icon, so deleting through the UI always leaves at
                // least one row.
                if (position != 0) {
                    binding.ivAddDe.visibility = View.VISIBLE
                    binding.ivAddDe.setOnClickListener {
                        // position comes from this bind. setList rebinds every row afterwards, so
                        // each listener gets the index that row now has.
                        mTmpList.removeAt(position)
                        mTmpAdapter.setList(mTmpList)
                        checkEnable()
                    }
                }else{
                    binding.ivAddDe.visibility = View.GONE
                }
                binding.tProjectName.text = mTmpList[position].paymentItemsName
                // Reformats the stored amount through Double, so "12" shows as "12.0" and an empty
                // or unparseable amount shows as blank.
                binding.tAmount.text = "${mTmpList[position].feeMoney.toDoubleOrNull() ?: ""}"
                binding.btnPrjSelect.setOnClickListener {
                    initPosition = position
                    Log.d("tagg",initPosition.toString())
                    // The picker dialog keeps the callback from its first use only. This callback
                    // therefore reads getInitPosition() when it runs instead of capturing
                    // position, so a later selection still updates the row tapped most recently.
                    checkProject(object : ProjectAmountInterface {
                        override fun callback(select: SelectItem) {
                            Log.d("tagg",getInitPosition().toString())
                            mTmpList[getInitPosition()].paymentItemsName = select.name
                            mTmpList[getInitPosition()].itemId = select.value
                            mTmpAdapter.setList(mTmpList)
                        }

                    })
                }
                binding.tAmount.setOnClickListener {
                    val money = binding.tAmount.text.toString().checkCurrencyEmpty()
                    mInputHelper.show(money)
                    mInputHelper.registerCallback {
                        // Unparseable input is stored as "0.0", and "5" is stored as "5.0", so
                        // feeMoney is never left empty after this dialog.
                        var money = it.toDoubleOrNull() ?: 0.0
                        mTmpList[position].feeMoney = money.toString()
                        checkEnable()
                        mTmpAdapter.setList(mTmpList)
                    }
                }
            }
        }
        mTmpList.add( ReqReceiveCodeItem(
            "",3,"","","")
        )
        mTmpAdapter.setList(mTmpList)
        // setList runs before the adapter is attached, so the first blank row is already in place
        // when the RecyclerView first lays out.
        mBinding.rcTmp.adapter = mTmpAdapter
        mBinding.rcTmp.addVerticalLM(RecyclerView.VERTICAL)
    }

    override val mLoadingView: DefLoadingView
        get() = mBinding.mLoadingView

    override fun onInitOk() {
        mBinding.vPayHead.setUserInfo(mTransHouse, mHouseUser, type = 2)
        // The input allows digits with a decimal point but no sign, so negative amounts cannot be
        // typed.
        mInputHelper.initInput(
            "请输入金额",
            inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        )

        mBinding.vAddress.run {
            initCustomer(mHouseUser)
            registerConfirm {
                checkEnable()
            }
        }

        mBinding.btnSure.setOnClickListener { generateOrder(true) }
        mBinding.btnGenerateBill.setOnClickListener { generateOrder(false) }

        // oldBind runs after initAdapter, because it may replace the rows in mTmpAdapter.
        // checkEnable runs last so the total includes any restored amounts.
        oldBind()
        checkEnable()
    }

    /**
     * Sums the amounts of all non-empty rows; a value that does not parse after checkCurrencyEmpty
     * adds 0. For example, "12.5", "" and "3" give 15.5.
     */
    private fun getInputMoney(): Double {
        var m:Double = 0.0
        mTmpList.forEach { it ->
            if (it.feeMoney.length > 0){
                m += it.feeMoney.checkCurrencyEmpty().toDoubleOrNull() ?: 0.0
            }
        }
        Log.d("getInputMoney",m.toString())
        return m
    }
    private fun generateOrder(isSure: Boolean) {
        if(mTmpList.isEmpty()){
            return
        }
        getInputMoney()
        // Checks run in order: payer, then each row's project, then each row's amount. The first
        // failure shows its message and aborts without building anything.
        if (mBinding.vAddress.customerPhone == null) {
            ToastUtils.showLong("请选择缴费人")
            return
        }
        mTmpList.forEach {
            if(it.itemId.length == 0){
                ToastUtils.showLong("请选择临时缴费项目")
                return
            }else if(it.feeMoney.length == 0){
                ToastUtils.showLong("请输入金额")
                return
            }
        }


        val customerPhone = mBinding.vAddress.customerPhone!!
        // Uses the ownerName of the first house user whose relation matches the owner literal, or
        // an empty string if none matches.
        val ownerName = mHouseUser.find { it.relationName == "业主" }?.ownerName.orEmpty()
        Log.d("tagggg",mTmpList.toJsonString())

        // The total is summed as BigDecimal from each row's Double value, so adding many rows does
        // not pile up floating-point error.
        var total = BigDecimal.valueOf(0)
        mTmpList.forEach {
            total = total.add(BigDecimal.valueOf(it.feeMoney.checkCurrencyEmpty().toDoubleOrNull()?: 0.0))
        }
        // fee holds mTmpList itself as its item list, while list below maps each row to an extra
        // with its amount, the constant 3, an empty string, the project id and the project name.
        val fee = ReqReceiveCode(
            AppInfo.getSelectUserIdentity()?.userCommunity?.communityId.orEmpty(),
            mHouseId,
            total.toJsonString().checkCurrencyEmpty(),
            customerPhone.name,
            customerPhone.phone,
            mTmpList,
            ownerName,
            mTransHouse.type
        )

        val list = mTmpList.map {
            ReqReceiveCodeItemExtra(it.feeMoney,3,"",it.itemId,it.paymentItemsName.toString())
        }

        // true sends a ReceiveEvent of type 2 with the house description to whoever collects
        // CoroutineBus, then closes the activity. false builds a bill in place through
        // generateSpecOrder with the same type, list and fee.
        if (isSure) {
            CoroutineBus.instance
                .send(
                    BaseHouseChooseBackFragment.ReceiveEvent(
                        fee,
                        list,
                        2,
                        mTransHouse.houseDescription))
            requireActivity().finish()
        } else {
            generateSpecOrder(2, list,fee, mTransHouse.houseDescription)
        }
    }

    fun getInitPosition(): Int {
        return initPosition
    }

    fun setInitPosition(initPosition: Int) {
        this.initPosition = initPosition
    }
    /**
     * Both buttons are enabled whatever the rows hold, because validation happens only in
     * generateOrder. This method's real effect is to refresh the total shown.
     */
    fun checkEnable() {
        val feeMoney = getInputMoney()
        mBinding.run {
            btnSure.alphaEnable(true)
            btnGenerateBill.alphaEnable(true)

            txtPayTotal.text = feeMoney.defCurrency()
        }
    }

    private fun checkProject(projectAmountInterface: ProjectAmountInterface?) {
        if (mProjectList.isNotEmpty()) {
            showDialog(projectAmountInterface)
            return
        }

        // Loading is shown before the request. Both the catch and the collect branch hide it, so a
        // failed request, including the no-auth exception, closes the loader without showing a
        // toast here.
        lifecycleScope.launch {
            mLoadAction.show("")
            flow {
                var communityId = AppInfo.getSelectUserIdentity()?.userCommunity?.communityId.orEmpty()
                val reqPay = ReqTempProject(communityId)
                val bean = ServiceFactory.payApiService.payTempProject(reqPay)
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { mLoadAction.hide() }
                .collect {
                    mLoadAction.hide()
                    // A successful but empty response leaves the cache empty and shows no picker,
                    // so the next tap fetches again.
                    if (it.state) {
                        var list = it.value ?: emptyList()
                        if (list.isEmpty()) {
                            toastMessage("暂无缴费项目")
                            return@collect
                        }

                        mProjectList.clear()
                        mProjectList.addAll(list.map { item -> SelectItem(item.ProjectName.orEmpty(), item.ProjectId) })
                        showDialog(projectAmountInterface)
                    } else {
                        toastMessage(it.message ?: "异常")
                    }
                }


        }
    }

    // Restores the payer and fee items passed in through the arguments
    private fun oldBind(){
        payerInformation?.let {
            mBinding.vAddress.apply {
                // Reselects the payer in the address view: the index of the house user whose name
                // and phone match, or -1 if none matches.
                showPhoneInfo(CustomerAddrDialog.CustomerPhone(payerInformation!!.payer,payerInformation!!.payerPhone))
                var position = mHouseUser.indexOfFirst { it.ownerName == customerPhone?.name && it.cellphone == customerPhone?.phone }
                Log.d("tag",position.toString())
                setSelect(position)
            }
        }

        reqReceiveCodeOld?.detailList?.let {
            // An empty or missing detail list keeps the default blank row; otherwise the restored
            // items replace all rows.
            if (it.isNotEmpty()){
                mTmpList.clear()
                mTmpList.addAll(it)
                mTmpAdapter.setList(it)
            }
        }
    }

    private fun showDialog(
        projectAmountInterface: ProjectAmountInterface?,
    ) {
        if (mDialog == null) {
            mDialog = CustomSinglePicker(requireActivity())
            mDialog?.show()
            mDialog?.setCustomTitle("请选择")
                ?.setDateList(mProjectList.map { it.name })
                ?.registerCallback {
                    // it is the index picked in the dialog, which matches mProjectList because the
                    // dialog entries were built from that list in the same order.
                    if (mProjectList.isNotEmpty()) {
                        var select = mProjectList[it]
                        projectAmountInterface?.callback(select)
                        checkEnable()
                    }
                }
        } else {
            mDialog?.show()
        }
    }

    interface ProjectAmountInterface {
        fun callback(select: SelectItem)
    }
}
