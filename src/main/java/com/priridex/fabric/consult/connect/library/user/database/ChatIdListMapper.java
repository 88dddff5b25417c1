package com.priridex.fabric.consult.connect.library.user.database;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * The keys (chat ids) of a user's chat index snapshot, in the query's order (oldest modifiedAt
 * first); an empty list when the snapshot has no children.
 */
public final class ChatIdListMapper implements Function<DataSnapshot, List<String>> {
  @Override public List<String> apply(DataSnapshot dataSnapshot) throws Exception {
    List<String> keys = new ArrayList<>();
    for (DataSnapshot child : dataSnapshot.getChildren()) {
      keys.add(child.getKey());
    }
    return keys;
  }
}
