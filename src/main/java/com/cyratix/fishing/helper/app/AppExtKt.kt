/*
 * Top-level helpers, exposed to Java as AppExtKt, that connect a FormPickItem to LiveData and
 * forward toast calls to AppExt. toastSuccess and toastFail use the UIToaster they are given, or
 * the default one when it is null.
 */
@file:JvmName("AppExtKt")

package com.cyratix.fishing.helper.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.ui.UIToaster
import com.cyratix.fishing.widget.form.FormPickItem

fun FormPickItem.init(
    selectedItemLiveData: MutableLiveData<SelectItem>,
    mChoiceList: LiveData<List<SelectItem>>,
    dialogCallback: () -> Unit
) {
    registerDialogCallback {
        // When mNotEmpty is false, no dialog is shown and the caller's dialogCallback runs
        // instead.
        if (mNotEmpty) showDialog()
        else {
            dialogCallback()
        }
    }
    // The confirmed item is written to the LiveData, so its observers receive the new choice.
    registerConfirmCallback { item: SelectItem ->
        selectedItemLiveData.value = item
    }
}

fun toastMessage(message: String, middle: Boolean = false) {
    AppExt.toastSingle(message, middle)
}

fun toastSuccess(message: String, toaster: UIToaster? = null) {
    val toast = toaster ?: AppExt.getDefaultToast()
    toast.toastSuccess(message)
}

fun toastFail(message: String, toaster: UIToaster? = null) {
    val toast = toaster ?: AppExt.getDefaultToast()
    toast.toastFail(message)
}
