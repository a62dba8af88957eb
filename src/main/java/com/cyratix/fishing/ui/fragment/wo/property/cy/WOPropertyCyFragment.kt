/*
 * A fragment that only inflates its binding and sets the screen title to the device-check label.
 */
package com.cyratix.fishing.ui.fragment.wo.property.cy

import android.os.Bundle
import android.view.ViewGroup

import com.cyratix.fishing.databinding.FragmentWoPropertyCyBinding
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.base.BaseFragment

class WOPropertyCyFragment : BaseFragment<FragmentWoPropertyCyBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyCyBinding {
        return FragmentWoPropertyCyBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("设备查验")
    }

}
