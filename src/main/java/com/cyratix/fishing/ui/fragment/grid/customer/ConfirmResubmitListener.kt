/*
 * Dialog click handler that calls the owner fragment's onSubmit2 with true, ignoring which button
 * fired.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import android.content.DialogInterface

internal class ConfirmResubmitListener(private val owner: CustomerEditFragment) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        owner.onSubmit2(true)
    }
}
