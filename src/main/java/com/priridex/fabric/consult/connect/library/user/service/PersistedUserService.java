/*
 * Wraps the database's modifiedAt update in DatabaseResult values, so callers receive both success
 * and failure as items of one Observable.
 */
package com.priridex.fabric.consult.connect.library.user.service;

import com.priridex.fabric.consult.connect.library.user.database.UserDatabase;
import com.priridex.fabric.module.consult.connect.library.DatabaseErrorResultFunction;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.user.service.UserService;

import io.reactivex.Observable;

public final class PersistedUserService implements UserService {
  public final UserDatabase userDatabase;

  public PersistedUserService(UserDatabase userDatabase) {
    this.userDatabase = userDatabase;
  }

  @Override
  public Observable<DatabaseResult<Long>> updateModifiedAtKey(String accountId, String chatId, String key, Long timestamp) {
    // onErrorReturn turns a database error into a single result item from
    // DatabaseErrorResultFunction and then completes, instead of ending the stream with an error.
    return userDatabase.updateModifiedAtKey(accountId, chatId, key, timestamp)
            .map(new UpdateResultMapper())
            .onErrorReturn(new DatabaseErrorResultFunction());
  }
}
