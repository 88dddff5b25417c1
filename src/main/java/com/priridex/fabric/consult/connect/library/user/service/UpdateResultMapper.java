/*
 * Wraps the timestamp emitted by a successful modifiedAt update in a DatabaseResult, giving the
 * success side of PersistedUserService's stream.
 */
package com.priridex.fabric.consult.connect.library.user.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.functions.Function;

public final class UpdateResultMapper implements Function<Long, DatabaseResult<Long>> {
  @Override public DatabaseResult<Long> apply(Long updatedTimestamp) throws Exception {
    return new DatabaseResult<>(updatedTimestamp);
  }
}
