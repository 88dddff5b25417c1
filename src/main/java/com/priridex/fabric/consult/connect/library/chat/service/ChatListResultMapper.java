/*
 * Builds a ChatList from the loaded chats and wraps it as a successful DatabaseResult. Both
 * fetchChats and fetchNextChats end their chains here.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.chat.model.ChatList;

import io.reactivex.functions.Function;

import java.util.List;

public final class ChatListResultMapper implements Function<List<Chat>, DatabaseResult<ChatList>> {

  @Override
  public DatabaseResult<ChatList> apply(List<Chat> chats) throws Exception {
    final ChatList chatList = new ChatList(chats);
    // Runs before wrapping, so callers get the order that reverse leaves, not the order of the
    // ids.
    chatList.reverse();
    return new DatabaseResult<>(chatList);
  }
}
