/*
 * Callback that receives either a result of type T or an OulaException.
 */
package com.torravik.common.helper;

public interface ICommonCallback<T> {
    void onSucceed(T data);
    void onFailed(OulaException error);
}
