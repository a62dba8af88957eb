package com.cyratix.fishing.ui.fragment.wo.customer.complaint

/**
 * Keys for complaint type, method and property; COMPLAIN_TYPE's value does not match its name.
 */
const val COMPLAIN_TYPE    = "workorder_type_and_line"
const val COMPLAIN_METHOD  = "complaint_method"
const val COMPLAIN_PROPERTY = "complain_property"
