package com.priridex.fabric.module.consult.connect.library;

/**
 * encapsulates the result of a database call as
 * success i.e. the data read or written
 * or
 * failure i.e. Throwable
 */
public class DatabaseResult<T> {

    private final T data;

    private final Throwable failure;

    public DatabaseResult(final T data) {
        this.data = data;
        this.failure = null;
    }

    public DatabaseResult(final Throwable failure) {
        this.data = null;
        this.failure = failure;
    }

    public boolean isSuccess() {
        return failure == null;
    }

    public T getData() {
        if (failure == null) {
            return data;
        }

        throw new IllegalStateException("Database call failed please check with isSuccess first");
    }

    public Throwable getFailure() {
        if (failure != null) {
            return failure;
        }

        throw new IllegalStateException("Database call succeeded please check with isSuccess first");
    }
}
