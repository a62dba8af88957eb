/*
 * Fragment base that hands out ViewModels scoped to the fragment, its activity or the application,
 * creating each ViewModelProvider on first request and reusing it afterwards. The host is cast to
 * AppCompatActivity in onAttach, and initModel runs in onCreate, after attach, so subclasses can
 * ask for any scope there. observerLoadingAction lets a ViewModel post loading UI commands that
 * run against mLoadAction, observed with the fragment itself as lifecycle owner.
 */
package com.cyratix.fishing.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.AppContext
import com.torravik.common.helper.load.UiLoadAction

/**
 *   describe 封装一个  ViewModelFragment
 */
abstract class BaseViewModelFragment<B : ViewBinding> : BaseFragment<B>() {

    protected lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    private var mFragmentProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel()
    }

    protected abstract fun initModel()

    // fragment 级别的 viewModel
    protected fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null)
            mFragmentProvider = ViewModelProvider(this)
        // The provider returns the same instance per class within this fragment's store, so
        // repeated calls share one model.
        return mFragmentProvider?.get(modelClass)!!
    }

    // activity 级别的 viewModel
    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null)
            // Models from this provider are shared with every fragment in the same activity that
            // requests the same class.
            mActivityProvider = ViewModelProvider(mActivity)
        return mActivityProvider?.get(modelClass)!!
    }

    // application 级别的 viewModel
    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null)
            // The application object must be an AppContext, which implements ViewModelStoreOwner, or
            // the cast throws.
            mApplicationProvider = ViewModelProvider(
                mActivity.applicationContext as AppContext,
                getApplicationFactory(mActivity)
            )
        return mApplicationProvider?.get(modelClass)!!
    }

    /**
     * AndroidViewModelFactory lets AndroidViewModel subclasses that take an Application be
     * constructed.
     */
    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        // Fails fast if this fragment is detached, before the application is read.
        checkActivity(this)
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException(
            ("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.")
        )
    }

    private fun checkActivity(fragment: Fragment) {
        fragment.activity ?: throw IllegalStateException(
            (
                    "Can't create ViewModelProvider for detached fragment"
                    )
        )
    }

    /**
     * 注册加载UI状态监听
     *
     * @param action 具体 ViewModel 中 的 LiveData
     */
    fun observerLoadingAction(action: LiveData<(UiLoadAction) -> Unit>) {
        action.observe(this) {
            // Each posted lambda receives this fragment's load action, which is created on first
            // delivery.
            it.invoke(mLoadAction)
        }
    }
}
