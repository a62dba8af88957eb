/*
 * Supplies the rectify detail fragment on demand, always returning the instance captured at
 * construction.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import androidx.fragment.app.Fragment

internal class RecitifyDetailInfoFragmentInitCheckAction4(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
