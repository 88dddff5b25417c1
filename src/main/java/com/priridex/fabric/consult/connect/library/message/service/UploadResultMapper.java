/*
 * Wraps the String emitted by a storage upload in a DatabaseResult for uploadToStorage.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.functions.Function;

public final class UploadResultMapper implements Function<String, DatabaseResult<String>> {
	@Override
	public DatabaseResult<String> apply(String url) throws Exception {
		return new DatabaseResult<>(url);
	}
}
