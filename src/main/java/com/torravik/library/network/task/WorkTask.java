package com.torravik.library.network.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs workInBackground on a pool thread. onPrepare runs on the calling thread before the work;
 * onSuccess or onFailure, then onFinished, run on the main thread. Tasks run in parallel, so one
 * task may wait for others.
 */
public abstract class WorkTask<Params, Progress, Result> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "WorkTask");
        thread.setDaemon(true);
        return thread;
    });

    private final String taskId;

    private Params[] params;

    private volatile boolean cancelled;

    public WorkTask() {
        this(null);
    }

    public WorkTask(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public Params[] getParams() {
        return params;
    }

    /**
     * A cancelled task skips onSuccess and onFailure; onFinished still runs.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    protected void onPrepare() {
    }

    public abstract Result workInBackground(Params... params) throws TaskException;

    protected void onSuccess(Result result) {
    }

    protected void onFailure(TaskException exception) {
    }

    protected void onFinished() {
    }

    @SafeVarargs
    public final WorkTask<Params, Progress, Result> execute(Params... params) {
        this.params = params;
        onPrepare();
        EXECUTOR.execute(() -> {
            Result result = null;
            TaskException exception = null;
            try {
                result = workInBackground(params);
            } catch (TaskException e) {
                exception = e;
            } catch (Exception e) {
                // Any other error (parsing, a null value) is reported the same way.
                exception = new TaskException(e.getMessage() == null ? e.toString() : e.getMessage());
            }
            final Result finalResult = result;
            final TaskException finalException = exception;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (!cancelled) {
                        if (finalException != null) {
                            onFailure(finalException);
                        } else {
                            onSuccess(finalResult);
                        }
                    }
                } finally {
                    onFinished();
                }
            });
        });
        return this;
    }
}
