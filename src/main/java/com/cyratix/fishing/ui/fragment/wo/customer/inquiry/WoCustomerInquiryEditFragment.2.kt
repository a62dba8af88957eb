package com.cyratix.fishing.ui.fragment.wo.customer.inquiry

//询价类型
const val INQUIRY_TYPE = "inquiry_type"
//询价类别
const val INQUIRY_CATEGORIE = "inquiry_categories"
//投诉方式
const val COMPLAIN_METHOD = "complaint_method"
