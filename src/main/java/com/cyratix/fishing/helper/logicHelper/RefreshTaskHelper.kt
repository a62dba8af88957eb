/*
 * Tracks named pending tasks and runs the registered callback whenever a finish leaves none
 * pending. startJob links coroutine Jobs to this, keeping at most one live job per position. A
 * job's task is finished only when that job ends without an exception.
 */
package com.cyratix.fishing.helper.logicHelper

import android.util.SparseArray
import kotlinx.coroutines.Job

class RefreshTaskHelper {

    // 待执行的任务列表，所有任务完成后执行 mCallback
    private var mTaskList = HashSet<String>()
    private var mCallback: () -> Unit = { }

    fun startTask(taskName: String) {
        mTaskList.add(taskName)
    }

    fun finishTask(taskName: String) {
        mTaskList.remove(taskName)
        // This check also runs when the name was never started, so the callback can fire more than
        // once.
        if (mTaskList.isEmpty()) {
            mCallback()
        }
    }

    fun registerCallback(callback: () -> Unit) {
        mCallback = callback
    }

    private val mJobSP = SparseArray<Job>()

    fun startJob(position: Int, jobFn: () -> Job) {
        // If the stored job is still active, neither branch matches and the call does nothing.
        when {
            mJobSP.get(position) == null -> {
                val job = jobFn().also { mJobSP.put(position, it) }
                startTask(jobName(position))
                // A cancelled or failed job leaves its task pending, which holds back the
                // callback.
                job.invokeOnCompletion { if (it == null) completeJob(position) }
            }
            mJobSP[position].isCompleted -> {
                val job = jobFn().also { mJobSP.put(position, it) }
                startTask(jobName(position))
                job.invokeOnCompletion { if (it == null) completeJob(position) }
            }
        }
    }

    private fun completeJob(position: Int) {
        finishTask(jobName(position))
    }

    private fun jobName(position: Int) = "RefreshTaskHelper:${position}"
}
