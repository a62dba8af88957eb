/*
 * A no-op callback that accepts a SelectItem and has no effect.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.widget.SelectItem

internal object InitForItemLambda : (SelectItem) -> Unit {
    override fun invoke(item: SelectItem) {
        // DO NOTHING
    }
}
