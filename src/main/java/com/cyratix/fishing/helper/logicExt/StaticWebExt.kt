/*
 * Opens a fixed incentive-rules web page from a fragment.
 */
package com.cyratix.fishing.helper.logicExt

import androidx.fragment.app.Fragment

fun Fragment.redirectWebExcitation() =
    redirectWeb("https://web.example/h5/uni-incentive/#/pages/rule/rule?source=app")
