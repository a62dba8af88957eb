/*
 * Lifecycle callbacks with empty defaults; implementers override only what they need.
 */
package com.torravik.common.helper

/**
 * @description：生命周期管理
 */
interface LifeCycleEvent {

    fun onResume() {}
    fun onPause() {}
    fun onStart() {}
    fun onStop() {}
    fun onDestroy() {}
}
