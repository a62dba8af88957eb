/*
 * Handles a card-type choice by showing the chosen item in the edit screen's card-type field and
 * then calling the fragment's photoTake.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.widget.SelectItem

class CustomerEditCardTypeListener(
    private val fragment: CustomerEditFragment
) : (SelectItem) -> Unit {

    override fun invoke(item: SelectItem) {
        fragment.mBinding.vExtraCardType.selectItem(item)
        fragment.photoTake()
    }
}
