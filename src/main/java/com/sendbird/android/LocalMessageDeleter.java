/*
 * DAO function that deletes one locally stored message by wrapping it in a single-element list,
 * and returns the DAO's result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.Collections;

public final class LocalMessageDeleter implements BaseDataSource.DaoFunction {
    public final BaseMessage message;

    public LocalMessageDeleter(BaseMessage message) {
        this.message = message;
    }

    public final Object apply(Object dao) {
        return ((MessageDao) dao).deleteLocalMessages(Collections.singletonList(this.message));
    }
}
