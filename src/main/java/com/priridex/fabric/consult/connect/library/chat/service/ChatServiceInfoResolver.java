/*
 * Does the same service-info step as the list loader, but is used by observeChatsFor. A serviceId
 * of 0 passes the chat through untouched. Any other id fetches the info, and ServiceInfoApplier
 * copies each emitted item onto the chat.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ChatServiceInfoResolver implements Function<Chat, Observable<Chat>> {

  public final PersistedChatService service;

  public ChatServiceInfoResolver(PersistedChatService service) {
    this.service = service;
  }

  @Override
  public Observable<Chat> apply(Chat chat) throws Exception {
    int serviceId = chat.serviceId;
    if (chat.serviceId == 0) {
      return Observable.just(chat);
    }
    return service.chatDatabase.fetchServiceInfo(serviceId).map(new ServiceInfoApplier(chat));
  }
}
