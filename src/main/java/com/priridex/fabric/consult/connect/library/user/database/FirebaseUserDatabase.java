/*
 * Reads and writes per-user chat bookkeeping under the "users" node of the Realtime Database,
 * exposing each query as an RxJava Observable through the shared FirebaseObservableListeners
 * helper. Chat lists are ordered by each entry's "modifiedAt" child, so limitToLast yields the
 * newest entries. Each read marks its location keepSynced so the local cache stays current. Small
 * mapper functions turn snapshots into results.
 */
package com.priridex.fabric.consult.connect.library.user.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.priridex.fabric.consult.connect.library.rx.FirebaseObservableListeners;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class FirebaseUserDatabase implements UserDatabase {
  /**
   * Page size for chat id lists: limitToLast keeps the 20 entries with the largest modifiedAt.
   */
  public static final int PAGINATION_LIMIT = 20;
  public static final String CHATS = "chats";
  /**
   * Smaller window of the 5 newest entries, watched for newly added chats.
   */
  public static final int LIMIT = 5;

  public final DatabaseReference usersReference;
  public final FirebaseObservableListeners listeners;

  public FirebaseUserDatabase(FirebaseDatabase firebaseDatabase, FirebaseObservableListeners listeners) {
    this.usersReference = firebaseDatabase.getReference("users");
    this.listeners = listeners;
  }

  @Override
  public Observable<Long> updateModifiedAtKey(String userId, String chatId, String messageId, Long modifiedAt) {
    // Writes to users/<userId>/<chatId>/<messageId>/modifiedAt.
    final DatabaseReference reference = usersReference.child(userId).child(chatId).child(messageId).child("modifiedAt");
    return listeners.setValue(modifiedAt, reference, modifiedAt);
  }

  @Override public Observable<List<String>> fetchChatsIdFor(String chatId, String fromChatId) {
    Query chatsReference =
            usersReference.child(chatId).child(fromChatId).orderByChild("modifiedAt").limitToLast(PAGINATION_LIMIT);
    chatsReference.keepSynced(true);
    Function<DataSnapshot, List<String>> fetchKeysFunction = new ChatIdListMapper();
    return listeners.listenToSingleValueEvents(chatsReference, fetchKeysFunction);
  }

  /**
   * Next page: endAt caps modifiedAt at the given value inclusively, so an entry whose modifiedAt
   * equals endAt comes back again if it ended the previous page.
   */
  @Override
  public Observable<List<String>> fetchNextChatsIdFor(String chatId, String fromChatId, long endAt) {
    Query chatsReference =
            usersReference.child(chatId).child(fromChatId).orderByChild("modifiedAt").endAt(endAt).limitToLast(PAGINATION_LIMIT);
    chatsReference.keepSynced(true);
    Function<DataSnapshot, List<String>> fetchKeysFunction = new ChatIdListMapper();
    return listeners.listenToSingleValueEvents(chatsReference, fetchKeysFunction);
  }

  /**
   * Unlike the fetch methods, emits one key per child event over the same 20-entry window, mapped
   * by ChildKeyMapper.
   */
  @Override public Observable<String> observeChatsIdFor(String chatId, String fromChatId) {
    Query chatsReference =
            usersReference.child(chatId).child(fromChatId).orderByChild("modifiedAt").limitToLast(PAGINATION_LIMIT);
    chatsReference.keepSynced(true);
    Function<DataSnapshot, String> fetchKeysFunction = new ChildKeyMapper();
    return listeners.listenToChildChangedValueEvents(chatsReference, fetchKeysFunction);
  }

  @Override public Observable<String> observeUpdatedChatsIdFor(String chatId, String fromChatId) {
    Query chatsReference =
            usersReference.child(chatId).child(fromChatId).orderByChild("modifiedAt").limitToLast(LIMIT);
    chatsReference.keepSynced(true);
    Function<DataSnapshot, String> fetchKeysFunction = new ChildKeyMapper();
    return listeners.listenToChildAddValueEvents(chatsReference, fetchKeysFunction);
  }

  /**
   * Single read of users/<priridexAccountId>; emits true only when that node has a child named
   * firebaseId.
   */
  @Override
  public Observable<Boolean> validateUserExists(String priridexAccountId, String firebaseId) {
    DatabaseReference chatsReference = usersReference.child(priridexAccountId);
    chatsReference.keepSynced(true);
    Function<DataSnapshot, Boolean> function = new ChildExistsFunction(firebaseId);
    return listeners.listenToSingleValueEvents(chatsReference, function);
  }

  /**
   * Reads users/<authenticatedUserId>/info once and maps it to AuthenticatedUser.Info, or to null
   * when the node is absent.
   */
  @Override
  public Observable<AuthenticatedUser.Info> fetchAuthenticateUserFor(String authenticatedUserId) {
    DatabaseReference authenticateUserReference = usersReference.child(authenticatedUserId).child("info");
    authenticateUserReference.keepSynced(true);
    Function<DataSnapshot, AuthenticatedUser.Info> authenticateUserInfoFunction = new UserInfoMapper();
    return listeners.listenToSingleValueEvents(authenticateUserReference, authenticateUserInfoFunction);
  }
}
