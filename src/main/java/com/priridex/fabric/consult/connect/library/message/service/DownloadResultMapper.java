/*
 * Wraps each Double emitted by a storage download in a DatabaseResult for downloadFromStorage.
 */
package com.priridex.fabric.consult.connect.library.message.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.functions.Function;

public final class DownloadResultMapper implements Function<Double, DatabaseResult<Double>> {
	@Override
	public DatabaseResult<Double> apply(Double result) throws Exception {
		return new DatabaseResult<>(result);
	}
}
