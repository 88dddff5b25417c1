/*
 * Wraps the field map emitted by a message update in a DatabaseResult for updateMessageFor.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.functions.Function;

import java.util.Map;

public final class MessageMapResultMapper implements Function<Map<String, Object>, DatabaseResult<Map<String, Object>>> {
	@Override
	public DatabaseResult<Map<String, Object>> apply(Map<String, Object> message) throws Exception {
		return new DatabaseResult<>(message);
	}
}
