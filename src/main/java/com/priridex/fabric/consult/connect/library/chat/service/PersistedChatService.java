/*
 * Implements ChatService over a ChatDatabase and a UserDatabase, both public so the loader and
 * fetcher helpers can query them directly. List reads take chat ids from the user database, load
 * each chat through ChatListLoader, and wrap them as a ChatList. Live reads map each chat id to
 * observeChatsFor, which zips a chat stream with a user-info stream. Each read ends in
 * onErrorReturn, so a failure becomes one error-result item and then that stream ends.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.consult.connect.library.user.database.UserDatabase;
import com.priridex.fabric.module.consult.connect.library.DatabaseErrorResultFunction;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.database.ChatDatabase;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.chat.model.ChatList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public final class PersistedChatService implements ChatService {

  public final ChatDatabase chatDatabase;

  public final UserDatabase userDatabase;

  public PersistedChatService(ChatDatabase chatDatabase, UserDatabase userDatabase) {
    this.chatDatabase = chatDatabase;
    this.userDatabase = userDatabase;
  }

  @Override
  public Observable<DatabaseResult<ChatList>> fetchChats(String userId, String organizationId) {

    // An error anywhere, including in a single chat's load, replaces the whole list with one error
    // result and ends the stream.
    return userDatabase.fetchChatsIdFor(userId,organizationId)
      .flatMap(new ChatListLoader(this, userId))
      .map(new ChatListResultMapper())
      .onErrorReturn(new DatabaseErrorResultFunction());
  }

  @Override
  public Observable<DatabaseResult<ChatList>> fetchNextChats(String userId, String organizationId, Chat lastChat) {
    // Pages by the modifiedAt of the last chat already shown, so lastChat must not be null. The
    // rest of the chain matches fetchChats.
    return userDatabase.fetchNextChatsIdFor(userId,organizationId, lastChat.modifiedAt)
      .flatMap(new ChatListLoader(this, userId))
      .map(new ChatListResultMapper())
      .onErrorReturn(new DatabaseErrorResultFunction());
  }

  @Override
  public Observable<DatabaseResult<Chat>> observeChatsIdFor(final String userId, String organizationId) {
    // flatMap merges the per-id chat streams, so results for different chats interleave. Each
    // inner stream stays subscribed until it completes or the whole stream is disposed.
    return userDatabase.observeChatsIdFor(userId,organizationId)
      .flatMap(new Function<String, ObservableSource<DatabaseResult<Chat>>>() {
        @Override
        public ObservableSource<DatabaseResult<Chat>> apply(String chatId) throws Exception {
          return observeChatsFor(userId, chatId);
        }
      }).onErrorReturn(new DatabaseErrorResultFunction());


  }

  @Override
  public Observable<DatabaseResult<Chat>> observeChatsFor(final String userId, String chatId) {
    // Shared holder: the fetcher stores the other user's id, the applier copies it onto the user info
    final String[] otherUserId = {""};
    // This side emits the chat with its service info. Any error becomes an error-result item
    // before zipping.
    return chatDatabase.observeChat(chatId)
      .flatMap(new ChatServiceInfoResolver(this))
      .map(new ChatResultMapper())
      .onErrorReturn(new DatabaseErrorResultFunction())
      .zipWith(chatDatabase.observeChat(chatId).flatMap(new OtherUserInfoFetcher(this, userId, otherUserId))
          .map(new UserInfoIdApplier(otherUserId))
          .onErrorReturn(new DatabaseErrorResultFunction())
        ,
        new ChatUserInfoMerger());
  }



  @Override
  public Observable<DatabaseResult<Map<String,Object>>> updateChatFor(Map<String,Object> update, String chatId) {
    return chatDatabase.updateChat(update,chatId)
      .map(new MapResultMapper())
      .onErrorReturn(new DatabaseErrorResultFunction());
  }

  @Override
  public void updateNudgeType(String chatId, Chat.User user) {
    chatDatabase.updateNudgeType(chatId,user);
  }

  @Override
  public void updateUnReadCount(String chatId,String userId) {
    chatDatabase.updateUnReadCount(chatId,userId);
  }

  @Override
  public Observable<DatabaseResult<Boolean>> validateUserPathExists(final String userId, String path) {
    // The second argument is passed to validateUserExists as the path, although the interface
    // names it organizationId.
    return userDatabase.validateUserExists(userId,path)
      .map(new BooleanResultMapper())
      .onErrorReturn(new DatabaseErrorResultFunction());
  }

  @Override
  public Observable<DatabaseResult<Chat>> observeUpdatedChatsIdFor(final String userId, String organizationId) {
    // Uses the same per-id fan-out as observeChatsIdFor, but is fed by the updated-chat id stream
    // instead.
    return userDatabase.observeUpdatedChatsIdFor(userId,organizationId).flatMap(new Function<String, ObservableSource<DatabaseResult<Chat>>>() {
      @Override
      public ObservableSource<DatabaseResult<Chat>> apply(String chatId) throws Exception {
        return observeChatsFor(userId, chatId);
      }
    })
      .onErrorReturn(new DatabaseErrorResultFunction());
  }
}
