package com.cyratix.fishing.ui.fragment.wo.list.complain

/**
 * Step keys for a complaint. Code compares these exact strings.
 */
const val COMPLAIN_ESTIMATE = "estimate"
const val COMPLAIN_FOR_CONFIRM = "for_confirm"
const val COMPLAIN_DEALING = "dealing"
const val COMPLAIN_CALL_RETURN_VISIT = "call_return_visit"
const val COMPLAIN_RETURN_VISIT = "return_visit"
const val COMPLAIN_CLOSED = "closed"
