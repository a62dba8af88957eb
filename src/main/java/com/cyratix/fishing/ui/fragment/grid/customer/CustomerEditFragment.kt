/*
 * Create-or-edit form for one customer, driven by a TransCustomerAction from the "data" argument.
 * loadData requests the dictionary lists and, when editing, the stored customer. onGetResult
 * caches the dictionaries in mKeyDictMap and fills every field, with the pickers drawing their
 * options from that cache through selectDefItem. ID scanning moves from the hidden card-type
 * picker to photoTake, then to onOcr, which uploads the compressed photo. onSubmit validates the
 * form and onSubmit2 sends a ReqCustomerEdit. Results and errors pass to collector and handler
 * objects that are given this fragment.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.request.ReqCustomerEdit
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.result.customer.CustomerOcr
import com.cyratix.fishing.bean.result.customer.CustomerOcrDto
import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.ComplaintProperty
import com.cyratix.fishing.bean.transfer.TransCustomerAction
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentCustomerEditBinding
import com.cyratix.fishing.helper.app.AppExt
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.captcha.CaptchaHandleHelper
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateParse5
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.fixKeyBoardScroll
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.image.PhotoChooseCallback
import com.cyratix.fishing.helper.image.PhotoChooseHelper
import com.cyratix.fishing.helper.logicExt.customer.selectCustomerDefItem
import com.cyratix.fishing.helper.logicExt.getCompressFile
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.customer.CustomerSelectItem
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CustomerEditFragment : BaseFragment<FragmentCustomerEditBinding>() {

    companion object {
        /**
         * Relative path; onOcr appends the selected credentials type as a query parameter.
         */
        private const val URL_OCR = "/mdm-center/api/mdm/v1/owner/ocrRecognize"
    }

    /**
     * Requested together in loadData, joined with commas; onGetResult then stores one list per
     * key.
     */
    private val mQueryDict = arrayOf("xb", "nationality", "Country", "credentials_type", "customer_type", "education", "marital_state")
    /**
     * A key with no match in the response maps to an empty list, so lookups for any of these keys
     * never give null.
     */
    private val mKeyDictMap = mutableMapOf<String, List<ComplaintProperty>>()
    /**
     * Set in initView before any other use; when the argument is missing, initView finishes the
     * Activity and returns early.
     */
    lateinit var mData: TransCustomerAction
    var mIsAdd = false
    /**
     * Taken from the loaded customer in onGetResult and sent by onSubmit2.
     */
    var ocrId: String? = null
    private var mInfo: CustomerInfo? = null
    /**
     * Kept so onDestroyView can detach it.
     */
    private var mCaptchaHelper: CaptchaHandleHelper? = null
    /**
     * Built on first use. An empty path from the chooser is ignored, so no upload starts, and
     * mEnableCrop is set to false before the first photo.
     */
    private val mChooseHelper by lazy {
        PhotoChooseHelper(this, object : PhotoChooseCallback {
            override fun onResult(uri: Uri?, path: String) {
                if (path.isNotEmpty()) onOcr(path)
            }
        }).apply { mEnableCrop = false }
    }

    override fun initBinding(container: ViewGroup?): FragmentCustomerEditBinding {
        return FragmentCustomerEditBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrong-typed argument finishes the Activity and stops setup here.
        mData = arguments?.getSerializable("data") as? TransCustomerAction ?: let { requireActivity().finish();return }
        mIsAdd = mData.addFlag
        showTitle(if (mIsAdd) "新增客户" else "编辑客户")
        mBinding.mScrollView.fixKeyBoardScroll()
        // The loading view's retry reruns the same load.
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
    }

    /**
     * Both requests run on the IO dispatcher. An error from either one goes to
     * LoadDataErrorHandler instead of the collector.
     */
    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            // A new customer has nothing to load, so only the dictionary is requested.
            val userFlow = if (mIsAdd) flowOf(SingleEntity<CustomerInfo>())
            else UserInfoFlowMap(flow { UserInfoRequest(this@CustomerEditFragment)(this) }.flowOn(Dispatchers.IO).composeDeny(true))
            // combine emits only after each flow has emitted at least once, so the paired result
            // arrives only when both requests have finished.
            flow<ComplaintDto> { ComplaintInfoRequest(mQueryDict.joinToString(","))(this) }.flowOn(Dispatchers.IO).composeDeny(true)
                .combine(userFlow) { dto, entity -> LoadDataPairer()(dto, entity) }
                .catch { LoadDataErrorHandler(this@CustomerEditFragment)(this, it) }
                .collect(LoadDataCollector(this@CustomerEditFragment))
        }
    }

    /**
     * Dictionaries must be stored before the selectDefItem calls below, which read their options
     * from mKeyDictMap. With info null, the text inputs get empty strings, and some pickers get a
     * fallback key such as "owner" or "China".
     */
    fun onGetResult(dictList: List<ComplaintInfo>, info: CustomerInfo?) {
        mQueryDict.forEach { key ->
            mKeyDictMap[key] = dictList.find { it.keyName == key }?.keyList ?: emptyList()
        }
        mInfo = info
        ocrId = info?.ocrId
        mBinding.vBaseName.setInputValue(info?.name.defString(""))
        selectDefItem(mBinding.vBaseSex, "xb", info?.gender)
        selectDefItem(mBinding.vBaseId, "customer_type", info?.kind, "owner")
        info?.birthdate.dateParse5()?.let { mBinding.vBaseBirth.initDate(it) }
        mBinding.vBasePhone.setInputValue(info?.cellphone.defString(""))
        mBinding.vBasePhone2.setInputValue(info?.cellphone2.defString(""))
        mBinding.vBasePhone3.setInputValue(info?.cellphone3.defString(""))
        selectDefItem(mBinding.vBaseEdu, "education", info?.education)
        selectDefItem(mBinding.vBaseMarry, "marital_state", info?.maritalState)
        mBinding.vBaseReceiver.run {
            val data = listOf(SelectItem("是", "1"), SelectItem("否", "0"))
            // indexOfFirst gives -1 when isRecceptBill is null or is neither "1" nor "0".
            resetDataList(data, data.indexOfFirst { it.value == info?.isRecceptBill })
            registerDialogCallback(ShowSelectDialogAction(this))
        }
        mBinding.vContactPhone.setInputValue(info?.telephone.defString(""))
        mBinding.vContactWx.setInputValue(info?.wechat.defString(""))
        mBinding.vContactQq.setInputValue(info?.qq.defString(""))
        mBinding.vContactMail.setInputValue(info?.email.defString(""))
        selectDefItem(mBinding.vExtraCardType, "credentials_type", info?.credentialsType)
        mBinding.vExtraCardNum.setInputValue(info?.credentialsNo.defString(""))
        selectDefItem(mBinding.vExtraNation, "nationality", info?.nationality, "HanChinese")
        selectDefItem(mBinding.vExtraCitizen, "Country", info?.country, "China")
        mBinding.vExtraLocation.setInputValue(info?.homeTown.defString(""))
        mBinding.vExtraResidence.setInputValue(info?.householdLocation.defString(""))
        mBinding.vExtraAddress.setInputValue(info?.commAddress.defString(""))

        // Scanning asks for the card type first; the hidden picker then starts the photo.
        mBinding.vExtraCardType2.run {
            show(false)
            // toList copies the visible picker's options, so both pickers list the same card
            // types.
            resetDataList(mBinding.vExtraCardType.dataList.toList())
            registerConfirmCallback(CustomerEditCardTypeListener(this@CustomerEditFragment))
        }
        mBinding.tvSm.text = "扫描证件识别"
        mBinding.llSm.setOnClickListener { ShowSelectDialogAction(mBinding.vExtraCardType2)() }

        // The verification row appears only when there is a loaded customer. It shows the review
        // text while an application is pending, otherwise idCheckState, or the not-verified text
        // when that is empty.
        mBinding.llRz.show(info != null)
        mBinding.tvRz.text = when {
            info == null -> ""
            info.idCheckApplying -> "证件信息审核中"
            else -> info.idCheckState.ifEmpty { "证件未认证" }
        }
        mBinding.tvRz2.text = "获取验证码"
        // The lambda reads the phone field each time a code is requested, so the number typed at
        // that moment is used, not the loaded one.
        mCaptchaHelper = CaptchaHandleHelper(viewLifecycleOwner, mBinding.tvRz2, 1) { mBinding.vBasePhone.getInputValue() }
        // A verified or applying customer keeps the recognised fields locked.
        if (info != null && (info.idCheckApplying || info.ocrId != null)) setIsEditOrClickable(false, info.credentialsType)
        mBinding.btnSubmit.registerCallback { onSubmit() }
    }

    /**
     * Routes every picker through the same mKeyDictMap lookup.
     */
    fun selectDefItem(item: CustomerSelectItem, key: String, defKey: String? = null, elseKey: String? = null) {
        item.selectCustomerDefItem(mKeyDictMap, key, defKey, elseKey)
    }

    /**
     * The result is accepted only when it reads the card type the user chose.
     */
    fun judgment(credentialsType: String, ocr: CustomerOcr?): Boolean {
        // The type is compared with the visible picker at call time, so a null ocr or no selection
        // gives false.
        return ocr != null && credentialsType == mBinding.vExtraCardType.getSelectValue()?.value
    }

    /**
     * Without a card type nothing was recognised, so every field stays editable.
     */
    fun setIsEditOrClickable(isEdit: Boolean, credentialsType: String?) {
        // For example, isEdit false with a non-empty type locks the fields, while false with an
        // empty type leaves them editable.
        val edit = isEdit || credentialsType.isNullOrEmpty()
        val color = ContextCompat.getColor(requireContext(), if (edit) R.color.txtPrimary else R.color.txtSecondRegular)
        // Text inputs and pickers lock through different calls; the phone and contact fields are
        // never locked here.
        listOf(mBinding.vBaseName, mBinding.vExtraCardNum, mBinding.vExtraLocation, mBinding.vExtraResidence)
            .forEach { it.setIsEditOrColor(edit, color) }
        listOf(mBinding.vBaseSex, mBinding.vExtraCardType, mBinding.vExtraNation, mBinding.vExtraCitizen)
            .forEach { it.setIsClickableOrColor(edit, color) }
        mBinding.vBaseBirth.setIsClickableOrColor(edit, color)
    }

    /**
     * The photo comes back through onActivityResult and the chooser callback, which passes a
     * non-empty path to onOcr.
     */
    fun photoTake() {
        mChooseHelper.photoTake()
    }

    private fun onOcr(path: String) {
        // Read when the photo arrives, so the query carries the visible picker's current value, or
        // "" when nothing is selected.
        val type = mBinding.vExtraCardType.getSelectValue()?.value.defString("")
        lifecycleScope.launch {
            mLoadAction.show("识别中…")
            // Compression and upload both run on the IO dispatcher. onCompletion sits before
            // catch, so the loading hint is hidden after both success and failure.
            flow<CustomerOcrDto> {
                val file = requireContext().getCompressFile(path)
                requestOcrTestation("$URL_OCR?credentialsType=$type", MultipartBody.Part.createFormData("file", file.name, file.asRequestBody()))
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .onCompletion { mLoadAction.hide() }
                .catch { OcrRzErrorHandler(this@CustomerEditFragment)(this, it) }
                .collect(OcrResultCollector(this@CustomerEditFragment))
        }
    }

    /**
     * Every result goes to the photo helper, and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mChooseHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks run in order and stop at the first failure: empty name, then a phone that is not
     * exactly 11 characters, then a missing code. For example, an edit that keeps the stored
     * number goes through without a code.
     */
    private fun onSubmit() {
        val phone = mBinding.vBasePhone.getInputValue()
        when {
            mBinding.vBaseName.getInputValue().isEmpty() -> toastMessage("请输入客户姓名")
            phone.length != 11 -> toastMessage("请输入正确的手机号")
            // A new number must be verified by SMS.
            phone != mInfo?.cellphone && mBinding.vBaseYzm.getInputValue().isEmpty() -> toastMessage("请输入验证码")
            else -> onSubmit2(false)
        }
    }

    /**
     * confirmApply is true when the user confirmed a resubmit after the server's prompt.
     */
    fun onSubmit2(confirmApply: Boolean) {
        // Empty text inputs are sent as empty strings, while an empty houseId or smsCode and any
        // unselected picker are sent as null.
        val req = ReqCustomerEdit(
            name = mBinding.vBaseName.getInputValue(),
            gender = mBinding.vBaseSex.getSelectValue()?.value,
            cellphone = mBinding.vBasePhone.getInputValue(),
            birthdate = mBinding.vBaseBirth.getSelectDate()?.let { AppExt.dateFmt5.format(it) },
            houseId = mData.houseId.ifEmpty { null },
            id = mInfo?.id,
            divideId = mData.divideId ?: mInfo?.divideId,
            kind = mBinding.vBaseId.getSelectValue()?.value,
            maritalState = mBinding.vBaseMarry.getSelectValue()?.value,
            education = mBinding.vBaseEdu.getSelectValue()?.value,
            isRecceptBill = mBinding.vBaseReceiver.getSelectValue()?.value,
            telephone = mBinding.vContactPhone.getInputValue(),
            cellphone2 = mBinding.vBasePhone2.getInputValue(),
            cellphone3 = mBinding.vBasePhone3.getInputValue(),
            wechat = mBinding.vContactWx.getInputValue(),
            qq = mBinding.vContactQq.getInputValue(),
            email = mBinding.vContactMail.getInputValue(),
            country = mBinding.vExtraCitizen.getSelectValue()?.value,
            homeTown = mBinding.vExtraLocation.getInputValue(),
            nationality = mBinding.vExtraNation.getSelectValue()?.value,
            householdLocation = mBinding.vExtraResidence.getInputValue(),
            credentialsType = mBinding.vExtraCardType.getSelectValue()?.value,
            credentialsNo = mBinding.vExtraCardNum.getInputValue(),
            commAddress = mBinding.vExtraAddress.getInputValue(),
            smsCode = mBinding.vBaseYzm.getInputValue().ifEmpty { null },
            ocrId = ocrId,
            confirmApply = confirmApply,
        )
        // The same request goes to add or edit depending on mIsAdd; errors go to showSubmitError
        // and results to SubmitResultCollector.
        lifecycleScope.launch {
            mLoadAction.show("提交中…")
            flow<AnyDto> { if (mIsAdd) requestCustomerAdd(req) else requestCustomerEdit(req) }
                .flowOn(Dispatchers.IO).composeDeny(true)
                .catch { showSubmitError(it) }
                .collect(SubmitResultCollector(this@CustomerEditFragment))
        }
    }

    override fun onDestroyView() {
        // The helper was built with viewLifecycleOwner and a view from this layout, so it is
        // detached before the view goes away.
        mCaptchaHelper?.detach()
        super.onDestroyView()
    }
}
