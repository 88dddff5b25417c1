/*
 * Copies fetched service details onto a given chat. It builds a new ServiceInformation from name,
 * profilePic, placeholderText and ctaText rather than keeping the emitted object, and returns the
 * same chat.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.functions.Function;

public final class ServiceInfoApplier implements Function<Chat.ServiceInformation, Chat> {

  public final Chat chat;

  public ServiceInfoApplier(Chat chat) {
    this.chat = chat;
  }

  @Override
  public Chat apply(Chat.ServiceInformation serviceInfo) throws Exception {
    chat.serviceInformation = new Chat.ServiceInformation(serviceInfo.name,serviceInfo.profilePic,serviceInfo.placeholderText,serviceInfo.ctaText);
    return chat;
  }
}
