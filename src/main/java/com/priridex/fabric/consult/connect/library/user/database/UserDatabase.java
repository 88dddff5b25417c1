/*
 * Contract for the per-user chat index and user info reads, each returned as an RxJava Observable;
 * FirebaseUserDatabase implements it.
 */
package com.priridex.fabric.consult.connect.library.user.database;

import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.Observable;

import java.util.List;

public interface UserDatabase {
  Observable<Long> updateModifiedAtKey(String accountId, String chatId, String key, Long timestamp);

  Observable<List<String>> fetchChatsIdFor(String id, String committedUserId);

  Observable<String> observeChatsIdFor(String id, String committedUserId);

  Observable<String> observeUpdatedChatsIdFor(String id, String committedUserId);

  Observable<Boolean> validateUserExists(String priridexAccountId, String firebaseId);

  /**
   * Fetches the page of chat ids whose modifiedAt is at most endAt, for paging back from an
   * earlier list.
   */
  Observable<List<String>> fetchNextChatsIdFor(String id, String committedUserId, long endAt);

  Observable<AuthenticatedUser.Info> fetchAuthenticateUserFor(String authenticatedUserId);
}
