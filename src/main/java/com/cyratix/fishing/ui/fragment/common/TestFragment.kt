/*
 * Fragment that only inflates its own binding layout; initView does nothing, so the screen shows
 * just what that layout declares.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.databinding.FragmentTestBinding
import com.cyratix.fishing.ui.base.BaseFragment

class TestFragment: BaseFragment<FragmentTestBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentTestBinding {
        return FragmentTestBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
