/*
 * Handles the server reply to a CustomerEditFragment submission. The loading action is hidden
 * first. Two specific response codes open an AlertDialog. Any other code either toasts success,
 * broadcasts a CustomerEditEvent and finishes the activity, or toasts the error.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import androidx.appcompat.app.AlertDialog
import com.cyratix.fishing.bean.event.CustomerEditEvent
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SubmitResultCollector(private val owner: CustomerEditFragment) : FlowCollector<AnyDto> {
    override suspend fun emit(value: AnyDto) {
        val dto = value
        owner.mLoadAction.hide()
        when (dto.code) {
            // Shows only the text after the first "<br>", with a confirm button that resubmits
            // through ConfirmResubmitListener. A null message or one lacking "<br>" throws, and
            // the empty catch then shows no dialog.
            50123 -> {
                try {
                    owner.mIsAdd
                    AlertDialog.Builder(owner.requireContext()).setTitle("提示").setMessage(
                        dto.message!!.split("<br>")[1]
                    ).setNegativeButton("取消", null).setPositiveButton("确认", ConfirmResubmitListener(owner)).create()
                        .show()
                } catch (_: Exception) {
                }
            }

            // Shows the full message with a single confirm button that only closes the dialog.
            50124 -> {
                AlertDialog.Builder(owner.requireContext()).setTitle("提示")
                    .setMessage(dto.message.toString()).setPositiveButton("确认", null).create()
                    .show()
            }

            else -> {
                if (dto.state) {
                    toastMessage(dto.message.toString())
                    Timber.d("==>ok")
                    CoroutineBus.instance.send(CustomerEditEvent())
                    owner.requireActivity().finish()
                } else {
                    dto.toastErrMessage()
                }
            }
        }
    }
}
