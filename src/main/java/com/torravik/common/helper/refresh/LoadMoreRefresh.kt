package com.torravik.common.helper.refresh

/**
 * @description：加载更多封装
 */
interface LoadMoreRefresh {


    /**
     * 没有更多了，当前加载更多暂停
     */
    fun onNoMore()

    /**
     * 加载失败，当前加载暂停
     */
    fun onMoreFail()

    /**
     * 加载更多
     */
    fun onMoreLoading()
}
