/*
 * Declares the callbacks a UI uses to show failure and success messages.
 */
package com.cyratix.fishing.helper.ui

interface UIToaster {
    fun toastFail(message: String)
    fun toastSuccess(message: String)
}
