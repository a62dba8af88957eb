package com.cyratix.fishing.ui.base.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyratix.fishing.widget.load.DefLoadingView
import com.torravik.common.helper.load.UiLoadAction

/**
 * ViewModel 基类：加载状态交给页面的 UiLoadAction 展示
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * 加载动作，由 BaseViewModelFragment.observerLoadingAction 注册监听
     */
    val mLoadAction = MutableLiveData<(UiLoadAction) -> Unit>()

    val loadingAction get() = mLoadAction

    /**
     * 页面加载视图的动作，由页面的 observerLoadingViewAction 注册监听
     */
    val mLoadViewAction = MutableLiveData<DefLoadingView.() -> Unit>()

    fun showLoading(message: String? = null) {
        sendLoadAction { it.show(message) }
    }

    fun hideLoading() {
        sendLoadAction { it.hide() }
    }

    fun dismissLoading() {
        hideLoading()
    }

    private fun sendLoadAction(action: (UiLoadAction) -> Unit) {
        // On the main thread the value is set at once, so a show followed by a hide both reach
        // the page; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mLoadAction.value = action
        } else {
            mLoadAction.postValue(action)
        }
    }
}
