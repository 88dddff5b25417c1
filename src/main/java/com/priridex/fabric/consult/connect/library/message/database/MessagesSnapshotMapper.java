/*
 * Converts a snapshot holding a thread's messages into a Messages list, one Message per child in
 * the snapshot's iteration order. Each message gets its child key as its id.
 */
package com.priridex.fabric.consult.connect.library.message.database;

import com.google.firebase.database.DataSnapshot;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class MessagesSnapshotMapper implements Function<DataSnapshot, Messages> {
	@Override public Messages apply(DataSnapshot dataSnapshot) throws Exception {
		java.util.List<Message> messages = new ArrayList<>();
		if (dataSnapshot.hasChildren()) {
			for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
				Message message = messageSnapshot.getValue(Message.class);
				message.id = messageSnapshot.getKey();
				messages.add(message);
			}
		}
		// A snapshot with no children gives an empty Messages, not null.
		return new Messages(messages);
	}
}
