/*
 * Deserialises a snapshot into AuthenticatedUser.Info through Firebase's class mapping, returning
 * null instead of reading when nothing exists at the location.
 */
package com.priridex.fabric.consult.connect.library.user.database;

import com.google.firebase.database.DataSnapshot;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.functions.Function;

public final class UserInfoMapper implements Function<DataSnapshot, AuthenticatedUser.Info> {
  @Override public AuthenticatedUser.Info apply(DataSnapshot dataSnapshot) throws Exception {
    return dataSnapshot.exists() ? dataSnapshot.getValue(AuthenticatedUser.Info.class) : null;
  }
}
