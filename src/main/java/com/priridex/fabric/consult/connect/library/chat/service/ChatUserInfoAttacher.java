/*
 * Attaches fetched user info to a chat as its userInfo.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.functions.Function;

public final class ChatUserInfoAttacher implements Function<AuthenticatedUser.Info, Chat> {

  public final Chat.User user;

  public final Chat chat;

  public ChatUserInfoAttacher(Chat.User user, Chat chat) {
    this.user = user;
    this.chat = chat;
  }

  @Override
  public Chat apply(AuthenticatedUser.Info info) throws Exception {
    // Overwrites the fetched info's id with the participant id from the chat, so chat.userInfo.id
    // matches that participant. The same Chat object is mutated and returned.
    info.id = user.id;
    chat.userInfo = info;
    return chat;
  }
}
