/*
 * LiveData of StateData whose helpers wrap a new success, empty or error state and post it. They
 * can be called from any thread, and observers receive the state on the main thread.
 */
package com.torravik.common.helper.component.livedata;

import androidx.lifecycle.MutableLiveData;

import com.torravik.common.helper.OulaException;

public class StateLiveData <T> extends MutableLiveData<StateData<T>> {

    public void postError(OulaException error) {
        postValue(new StateData<T>().error(error));
    }

    public void postEmpty() {
        postValue(new StateData<T>().empty());
    }

    public void postSuccess(T data) {
        postValue(new StateData<T>().success(data));
    }

}
