/*
 * Shows a plain screen whose title comes from the "data" string argument.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.databinding.FragmentCommonBuildingBinding
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.base.BaseFragment

open class CommonBuildingFragment :
    BaseFragment<FragmentCommonBuildingBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentCommonBuildingBinding =
        FragmentCommonBuildingBinding.inflate(
            layoutInflater,
            container,
            false
        )

    override fun initView(savedInstanceState: Bundle?) {
        val title = arguments?.getString("data") ?: ""
        // A missing, empty or whitespace-only argument leaves the current title unchanged.
        if (title.isNotBlank()) {
            showTitle(title)
        }
    }
}
