/*
 * Declares one reactive call that stores a user's modified-at time for a channel and emits a Long
 * database result.
 */
package com.priridex.fabric.module.consult.connect.library.user.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.Observable;

public interface UserService {

    Observable<DatabaseResult<Long>> updateModifiedAtKey(
            String targetUserId, String channelUrl,
            String successEvent,
            Long modifiedAt
    );
}
