/*
 * Turns one child snapshot into a Message and copies the snapshot key into its id. A snapshot that
 * does not exist gives null.
 */
package com.priridex.fabric.consult.connect.library.message.database;

import com.google.firebase.database.DataSnapshot;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.functions.Function;

public final class MessageSnapshotMapper implements Function<DataSnapshot, Message> {
	@Override
	public Message apply(DataSnapshot dataSnapshot) throws Exception {
		Message message = null;
		if (dataSnapshot.exists()) {
			message = dataSnapshot.getValue(Message.class);
			message.id = dataSnapshot.getKey();
		}
		return message;
	}
}
