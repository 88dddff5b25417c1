/*
 * Wraps a FirebaseMessage emitted by a send in a DatabaseResult. The send streams of
 * PersistedMessageService then share one result type with their error results.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.functions.Function;

public final class FirebaseMessageResultMapper implements Function<Message.FirebaseMessage,
		DatabaseResult<Message.FirebaseMessage>> {
	@Override
	public DatabaseResult<Message.FirebaseMessage> apply(Message.FirebaseMessage message) throws Exception {
		return new DatabaseResult<>(message);
	}
}
