/*
 * Combines the paired chat result and user-info result from observeChatsFor into one result.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import io.reactivex.functions.BiFunction;

public final class ChatUserInfoMerger implements BiFunction<DatabaseResult<Chat>, DatabaseResult<AuthenticatedUser.Info>, DatabaseResult<Chat>> {

  @Override
  public DatabaseResult<Chat> apply(DatabaseResult<Chat> chatResult,
                                    DatabaseResult<AuthenticatedUser.Info> userInfoResult)
    throws Exception {


    // The user info is set on the chat only when both sides succeeded and the chat is not soft
    // deleted.
    if (chatResult.isSuccess() && userInfoResult.isSuccess()) {
      Chat chat = chatResult.getData();
      if(!chat.softDeleted) {
        chat.userInfo = userInfoResult.getData();
        return new DatabaseResult<>(chat);
      }
    }

    // Every other case, including a success paired with a failure, yields a result built from a
    // new empty Throwable. The cause from either input is not carried through.
    return new DatabaseResult<>(new Throwable());
  }
}
