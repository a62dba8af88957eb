/*
 * Handles a check-result selection by showing the delay-time view only when the chosen item's
 * value is exactly "delay" and passing false for every other value.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoPropertyRecitifyInfoBinding
import com.torravik.common.ext.show

internal class RecitifyDetailInfoFragmentInitCheckAction1(
    private val fragment: RecitifyDetailInfoFragment
) : (SelectItem) -> Unit {
    override fun invoke(item: SelectItem) {
        // The delay time is only shown for the "delay" choice
        val show: Boolean = item.value == "delay"
        val binding: FragmentWoPropertyRecitifyInfoBinding = fragment.mBinding
        // The call runs for every choice, so the view always follows the latest selection,
        // including switching away from delay.
        binding.vDelayTime.show(show)
    }
}
