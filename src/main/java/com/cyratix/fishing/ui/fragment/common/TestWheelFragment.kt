/*
 * Fragment that inflates its layout and fills the wheelOption view with a fixed list of text
 * entries.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.databinding.FragmentTestWheelBinding
import com.cyratix.fishing.ui.base.BaseFragment

class TestWheelFragment: BaseFragment<FragmentTestWheelBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentTestWheelBinding {
        return FragmentTestWheelBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Seven strings whose first and last are equal, so the wheel gets a repeated entry.
        mBinding.wheelOption.setData(listOf("条目1","条目2","条目3","条目4","条目5","条目6","条目1"))
        // The run block is empty, so no further wheel settings are applied.
        mBinding.wheelOption.run {

        }
    }
}
