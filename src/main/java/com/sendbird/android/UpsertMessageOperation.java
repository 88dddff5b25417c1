/*
 * A database operation that passes one message to the message DAO's upsert and returns that call's
 * result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class UpsertMessageOperation implements BaseDataSource.DaoFunction {

    public final BaseMessage message;

    public UpsertMessageOperation(BaseMessage message) {
        this.message = message;
    }

    @Override
    public final Object apply(Object dao) {
        return ((MessageDao) dao).upsert(message);
    }
}
