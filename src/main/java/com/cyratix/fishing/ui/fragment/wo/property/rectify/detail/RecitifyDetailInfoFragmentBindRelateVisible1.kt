/*
 * Forwards each index it receives, unchanged, to the wrapped fn callback.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentBindRelateVisible1(
    private val fn: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fn(index)
    }
}
