/*
 * Mutable holder pairing a load status with either result data or an OulaException, set through
 * chained calls that each return the same instance. loading, success, empty and error overwrite
 * all three fields, so stale data or errors never survive a transition. complete changes only the
 * status and keeps whatever data and error were set before. A new instance starts as CREATED with
 * both fields null.
 */
package com.torravik.common.helper.component.livedata;

import com.torravik.common.helper.OulaException;

public class StateData<T> {

    public enum DataStatus {
        CREATED, LOADING, SUCCESS, ERROR, EMPTY, COMPLETE
    }

    private DataStatus status;
    private T data;
    private OulaException error;

    public StateData() {
        this.status = DataStatus.CREATED;
        this.data = null;
        this.error = null;
    }

    public StateData<T> loading() {
        status = DataStatus.LOADING;
        data = null;
        error = null;
        return this;
    }

    public StateData<T> success(T data) {
        status = DataStatus.SUCCESS;
        this.data = data;
        error = null;
        return this;
    }

    public StateData<T> empty() {
        status = DataStatus.EMPTY;
        data = null;
        error = null;
        return this;
    }

    public StateData<T> error(OulaException error) {
        status = DataStatus.ERROR;
        data = null;
        this.error = error;
        return this;
    }

    /**
     * Unlike the other setters, this leaves data and error untouched, so a completed state still
     * exposes the last success data or error.
     */
    public StateData<T> complete() {
        status = DataStatus.COMPLETE;
        return this;
    }

    public DataStatus getStatus() {
        return status;
    }

    public boolean isLoading() {
        return DataStatus.LOADING == status;
    }

    public boolean isSuccess() {
        return DataStatus.SUCCESS == status;
    }

    public boolean isEmpty() {
        return DataStatus.EMPTY == status;
    }

    public boolean isError() {
        return DataStatus.ERROR == status;
    }

    public boolean isComplete() {
        return DataStatus.COMPLETE == status;
    }

    public T getData() {
        return data;
    }

    public OulaException getError() { return error; }
}
