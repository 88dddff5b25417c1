package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ChatListLoader implements Function<List<String>, Observable<List<Chat>>> {

  public final String userId;

  public final PersistedChatService service;

  public ChatListLoader(PersistedChatService service, String userId) {
    this.service = service;
    this.userId = userId;
  }

  @Override
  public Observable<List<Chat>> apply(List<String> chatIds) throws Exception {
    // concatMapEager runs the chat loads concurrently, but the list keeps chatIds order.
    // Chats that emit nothing are left out. An empty id list gives an empty list.
    return Observable.fromIterable(chatIds)
      .concatMapEager(new ChatIdLoader(service, userId))
      .toList()
      .toObservable();
  }
}
