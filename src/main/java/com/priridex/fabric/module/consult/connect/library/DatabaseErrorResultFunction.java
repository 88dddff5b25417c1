package com.priridex.fabric.module.consult.connect.library;

import io.reactivex.functions.Function;

/**
 * Turns an error of a database stream into a failed {@link DatabaseResult}, so the stream goes on.
 */
public class DatabaseErrorResultFunction<T> implements Function<Throwable, DatabaseResult<T>> {

    @Override
    public DatabaseResult<T> apply(Throwable throwable) {
        return new DatabaseResult<>(throwable);
    }
}
