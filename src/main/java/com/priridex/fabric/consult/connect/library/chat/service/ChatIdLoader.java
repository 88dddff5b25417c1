/*
 * Turns one chat id into a filled-in Chat. The chat is fetched, the first participant other than
 * userId gets their user info attached, and then any service info is added. If the user step emits
 * nothing, no chat comes out for this id.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ChatIdLoader implements Function<String, Observable<Chat>> {

  public final String userId;

  public final PersistedChatService service;

  public ChatIdLoader(PersistedChatService service, String userId) {
    this.service = service;
    this.userId = userId;
  }

  @Override
  public Observable<Chat> apply(String chatId) throws Exception {
    return service.chatDatabase.fetchChat(chatId)
      .flatMap(new FirstOtherUserLoader(service, userId))
      .flatMap(new ChatServiceInfoLoader(service));
  }
}
