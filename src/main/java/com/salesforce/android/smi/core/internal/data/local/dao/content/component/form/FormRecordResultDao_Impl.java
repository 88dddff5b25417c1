/*
 * Persists DatabaseRecordResult rows for Kotlin coroutine callers by pairing three statement
 * adapters with one RoomDatabase. Each public method wraps its work in a Callable handed to
 * CoroutinesRoom.execute together with the caller's Continuation. It returns whatever that call
 * yields, which may be the suspension marker rather than the final value. Inside the Callable the
 * same pattern holds every time: begin a transaction, run one adapter, mark success, and end the
 * transaction in finally.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormRecordResultDao_Impl extends FormRecordResultDao {
  public final RoomDatabase __db;

  public final DatabaseRecordResultInsertAdapter __insertionAdapterOfDatabaseRecordResult;

  public final DatabaseRecordResultDeleteAdapter __deletionAdapterOfDatabaseRecordResult;

  public final DatabaseRecordResultUpdateAdapter __updateAdapterOfDatabaseRecordResult;

  // All three adapters get the same database that the methods below open their transactions on.
  public FormRecordResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRecordResult = new DatabaseRecordResultInsertAdapter(__db);
    this.__deletionAdapterOfDatabaseRecordResult = new DatabaseRecordResultDeleteAdapter(__db);
    this.__updateAdapterOfDatabaseRecordResult = new DatabaseRecordResultUpdateAdapter(__db);
  }

  @Override
  public Object insert(final DatabaseRecordResult form,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnId(form);
          // Marking success before endTransaction is what commits. If the adapter throws, this
          // line is skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRecordResult> forms,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per list element, in the list's order.
          List<Long> _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnIdsList(forms);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseRecordResult form,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is 0 when no row has the entity's
          // parentEntryId.
          int _tmpTotal = __deletionAdapterOfDatabaseRecordResult.handle(form);
          __db.setTransactionSuccessful();
          return _tmpTotal;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseRecordResult form,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is rows changed, so 0 tells the caller that no stored result had this
          // parentEntryId.
          int _tmpTotal = __updateAdapterOfDatabaseRecordResult.handle(form);
          __db.setTransactionSuccessful();
          return _tmpTotal;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because every column binds directly as text or an integer, with no type converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
