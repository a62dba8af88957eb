/*
 * Shows two login choices, and each opens LoginMainFragment in R.id.content_frame through
 * addOther, passing the choice as an integer argument.
 */
package com.cyratix.fishing.ui.fragment.login

import android.os.Bundle
import android.view.ViewGroup

import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.FragmentLoginChooseBinding
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.addOther

class LoginChooseFragment: BaseFragment<FragmentLoginChooseBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentLoginChooseBinding {
        return FragmentLoginChooseBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnPhone.setOnClickListener { redirectLogin(false) }
        mBinding.btnAccount.setOnClickListener { redirectLogin(true) }
    }

    /**
     * The flag is mapped to 1 for the account button and 0 for the phone button; that integer is
     * the only thing LoginMainFragment receives from this screen.
     */
    private fun redirectLogin(suport: Boolean) {
        requireActivity().addOther(
            this,
            LoginMainFragment.newInstance(if (suport) 1 else 0),
            R.id.content_frame
        )
    }

}
