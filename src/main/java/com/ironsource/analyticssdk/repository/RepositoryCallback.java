/*
 * Generic callback that delivers one result of type T from a repository call.
 */
package com.ironsource.analyticssdk.repository;

public interface RepositoryCallback<T> {
    void onComplete(T result);
}
