/*
 * Converts a chat snapshot into a Chat. The node's value is deserialized and its key becomes the
 * chat id. Each child under "users" is deserialized into a Chat.User, given its own key as id, and
 * appended to usersList.
 */
package com.priridex.fabric.consult.connect.library.chat.database;

import com.google.firebase.database.DataSnapshot;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.functions.Function;

public final class ChatSnapshotMapper implements Function<DataSnapshot, Chat> {
    @Override
    public Chat apply(final DataSnapshot dataSnapshot) throws Exception {
        // A missing node yields null rather than an empty Chat. fetchChat in FirebaseChatDatabase
        // checks exists() before mapping.
        Chat chat = null;
        if (dataSnapshot.exists()) {
            chat = dataSnapshot.getValue(Chat.class);
            chat.id = dataSnapshot.getKey();

            final DataSnapshot usersSnapshot = dataSnapshot.child("users");
            // A chat with no "users" children keeps whatever usersList the deserialized Chat
            // already has.
            if (usersSnapshot.hasChildren()) {
                for (DataSnapshot user: usersSnapshot.getChildren()) {
                    final Chat.User userData = user.getValue(Chat.User.class);
                    userData.id = user.getKey();
                    chat.usersList.add(userData);
                }
            }
        }
        return chat;
    }
}
