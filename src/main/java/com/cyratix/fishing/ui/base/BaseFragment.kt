/*
 * Base fragment that inflates a view binding in onCreateView, hands control to initView once the
 * view exists, and drops the binding in onDestroyView. mBinding is only valid between those two
 * calls; reading it outside that window throws because of the non-null assertion. Loading UI,
 * permission and QR helpers are created lazily on first read.
 */
package com.cyratix.fishing.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.helper.qr.RxQR
import com.tbruyelle.rxpermissions3.RxPermissions
import com.torravik.common.helper.load.SimpleUiLoadAction
import com.torravik.common.helper.load.UiLoadAction

abstract class BaseFragment<VB : ViewBinding> : Fragment(), BackAction, ActivityAction {
    private var _mBinding: VB? = null

    open fun getLoadAction(): UiLoadAction {
        return SimpleUiLoadAction(requireContext())
    }

    val mLoadAction by lazy { getLoadAction() }
    val mRxPermission by lazy { RxPermissions(this) }
    /**
     * Like mLoadAction, this throws if first read while the fragment is detached.
     */
    val mRxQr by lazy { RxQR(requireActivity()) }

    val mBinding: VB
        get() = _mBinding!!

    override fun onBack(): Boolean {
        return super.onBack()
    }

    override fun needLayoutFix(): Boolean {
        return super.needLayoutFix()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = initBinding(container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree alive.
        _mBinding = null
    }

    override fun onHome(): Boolean {
        // Home behaves like back unless a subclass overrides onHome.
        return onBack()
    }

    abstract fun initBinding(container : ViewGroup?): VB
    abstract fun initView(savedInstanceState: Bundle?)
}
