/*
 * Base activity that inflates a view binding, wraps itself in an edge swipe-back gesture, then
 * hands setup to subclasses. onCreate calls initBinding, turns the left swipe on, runs
 * beforeViewCreate, sets the binding root as content and finally calls initLayout, so mBinding is
 * usable from beforeViewCreate onward.
 */
package com.cyratix.fishing.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer
import com.billy.android.swipe.consumer.SlidingConsumer
import com.torravik.common.ext.dp2px
import com.torravik.common.helper.load.SimpleUiLoadAction
import com.torravik.common.helper.load.UiLoadAction

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    protected lateinit var mBinding: B

    /**
     * Built on first use, which happens in onCreate through enableSwipe; the back swipe only
     * starts within 15 dp of the left edge.
     */
    private val mSlideConsumer: SlidingConsumer by lazy {
        SmartSwipe.wrap(this)
            .addConsumer(ActivitySlidingBackConsumer(this).also {
                it.setEdgeSize(dp2px(15F))
            })
    }

    open fun getLoadAction(): UiLoadAction {
        return SimpleUiLoadAction(this)
    }

    /**
     * Lazy, so an overriding getLoadAction runs only when mLoadAction is first read.
     */
    val mLoadAction by lazy { getLoadAction() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = initBinding()
        // 设置全局侧滑事件
        enableSwipe(true)
        // 在 setContentView 之前，可以做一些操作
        beforeViewCreate(savedInstanceState)
        setContentView((mBinding.root))
        initLayout(savedInstanceState)
    }

    abstract fun initBinding(): B

    /**
     * 在 setContentView 之前，可以做一些操作
     */
    open fun beforeViewCreate(savedInstanceState: Bundle?) {}

    /**
     * 设置全局侧滑事件
     */
    fun enableSwipe(enable: Boolean) {
        if (enable) mSlideConsumer.enableLeft() else mSlideConsumer.disableLeft()
    }

    abstract fun initLayout(savedInstanceState: Bundle?)
}
