/*
 * Picks the first participant whose id differs from currentUserId and fetches that user's
 * authenticated info for the user side of observeChatsFor.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import android.text.TextUtils;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class OtherUserInfoFetcher implements Function<Chat, Observable<AuthenticatedUser.Info>> {

  public final PersistedChatService service;

  public final String currentUserId;

  /**
   * One-element holder shared with UserInfoIdApplier in the same chain. It carries the chosen id
   * to the step that sets it on the info.
   */
  public final String[] foundUserId;

  public OtherUserInfoFetcher(PersistedChatService service, String currentUserId, String[] foundUserId) {
    this.service = service;
    this.currentUserId = currentUserId;
    this.foundUserId = foundUserId;
  }

  @Override
  public Observable<AuthenticatedUser.Info> apply(Chat chat) throws Exception {

    String userId="";
    for(Chat.User user : chat.usersList){
      if(!currentUserId.equals(user.id)){
        userId = user.id;
        break;
      }
    }
    // If the scan finds no other participant, or that participant's id is null or empty, the
    // result is an empty stream.
    if(!TextUtils.isEmpty(userId)) {
      // Written before the fetch is returned, so the id is in place when the applier maps the
      // emitted info.
      foundUserId[0] = userId;
      return service.userDatabase.fetchAuthenticateUserFor(userId);
    }
    return Observable.empty();
  }
}
