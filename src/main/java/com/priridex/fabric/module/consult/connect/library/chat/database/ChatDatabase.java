/*
 * Contract for reading and writing chat records: lookups and chat updates return RxJava
 * Observables that callers subscribe to, while unread-count and nudge-type updates return nothing.
 */
package com.priridex.fabric.module.consult.connect.library.chat.database;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.Observable;

import java.util.Map;

public interface ChatDatabase {

    Observable<Chat.ServiceInformation> fetchServiceInfo(int arrangementId);

    Observable<Chat> fetchChat(String chatId);

    Observable<Chat> observeChat(String id);

    Observable<Map<String, Object>> updateChat(Map<String, Object> chatDetails, String chatId);

    void updateUnReadCount(String chatId, String userId);

    void updateNudgeType(String chatId, Chat.User user);
}
