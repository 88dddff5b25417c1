/*
 * Wraps each Message emitted by a read or listener in a DatabaseResult, one result per message.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.functions.Function;

public final class MessageResultMapper implements Function<Message, DatabaseResult<Message>> {
	@Override public DatabaseResult<Message> apply(Message message) throws Exception {
		return new DatabaseResult<>(message);
	}
}
