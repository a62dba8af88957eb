/*
 * Feeds NoticeInfo items to an XMarqueeView, inflating item_home_banner_notice per item and
 * filling the description and time. As a LifecycleObserver, it forwards ON_START and ON_STOP to
 * the LifeCycleEvent set through registerEvent, as onResume and onPause. Item taps go to the
 * callback from registerItemListener.
 */
package com.cyratix.fishing.ui.fragment.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.home.NoticeInfo
import com.cyratix.fishing.helper.adapter.CommonAdapterItemCallback
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter
import com.torravik.common.helper.LifeCycleEvent
import timber.log.Timber

class HomeMarqueeAdapter(datList: MutableList<NoticeInfo>) :
    XMarqueeViewAdapter<NoticeInfo>(datList), LifecycleObserver {

    private var mLifecycleEvent: LifeCycleEvent? = null
    private var mItemListener: CommonAdapterItemCallback<NoticeInfo>? = null

    override fun onCreateView(parent: XMarqueeView): View {
        // A null root means the item layout's root layout params are not resolved against a
        // parent.
        return LayoutInflater.from(parent.context).inflate(
            R.layout.item_home_banner_notice,
            null
        )
    }

    override fun onBindView(parent: View?, view: View, position: Int) {
        val bean = mDatas[position]
        val txtTitle = view.findViewById<TextView>(R.id.txt)
        txtTitle.text = bean.description
        // Each bind replaces the listener and captures this position's bean, so a reused view
        // reports its current item.
        view.setOnClickListener {
            Timber.d("==>notice click: $position")
            mItemListener?.onItemClick(position, bean)
        }
        view.findViewById<TextView>(R.id.txt_time).text = bean.time
    }

    /**
     * addObserver dispatches ON_START at once if the lifecycle is already started, so
     * registerEvent should come first or that onResume is lost.
     */
    fun registerLifeCycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun registerEvent(event: LifeCycleEvent) {
        this.mLifecycleEvent = event
    }

    /**
     * Both lifecycle handlers do nothing until registerEvent is called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mLifecycleEvent?.onPause()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        mLifecycleEvent?.onResume()
    }

    fun registerItemListener(callback: CommonAdapterItemCallback<NoticeInfo>) {
        this.mItemListener = callback
    }

}
