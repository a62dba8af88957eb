/*
 * Reacts to a chosen option index: reads that option's value from the fragment's
 * changeFileOptionsValue, stores it in the observable field and shows or hides the related view
 * according to rectifyBool of that value.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import android.view.View
import androidx.databinding.ObservableField
import com.cyratix.fishing.helper.logicExt.wo.rectifyBool
import com.torravik.common.ext.show

internal class RecitifyDetailInfoFragmentBindRelateVisibleFn1(
    private val fragment: RecitifyDetailInfoFragment,
    private val observeValue: ObservableField<String>,
    private val relateView: View
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val it = fragment.viewModel.changeFileOptionsValue[index].value
        observeValue.set(it)
        // Visibility is derived from the same value just stored, so the field and the view stay in
        // step.
        relateView.show(it.rectifyBool())
    }
}
