/*
 * Pairs a View with an init callback; the default callback does nothing.
 */
package com.cyratix.fishing.bean.biz.wo

import android.view.View

class WOStepAction(
    val bindView: View,
    val initAction: () -> Unit = {}
)
