/*
 * Turns the fragment's loadData call into a reusable () -> Unit callback.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

/**
 * @description 加载数据
 */
class LoadDataAction(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadData()
    }
}
