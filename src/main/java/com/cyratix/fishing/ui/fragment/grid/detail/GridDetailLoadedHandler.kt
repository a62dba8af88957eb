/*
 * Ignores a null detail result; otherwise stores it on the fragment, then fills the content view
 * and loads tag info.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.grid.GridDetailInfo

class GridDetailLoadedHandler(
    private val fragment: GridDetailFragment
) : (GridDetailInfo?) -> Unit {

    override fun invoke(result: GridDetailInfo?) {
        val value = result ?: return

        fragment.mDetail = value
        fragment.initContentInfo()
        fragment.loadTagInfo()
    }

}
