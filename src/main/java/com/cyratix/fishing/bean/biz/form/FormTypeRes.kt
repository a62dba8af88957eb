/*
 * Links a form type string to a view type number and the layout resource used for it.
 */
package com.cyratix.fishing.bean.biz.form

import androidx.annotation.LayoutRes

class FormTypeRes(val type: String, val viewType: Int, @LayoutRes val viewResId: Int)
