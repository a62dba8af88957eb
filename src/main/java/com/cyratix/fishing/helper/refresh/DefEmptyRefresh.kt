/*
 * Supplies the loading, error and empty states for EmptyRefresh from one inflated container with
 * three panels, and showContainer picks one of them by index. Taps on the error panel, its retry
 * button or the empty panel all run the action last given to registerAction.
 */
package com.cyratix.fishing.helper.refresh

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyratix.fishing.R
import com.torravik.common.ext.show
import com.torravik.common.helper.refresh.EmptyRefresh

/**
 * 状态控制器默认实现
 */
class DefEmptyRefresh(
    private val context: Context,
    private val emptyDes: CharSequence = "暂无数据",
    private val loadDes: CharSequence = "加载中…"
) : EmptyRefresh {

    private val currentContainer = View.inflate(context, R.layout.view_empty_container, null)

    /** 加载中 */
    private val mLoadingView = currentContainer.findViewById<View>(R.id.container_loading)

    /** 异常 */
    private val mErrorView = currentContainer.findViewById<View>(R.id.container_error)

    /** 空数据 */
    private val mEmptyView = currentContainer.findViewById<View>(R.id.container_empty)

    private val txtLoading: TextView = currentContainer.findViewById(R.id.txt_loading)
    private val txtError: TextView = currentContainer.findViewById(R.id.txt_error)
    private val imgError: ImageView = currentContainer.findViewById(R.id.img_error)
    private val btnError: View = currentContainer.findViewById(R.id.btn_error_refresh)

    private val txtEmpty: TextView = currentContainer.findViewById(R.id.txt_empty)
    private val imgEmpty: ImageView = currentContainer.findViewById(R.id.img_empty)

    /**
     * Starts as a no-op, so taps before registerAction do nothing. The listeners call through this
     * field, so a later registerAction swaps the action without rebinding them.
     */
    private var mClickAction: () -> Unit = { }

    init {
        mErrorView.setOnClickListener { mClickAction() }
        btnError.setOnClickListener { mClickAction() }
        mEmptyView.setOnClickListener { mClickAction() }
    }

    override val view: View
        get() = currentContainer

    override fun registerAction(action: () -> Unit) {
        mClickAction = action
    }

    /**
     * Index 0 selects the loading panel, and its text always comes from loadDes.
     */
    override fun onEmptyLoading(resId: Int) {
        showContainer(0)
        if (resId > 0) imgEmpty.setImageResource(resId)
        txtLoading.setText(loadDes)
    }

    override fun onEmptyFail(ch: CharSequence, resId: Int) {
        showContainer(1)
        txtError.setText(ch)
        // A resId of 0 or below leaves the previous error image in place.
        if (resId > 0) imgError.setImageResource(resId)
    }

    override fun onEmpty(desc: CharSequence) {
        showContainer(2)
        // An empty desc falls back to emptyDes; for example, onEmpty("") shows the default text,
        // while onEmpty("x") shows x.
        var dc: CharSequence? = null
        if (desc.isNotEmpty()) dc = desc
        txtEmpty.setText(dc ?: emptyDes)
    }

    /**
     * Indexes 0, 1 and 2 select loading, error and empty. Any other index passes false for all
     * three panels.
     */
    private fun showContainer(index: Int) {
        mLoadingView.show(index == 0)
        mErrorView.show(index == 1)
        mEmptyView.show(index == 2)
    }
}
