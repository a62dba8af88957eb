package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import androidx.fragment.app.Fragment

/**
 * Supplies the rectify detail fragment on demand, always returning the instance captured at
 * construction.
 */
internal class RecitifyDetailInfoFragmentInitDelayHandleAction4(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
