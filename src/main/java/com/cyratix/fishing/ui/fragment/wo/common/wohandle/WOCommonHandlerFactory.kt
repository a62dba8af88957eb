/*
 * Maps a work order's type string, read from TransferWODelay.type, to the handler that performs a
 * close, delay or forward request for that kind of order. Each method only selects and builds a
 * handler around the caller's request body. No network call happens until the caller invokes
 * getReqFn on the returned handler. The three methods accept different sets of types, so a type
 * that is valid for one action can be rejected by another.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle

import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.close.WOCloseHandlerComplain
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.close.WOCloseHandlerInquiry
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.close.WOCloseHandlerOP
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.close.WOCloseHandlerPg
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.close.WOCloseHandlerRepair
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay.WODelayHandlerComplain
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay.WODelayHandlerOP
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay.WODelayHandlerPg
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay.WODelayHandlerQC
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward.WOForwardHandlerAdderServices
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward.WOForwardHandlerComplain
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward.WOForwardHandlerInquiry
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward.WOForwardHandlerOP
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward.WOForwardHandlerPg
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward.WOForwardHandlerRepair

object WOCommonHandlerFactory {
    /**
     * Accepts five types. Any other type throws AppException instead of returning a handler,
     * including "pzjcgd" and "va_service_flow", which the delay or forward methods accept.
     */
    fun getCloseHandler(data: TransferWODelay, body: ReqOrderClose): WOCommonHandler = when (data.type) {
        "customer_repair_flow" -> {
            WOCloseHandlerRepair(body)
        }

        "customer_enquiry_flow" -> {
            WOCloseHandlerInquiry(body)
        }

        "customer_complain_flow" -> {
            WOCloseHandlerComplain(body)
        }

        "zypgdlc" -> {
            WOCloseHandlerPg(body)
        }

        "zyxcgd" -> {
            WOCloseHandlerOP(body)
        }

        else -> {
            throw AppException("不支持")
        }
    }

    /**
     * Only the complain and "pzjcgd" handlers also receive the TransferWODelay itself. The others
     * are built from the request body alone. Repair and enquiry types are not accepted here and
     * throw AppException.
     */
    fun getDelayHandler(data: TransferWODelay, body: ReqPgDelay): WOCommonHandler = when (data.type) {
        "zypgdlc" -> {
            WODelayHandlerPg(body)
        }

        "zyxcgd" -> {
            WODelayHandlerOP(body)
        }

        "customer_complain_flow" -> {
            WODelayHandlerComplain(data, body)
        }

        "pzjcgd" -> {
            WODelayHandlerQC(data, body)
        }

        else -> {
            throw AppException("不支持")
        }
    }

    /**
     * Accepts six types, the widest set of the three methods. "pzjcgd" is not among them and
     * throws AppException.
     */
    fun getForwardHandler(data: TransferWODelay, body: ReqPgForward): WOCommonHandler = when (data.type) {
        "va_service_flow" -> {
            WOForwardHandlerAdderServices(body)
        }

        "zypgdlc" -> {
            WOForwardHandlerPg(body)
        }

        "zyxcgd" -> {
            WOForwardHandlerOP(body)
        }

        "customer_repair_flow" -> {
            WOForwardHandlerRepair(body)
        }

        "customer_enquiry_flow" -> {
            WOForwardHandlerInquiry(body)
        }

        "customer_complain_flow" -> {
            WOForwardHandlerComplain(body)
        }

        else -> {
            throw AppException("不支持")
        }
    }
}
