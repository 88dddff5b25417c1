/*
 * Wraps the map emitted by chatDatabase.updateChat as a successful DatabaseResult, so
 * updateChatFor callers get that map or an error result.
 */
package com.priridex.fabric.consult.connect.library.chat.service;

import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.functions.Function;

import java.util.Map;

public final class MapResultMapper implements Function<Map<String, Object>, DatabaseResult<Map<String, Object>>> {

  @Override
  public DatabaseResult<Map<String, Object>> apply(Map<String, Object> update) throws Exception {
    return new DatabaseResult<>(update);
  }
}
