/*
 * Defines the chat operations the app calls: paged chat-list fetches, live streams of single chats
 * keyed by id, a map-based chat update, a user path check, and two writes that return nothing. In
 * the persisted implementation, reads emit DatabaseResult items, so failures arrive as values
 * rather than as stream errors.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.chat.model.ChatList;

import io.reactivex.Observable;

import java.util.Map;

public interface ChatService {

  Observable<DatabaseResult<ChatList>> fetchChats(String userId, String organizationId);

  /**
   * lastChat supplies the paging cursor, and the implementation reads its modifiedAt.
   */
  Observable<DatabaseResult<ChatList>> fetchNextChats(String userId, String organizationId, Chat lastChat);

  Observable<DatabaseResult<Chat>> observeChatsIdFor(String userId, String organizationId);

  Observable<DatabaseResult<Chat>> observeChatsFor(String userId, String chatId);

   Observable<DatabaseResult<Map<String,Object>>> updateChatFor(Map<String,Object> update, String chatId);

  Observable<DatabaseResult<Chat>> observeUpdatedChatsIdFor(String userId, String organizationId);

  Observable<DatabaseResult<Boolean>> validateUserPathExists(String userId, String organizationId);

  void updateNudgeType(String chatId,Chat.User userId);

  void updateUnReadCount(String chatId,String lastReadMessageId);

}
