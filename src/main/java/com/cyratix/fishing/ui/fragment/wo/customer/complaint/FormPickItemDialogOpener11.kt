/*
 * No-argument callback; each invocation calls showDialog(0) on the held FormPickItem.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.widget.form.FormPickItem

class FormPickItemDialogOpener11(private val item: FormPickItem) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        item.showDialog(0)
    }
}
