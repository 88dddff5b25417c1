/*
 * Maps a database snapshot to its key, or to null when nothing exists at that location.
 */
package com.priridex.fabric.consult.connect.library.user.database;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.functions.Function;

public final class ChildKeyMapper implements Function<DataSnapshot, String> {
  @Override public String apply(DataSnapshot dataSnapshot) throws Exception {
    return dataSnapshot.exists() ? dataSnapshot.getKey() : null;
  }
}
