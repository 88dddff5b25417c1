/*
 * Maps a services/<id> snapshot to a Chat.ServiceInformation. It falls back to a
 * default-constructed instance when the snapshot is null or its node does not exist.
 */
package com.priridex.fabric.consult.connect.library.chat.database;

import com.google.firebase.database.DataSnapshot;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.functions.Function;

public final class ServiceInfoMapper implements Function<DataSnapshot, Chat.ServiceInformation>  {
    @Override public Chat.ServiceInformation apply(DataSnapshot dataSnapshot) {
        // This default is built on every call but returned only on the fallback path.
        final Chat.ServiceInformation data = new Chat.ServiceInformation();

        if (dataSnapshot != null && dataSnapshot.exists()) {
            return dataSnapshot.getValue(Chat.ServiceInformation.class);
        }
        return data;
    }
}
