/*
 * Calls reverse on a Messages batch and then wraps that batch in a DatabaseResult for the paged
 * reads.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;

import io.reactivex.functions.Function;

public final class MessagesResultMapper implements Function<Messages, DatabaseResult<Messages>> {
	@Override public DatabaseResult<Messages> apply(Messages messages) throws Exception {
		messages.reverse();
		return new DatabaseResult<>(messages);
	}
}
