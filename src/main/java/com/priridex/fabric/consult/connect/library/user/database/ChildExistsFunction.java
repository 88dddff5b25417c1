/*
 * Maps a database snapshot to true only when the snapshot exists and holds a direct child named by
 * the key given at construction.
 */
package com.priridex.fabric.consult.connect.library.user.database;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.functions.Function;

public final class ChildExistsFunction implements Function<DataSnapshot, Boolean> {
  public final String childKey;

  public ChildExistsFunction(String childKey) {
    this.childKey = childKey;
  }

  @Override public Boolean apply(DataSnapshot dataSnapshot) throws Exception {
    return dataSnapshot.exists() && dataSnapshot.child(childKey).exists() ? true : false;
  }
}
