/*
 * Top-level string key constants shared within this package; only COUNTRY has a capitalized value.
 */
package com.cyratix.fishing.ui.fragment.wo.common

const val XB = "xb"
const val CREDENTIALS_TYPE = "credentials_type"
const val COUNTRY = "Country"
const val NATIONALITY = "nationality"
const val METER_TYPE_DICTIONARY = "meter_type"
const val METER_ATTR_DICTIONARY = "meter_attr"
