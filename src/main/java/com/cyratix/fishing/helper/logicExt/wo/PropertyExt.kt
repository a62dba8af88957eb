/*
 * Extension functions that turn five response DTO types into lists of SelectItem and post them to
 * a caller's MutableLiveData, so option pickers can observe the result. Because they use
 * postValue, they can be called off the main thread, and observers see the new value later on the
 * main thread.
 */
package com.cyratix.fishing.helper.logicExt.wo

import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.bean.request.wo.handle.DictionaryDto
import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgDto
import com.cyratix.fishing.bean.request.wo.handle.PunishUserDto
import com.cyratix.fishing.bean.request.wo.supplier.SupplierUserDto
import com.cyratix.fishing.bean.request.wo.supplier.bechecked.SupplierBeCheckedDto
import com.cyratix.fishing.bean.widget.SelectItem

fun PgUserOrgDto.toLiveValue(mUserOrgList: MutableLiveData<List<SelectItem>>) {
    val pgUserOrgDto = this
    // Only this variant falls back to an empty list when value or its children are null. The
    // others post null in that case, so their observers must accept null.
    mUserOrgList.postValue(pgUserOrgDto.value?.children?.map {
        SelectItem(it.name, it.id)
    } ?: emptyList())
}

fun PunishUserDto.toLiveValue(mUserOrgList: MutableLiveData<List<SelectItem>>) {
    val punishUserDto = this
    mUserOrgList.postValue(punishUserDto.value?.map {
        SelectItem(it.fullname, it.id)
    })
}

fun DictionaryDto.toLiveValue(mUserOrgList: MutableLiveData<List<SelectItem>>) {
    val punishUserDto = this
    mUserOrgList.postValue(punishUserDto.value?.map {
        SelectItem(it.name, it.id, it.key)
    })
}

fun SupplierUserDto.toLiveValue(mUserOrgList: MutableLiveData<List<SelectItem>>) {
    val punishUserDto = this
    mUserOrgList.postValue(punishUserDto.value?.map {
        // supplierCodeId fills both the second and the third SelectItem arguments, whereas the
        // dictionary mapping passes its own key as the third.
        SelectItem(it.supplierName, it.supplierCodeId, it.supplierCodeId)
    })
}

fun SupplierBeCheckedDto.toLiveValue(mUserOrgList: MutableLiveData<List<SelectItem>>) {
    val punishUserDto = this
    mUserOrgList.postValue(punishUserDto.value?.map {
        SelectItem(it.name, it.id)
    })
}
