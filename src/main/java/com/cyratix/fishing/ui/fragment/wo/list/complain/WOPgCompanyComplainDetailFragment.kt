package com.cyratix.fishing.ui.fragment.wo.list.complain

/**
 * The string value, not the constant name, is the key that gets matched.
 */
const val B_COMPLAIN_METHOD = "complaint_method"
