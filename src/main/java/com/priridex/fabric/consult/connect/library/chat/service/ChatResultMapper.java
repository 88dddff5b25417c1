/*
 * Wraps each Chat from the observe chain as a successful DatabaseResult, so it can later be zipped
 * with the user-info result.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.functions.Function;

public final class ChatResultMapper implements Function<Chat, DatabaseResult<Chat>> {

  @Override
  public DatabaseResult<Chat> apply(Chat chat) throws Exception {
    return new DatabaseResult<>(chat);
  }
}
