/*
 * Finds the first chat participant whose id differs from userId, fetches their authenticated user
 * info and attaches it to the chat. Soft-deleted chats and chats with no other participant give an
 * empty stream, which drops them from list results.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class FirstOtherUserLoader implements Function<Chat, Observable<Chat>> {

  public final String userId;

  public final PersistedChatService service;

  public FirstOtherUserLoader(PersistedChatService service, String userId) {
    this.service = service;
    this.userId = userId;
  }

  @Override
  public Observable<Chat> apply(Chat chat) throws Exception {
    if(!chat.softDeleted) {
      Chat.User otherUser = null;
      // Scans in list order and stops at the first match. With users [me, A, B] and userId me, A
      // is chosen.
      for (Chat.User user : chat.usersList) {
        if (!userId.equals(user.id)) {
          otherUser = user;
          break;
        }
      }
      if (otherUser != null) {
        return service.userDatabase.fetchAuthenticateUserFor(otherUser.id)
            .map(new ChatUserInfoAttacher(otherUser, chat));
      }
      return Observable.empty();
    }
    return Observable.empty();
  }
}
