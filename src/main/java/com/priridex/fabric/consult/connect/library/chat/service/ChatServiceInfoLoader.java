/*
 * Adds service details to a chat during list loading. A serviceId of 0 means no service, and the
 * chat passes through unchanged. Any other id fetches the service info and copies it onto that
 * same chat.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ChatServiceInfoLoader implements Function<Chat, Observable<Chat>> {

  public final PersistedChatService service;

  public ChatServiceInfoLoader(PersistedChatService service) {
    this.service = service;
  }

  @Override
  public Observable<Chat> apply(Chat chat) {
    int serviceId = chat.serviceId;
    if (serviceId == 0) {
      return Observable.just(chat);
    }
    return service.chatDatabase.fetchServiceInfo(serviceId).map(new ServiceInfoApplier(chat));
  }
}
