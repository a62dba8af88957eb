/*
 * Receives an OCR response and, on success, fills the owning CustomerEditFragment's form from it.
 * A failed state toasts the server message. A successful state first stops the loading view, then
 * asks owner.judgment whether the recognized data fits its credential type. Only then does it
 * write name, sex, card number, birth date, nationality, citizenship, hometown and residence into
 * the bound views, and finally call setIsEditOrClickable with false.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.result.customer.CustomerOcrDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.dateParse5
import com.cyratix.fishing.helper.ext.defString
import kotlinx.coroutines.flow.FlowCollector

class OcrResultCollector(private val owner: CustomerEditFragment) : FlowCollector<CustomerOcrDto> {
    override suspend fun emit(value: CustomerOcrDto) {
        val dto = value
        if (dto.state) {
            owner.mBinding.mLoadingView.onOK()
            if (owner.judgment(dto.value?.credentialsType.defString(""), dto.value)) {
                owner.ocrId = dto.value?.ocrId
                owner.mBinding.vBaseName.setInputValue(dto.value?.name.defString(""))
                owner.selectDefItem(owner.mBinding.vBaseSex, "xb", dto.value?.gender)
                owner.mBinding.vExtraCardNum.setInputValue(dto.value?.credentialsNo.defString(""))
                // Birth date is set only when dateParse5 returns non-null; otherwise the picker
                // keeps its current value.
                dto.value?.birthdate.dateParse5()?.let { owner.mBinding.vBaseBirth.initDate(it) }
                owner.selectDefItem(owner.mBinding.vExtraNation, "nationality", dto.value?.nationality, "HanChinese")
                owner.selectDefItem(owner.mBinding.vExtraCitizen, "Country", dto.value?.country, "China")
                owner.mBinding.vExtraLocation.setInputValue(dto.value?.homeTown.defString(""))
                owner.mBinding.vExtraResidence.setInputValue(dto.value?.householdLocation.defString(""))
                owner.setIsEditOrClickable(false, dto.value?.credentialsType)
            } else {
                toastMessage("识别失败,重新失败")
            }
        } else {
            toastMessage(dto.message.toString())
        }
    }
}
