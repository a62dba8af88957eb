/*
 * Application entry point that runs app-wide setup in a fixed order inside onCreate. It publishes
 * itself through INSTANCE, plants a Timber tree and starts GlobalContext. It then creates a shared
 * ViewModelStore and sets up storage, user data, event listeners, helper tools and Flutter. The
 * policy-dependent init runs last, and only when the policy has been read and the code is in the
 * main process or the process name is blank.
 */
package com.cyratix.fishing

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.cyratix.fishing.flutter.FlutterBoostEngine
import com.cyratix.fishing.helper.app.AppHelper
import com.cyratix.fishing.helper.init.EventHelper
import com.cyratix.fishing.helper.log.ReleaseTree
import com.cyratix.fishing.helper.network.HostConfig
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.helper.store.StoreFactory
import com.cyratix.fishing.helper.user.initPolicy
import com.cyratix.fishing.helper.user.initUser
import com.cyratix.fishing.ui.activity.FlutterQrScanActivity
import com.torravik.common.ext.currentProcessName
import com.torravik.library.common.context.GlobalContext
import timber.log.Timber

class AppContext : Application(), ViewModelStoreOwner {

    private val mEventHelper by lazy { EventHelper(this) }
    private lateinit var mAppViewModelStore: ViewModelStore

    /**
     * The store is lateinit, so asking for it before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModelStore(): ViewModelStore = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()

        // Assigned first, so INSTANCE can be read by every init step that follows in onCreate.
        instance = this
        initLog()
        GlobalContext.onCreate(this)
        //演示ViewModel跨界面复用
        mAppViewModelStore = ViewModelStore()
        //初始化存储
        StoreFactory.init(this)
        //初始化用户数据
        this.initUser()
        //初始化全局事件监听
        initEvent()
        //初始化应用工具集合
        AppHelper.init(this)
        //初始化Flutter
        initFlutter()

        // Returning here skips only the process check and initPolicy; every step above has already
        // run.
        if (CommonStore.isReadPolicy().not()) {
            return
        }

        // 仅在主进程（或无法获取进程名时）初始化
        val processes = currentProcessName(this)
        // A blank name counts as the main process. A secondary process whose name differs from
        // packageName, such as one with a ":suffix", returns before initPolicy.
        if (processes.isNotBlank() && processes != packageName) {
            return
        }
        this.initPolicy()
    }

    /**
     * 初始化第三方库日志
     * 1、当前为测试版，则开启控制台日志
     * 2、当前为正式版，使用自定义log输出
     */
    private fun initLog() {
        // Non-product hosts log to the console through DebugTree, and product hosts log through
        // ReleaseTree.
        if (!HostConfig.mIsProduct) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(ReleaseTree())
        }
    }

    /**
     * 初始化全局事件
     */
    private fun initEvent() {
        mEventHelper.initEvent()
    }

    /**
     * 初始化Flutter页面
     */
    private fun initFlutter() {
        FlutterBoostEngine.getInstance()
            .ininFlutterBoost(this, FlutterQrScanActivity::class.java)
    }


    companion object {
        private lateinit var instance: AppContext
        /**
         * Reading this before onCreate throws, because instance is lateinit.
         */
        val INSTANCE get() = instance
    }
}
