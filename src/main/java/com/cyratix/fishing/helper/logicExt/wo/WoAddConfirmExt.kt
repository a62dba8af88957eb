/*
 * Offers two follow-up prompts for a failed inspection item. ensurePgAdd asks for confirmation and
 * then opens a distribute screen in FragmentContainerActivity, passing info under "data". It opens
 * the workplace variant when the organisation type is "ifm" and the standard one otherwise.
 * chooseUnqualifiedAdd shows a single-choice list of three work-order kinds and opens the chosen
 * fragment with the same bundle.
 */
package com.cyratix.fishing.helper.logicExt.wo

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute
import com.cyratix.fishing.bean.transfer.wo.TransPropertyUnqualified
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.startCommonClazz
import com.cyratix.fishing.helper.logicExt.onEnsureAlert
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.property.distribute.WOPropertyDistributeFragment
import com.cyratix.fishing.ui.fragment.wo.property.distribute.WOWorkplacePropertyDistributeFragment
import com.cyratix.fishing.ui.fragment.wo.property.handle.UnqualifiedHandleFragment
import com.cyratix.fishing.ui.fragment.wo.property.rectify.WOPropertyRectifyFragment
import com.cyratix.fishing.ui.fragment.wo.property.supplier.WOPropertySupplierFragment

fun Fragment.ensurePgAdd(info: TransPropertyDistribute) {
    requireContext().onEnsureAlert("是否需要针对不通过项创建派工单？", positiveString = "创建") {
        if ("ifm" == orgSpecifType()) {
            startAct(
                FragmentContainerActivity::class.java,
                WOWorkplacePropertyDistributeFragment::class.java,
                this, bundleOf("data" to info), -1, null, -1, false
            )
        } else {
            startAct(
                FragmentContainerActivity::class.java,
                WOPropertyDistributeFragment::class.java,
                this, bundleOf("data" to info), -1, null, -1, false
            )
        }
    }
}

fun Fragment.chooseUnqualifiedAdd(info: TransPropertyUnqualified) {
    // A value of -1 means nothing is picked yet. The list opens with no item checked, so the
    // confirm button refuses until the user taps a row.
    var posIndex = -1

    val list = listOf(
        Pair("创建不合格整改单", WOPropertyRectifyFragment::class.java),
        Pair("创建不合格处理单", UnqualifiedHandleFragment::class.java),
        Pair("创建供方不合格单", WOPropertySupplierFragment::class.java)
    )
    val names = list.map { it.first }
    AlertDialog.Builder(requireContext())
        .setTitle("请选择不通过项创建的工单类型")
        .setSingleChoiceItems(names.toTypedArray(), -1) { _, posNew ->
            posIndex = posNew
        }
        .setNegativeButton("取消") { _, _ -> }
        .setPositiveButton("确定") { _, _ -> }
        .create()
        .also { dialog ->
            dialog.show()
            // The positive listener is replaced after show() because getButton returns the button
            // only once the dialog is shown. A button listener set through the builder closes the
            // dialog on every click, so replacing it lets an empty choice keep the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener {
                    if (posIndex == -1) {
                        toastMessage("请选择")
                        return@setOnClickListener
                    }
                    // posIndex indexes list, so each name must stay paired with its class; for
                    // example, picking the second row opens UnqualifiedHandleFragment.
                    startCommonClazz(list[posIndex].second, bundleOf("data" to info))
                    dialog.dismiss()
                }
        }
}
