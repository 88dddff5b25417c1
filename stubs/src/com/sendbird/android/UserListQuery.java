// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import java.util.List;

/** A query over users. */
public abstract class UserListQuery {

    public interface UserListQueryResultHandler {
        void onResult(List<User> list, SendBirdException e);
    }

    public abstract void next(UserListQueryResultHandler handler);
}
