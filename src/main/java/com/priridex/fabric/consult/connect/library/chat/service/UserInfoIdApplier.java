/*
 * Sets the id held in the shared one-element array onto the fetched user info and wraps the info
 * as a success.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.functions.Function;

public final class UserInfoIdApplier implements Function<AuthenticatedUser.Info, DatabaseResult<AuthenticatedUser.Info>> {

  public final String[] userIds;

  public UserInfoIdApplier(String[] userIds) {
    this.userIds = userIds;
  }

  @Override
  public DatabaseResult<AuthenticatedUser.Info> apply(AuthenticatedUser.Info info) throws Exception {
    // Reads the array at apply time, so it gets whatever OtherUserInfoFetcher wrote just before
    // this info was fetched.
    info.id = userIds[0];
    return new DatabaseResult<>(info);
  }
}
