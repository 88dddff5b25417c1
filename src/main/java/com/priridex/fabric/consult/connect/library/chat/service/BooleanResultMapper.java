/*
 * Wraps the Boolean from a user-existence check as a successful DatabaseResult, so
 * validateUserPathExists can emit it alongside error results.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.functions.Function;

public final class BooleanResultMapper implements Function<Boolean, DatabaseResult<Boolean>> {

  @Override
  public DatabaseResult<Boolean> apply(Boolean isValid) throws Exception {
    return new DatabaseResult<>(isValid);
  }
}
