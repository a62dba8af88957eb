/*
 * Error step for an option-file submit flow: given the collector and a throwable, it hides the
 * fragment's loading indicator and toasts the text that getErrMessage derives from the error.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.ui.base.BaseFragment

import kotlinx.coroutines.flow.FlowCollector

internal class WoSubmitOptionFileErrorHandler(
    private val fragment: BaseFragment<*>
) {

    suspend operator fun invoke(collector: FlowCollector<BaseStateBean>, e: Throwable) {
        fragment.mLoadAction.hide()
        toastMessage(e.getErrMessage())
    }
}
