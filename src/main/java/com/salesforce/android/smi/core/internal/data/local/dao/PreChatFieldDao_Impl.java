/*
 * Stores and loads pre-chat fields in a Room table, matching rows by field name and conversation
 * id, with every call run as a suspending coroutine through CoroutinesRoom. The constructor builds
 * the write objects once: an insert adapter, a keyed delete, a keyed update and a shared statement
 * that clears a whole conversation. Each write wraps its work in a transaction that commits only
 * if no exception escapes. Reads bind the id as a blob, walk a cursor and rebuild each entity. The
 * static converters at the end turn enums into stored text on writes and back again on reads.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  // Database every call runs against; each write opens and closes its own transaction on it.
  public final RoomDatabase __db;

  // Insert adapter whose statement skips a row that clashes with an existing key instead of
  // failing.
  public final EntityInsertionAdapter<DatabasePreChatField> __insertAdapterOfDatabasePreChatField;

  public final DeleteAdapter __deleteAdapterOfDatabasePreChatField;

  // Update adapter that rewrites every column of the row matched by the item's name and
  // conversation id.
  public final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __updateAdapterOfDatabasePreChatField;

  // Shared statement for deleting all fields of one conversation; it is acquired and released
  // around each use.
  public final DeleteByConversationIdStatement __preparedStmtOfDeleteByConversationId;

  public PreChatFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must follow the column list in createQuery: position n holds column n, so name is 1 and
    // display is 10.
    this.__insertAdapterOfDatabasePreChatField = new EntityInsertionAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key already exists is left untouched and no error is raised.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabasePreChatField value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // order and maxLength are primitives, so they bind directly with no null branch.
        stmt.bindLong(2, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          // Enums are stored by constant name, for example PreChatFieldType.Email is written as
          // the text Email.
          stmt.bindString(3, __PreChatFieldType_enumToString(PreChatFieldDao_Impl.this, value.getType()));
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp_1 = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getMaxLength());
        if (value.getUserInput() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserInput());
        }
        if (value.getErrorType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __PreChatErrorType_enumToString(PreChatFieldDao_Impl.this, value.getErrorType()));
        }
        final int _tmp_3 = value.isHidden() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final UUID _tmp_4 = value.getConversationId();
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, UUIDUtil.convertUUIDToByte(_tmp_4));
        }
        // PreChatLabels is flattened into the single display column. A null labels object and
        // labels with a null display both store NULL.
        if (value.getLabels() != null) {
          if (value.getLabels().getDisplay() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, value.getLabels().getDisplay());
          }
        } else {
          stmt.bindNull(10);
        }
      }
    };
    this.__deleteAdapterOfDatabasePreChatField = new DeleteAdapter(__db);
    this.__updateAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 10 set the columns, and positions 11 and 12 select the row to change.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabasePreChatField value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __PreChatFieldType_enumToString(PreChatFieldDao_Impl.this, value.getType()));
        }
        final int _tmp_1 = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getMaxLength());
        if (value.getUserInput() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserInput());
        }
        if (value.getErrorType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __PreChatErrorType_enumToString(PreChatFieldDao_Impl.this, value.getErrorType()));
        }
        final int _tmp_3 = value.isHidden() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final UUID _tmp_4 = value.getConversationId();
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, UUIDUtil.convertUUIDToByte(_tmp_4));
        }
        if (value.getLabels() != null) {
          if (value.getLabels().getDisplay() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, value.getLabels().getDisplay());
          }
        } else {
          stmt.bindNull(10);
        }
        // The WHERE values reuse the item's own name and conversation id, the same ones bound at 1
        // and 9, so the key is written back unchanged. An item with a name that differs from the
        // stored row matches nothing and renames nothing.
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        // Reuses the id read above, so positions 9 and 12 always receive the same value.
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindBlob(12, UUIDUtil.convertUUIDToByte(_tmp_4));
        }
      }
    };
    this.__preparedStmtOfDeleteByConversationId = new DeleteByConversationIdStatement(__db);
  }

  // The batch is inserted in one transaction, so either all rows are written or none are. The
  // returned ids follow the order of items, with -1 where OR IGNORE skipped a row.
  @Override
  public Object insert(final List<? extends DatabasePreChatField> items,
      final Continuation<? super List<Long>> $completion) {
    // The true flag makes Room run the callable on its transaction dispatcher; the result reaches
    // the caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back the whole batch.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertAdapterOfDatabasePreChatField.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row variant; returns the new row id, or -1 when the key already existed and the insert
  // was ignored.
  @Override
  public Object insert(final DatabasePreChatField item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertAdapterOfDatabasePreChatField.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows removed: 1 when a row with the item's name and conversation id
  // exists, 0 otherwise.
  @Override
  public Object delete(final DatabasePreChatField item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deleteAdapterOfDatabasePreChatField.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabasePreChatField item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the count of rows changed. Under UPDATE OR ABORT a constraint violation
          // throws, which skips setTransactionSuccessful and rolls the transaction back.
          _total +=__updateAdapterOfDatabasePreChatField.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every field of a conversation and returns the row count. A null id binds NULL, which
  // matches no row, so the result is 0.
  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound before the transaction starts. It is handed back in
        // finally after endTransaction, so it can be reused whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConversationId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads all fields of one conversation in no set order, returning an empty list when none exist
  // or when the id is null.
  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super List<DatabasePreChatField>> $completion) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    // The query object is acquired outside the callable and released in the callable's finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // The signal lets Room abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs without a wrapping transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabasePreChatField>>() {
      @Override
      public List<DatabasePreChatField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          // Pre-sized to the cursor's row count so the list does not grow while filling.
          final List<DatabasePreChatField> _result = new ArrayList<DatabasePreChatField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabasePreChatField _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            // type and errorType are read without a null check and mapped back by name. An unknown
            // stored name throws IllegalArgumentException and aborts the whole read.
            _tmpType = __PreChatFieldType_stringToEnum(PreChatFieldDao_Impl.this, _cursor.getString(_cursorIndexOfType));
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            // Any non-zero integer reads back as true, so both 1 and 2 give true.
            _tmpRequired = _tmp != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final PreChatErrorType _tmpErrorType;
            _tmpErrorType = __PreChatErrorType_stringToEnum(PreChatFieldDao_Impl.this, _cursor.getString(_cursorIndexOfErrorType));
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_1 != 0;
            final UUID _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            }
            final PreChatLabels _tmpLabels;
            // The test passes whenever display is not NULL. A stored display of Name rebuilds
            // PreChatLabels with Name, while NULL yields null labels, so labels saved with a null
            // display come back as null.
            if (!(_cursor.isNull(_cursorIndexOfDisplay) && _cursor.isNull(_cursorIndexOfDisplay))) {
              final String _tmpDisplay;
              if (_cursor.isNull(_cursorIndexOfDisplay)) {
                _tmpDisplay = null;
              } else {
                _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
              }
              _tmpLabels = new PreChatLabels(_tmpDisplay);
            } else {
              _tmpLabels = null;
            }
            // Constructor order differs from column order: labels comes third, between order and
            // type.
            _item = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one field by conversation id and name. Returns null when no row matches, and only the
  // first row if several do.
  @Override
  public Object read(final UUID conversationId, final String name,
      final Continuation<? super DatabasePreChatField> $completion) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
    }
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabasePreChatField>() {
      @Override
      public DatabasePreChatField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final DatabasePreChatField _result;
          // moveToFirst reads at most one row; an empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            _tmpType = __PreChatFieldType_stringToEnum(PreChatFieldDao_Impl.this, _cursor.getString(_cursorIndexOfType));
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            if (_cursor.isNull(_cursorIndexOfUserInput)) {
              _tmpUserInput = null;
            } else {
              _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            }
            final PreChatErrorType _tmpErrorType;
            _tmpErrorType = __PreChatErrorType_stringToEnum(PreChatFieldDao_Impl.this, _cursor.getString(_cursorIndexOfErrorType));
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_1 != 0;
            final UUID _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            }
            final PreChatLabels _tmpLabels;
            if (!(_cursor.isNull(_cursorIndexOfDisplay) && _cursor.isNull(_cursorIndexOfDisplay))) {
              final String _tmpDisplay;
              if (_cursor.isNull(_cursorIndexOfDisplay)) {
                _tmpDisplay = null;
              } else {
                _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
              }
              _tmpLabels = new PreChatLabels(_tmpDisplay);
            } else {
              _tmpLabels = null;
            }
            _result = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps each error-type constant to its stored name. Null is checked first because switching on a
  // null enum throws NullPointerException. A constant with no case throws
  // IllegalArgumentException.
  public static String __PreChatErrorType_enumToString(PreChatFieldDao_Impl impl, final PreChatErrorType _value) {
    String _str;
    if (_value == null) {
      _str = null;
    } else {
      switch (_value) {
          case MaxLength: {
          _str = "MaxLength";
          break;
          }
          case NumberFormat: {
          _str = "NumberFormat";
          break;
          }
          case EmailFormat: {
          _str = "EmailFormat";
          break;
          }
          case PhoneFormat: {
          _str = "PhoneFormat";
          break;
          }
          case RequiredField: {
          _str = "RequiredField";
          break;
          }
          case RequiresTermsAccepted: {
          _str = "RequiresTermsAccepted";
          break;
          }
          case None: {
          _str = "None";
          break;
          }
          default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
          }
      }
    }
    return _str;
  }

  // Inverse of the mapping above. Matching is exact and case-sensitive, so maxlength throws while
  // MaxLength gives PreChatErrorType.MaxLength; null maps to null.
  public static PreChatErrorType __PreChatErrorType_stringToEnum(PreChatFieldDao_Impl impl, final String _value) {
    PreChatErrorType _enum;
    if (_value == null) {
      _enum = null;
    } else {
      switch (_value) {
        case "MaxLength": {
          _enum = PreChatErrorType.MaxLength;
          break;
        }
        case "NumberFormat": {
          _enum = PreChatErrorType.NumberFormat;
          break;
        }
        case "EmailFormat": {
          _enum = PreChatErrorType.EmailFormat;
          break;
        }
        case "PhoneFormat": {
          _enum = PreChatErrorType.PhoneFormat;
          break;
        }
        case "RequiredField": {
          _enum = PreChatErrorType.RequiredField;
          break;
        }
        case "RequiresTermsAccepted": {
          _enum = PreChatErrorType.RequiresTermsAccepted;
          break;
        }
        case "None": {
          _enum = PreChatErrorType.None;
          break;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
    return _enum;
  }

  // Same scheme for field types: each of the six listed constants maps to its own name, and null
  // maps to null.
  public static String __PreChatFieldType_enumToString(PreChatFieldDao_Impl impl, final PreChatFieldType _value) {
    String _str;
    if (_value == null) {
      _str = null;
    } else {
      switch (_value) {
          case Text: {
          _str = "Text";
          break;
          }
          case Number: {
          _str = "Number";
          break;
          }
          case Phone: {
          _str = "Phone";
          break;
          }
          case Email: {
          _str = "Email";
          break;
          }
          case Checkbox: {
          _str = "Checkbox";
          break;
          }
          case ChoiceList: {
          _str = "ChoiceList";
          break;
          }
          default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
          }
      }
    }
    return _str;
  }

  // Reverse mapping used when reading rows. Stored text outside the six names throws, so a table
  // holding such a value cannot be read through these queries.
  public static PreChatFieldType __PreChatFieldType_stringToEnum(PreChatFieldDao_Impl impl, final String _value) {
    PreChatFieldType _enum;
    if (_value == null) {
      _enum = null;
    } else {
      switch (_value) {
        case "Text": {
          _enum = PreChatFieldType.Text;
          break;
        }
        case "Number": {
          _enum = PreChatFieldType.Number;
          break;
        }
        case "Phone": {
          _enum = PreChatFieldType.Phone;
          break;
        }
        case "Email": {
          _enum = PreChatFieldType.Email;
          break;
        }
        case "Checkbox": {
          _enum = PreChatFieldType.Checkbox;
          break;
        }
        case "ChoiceList": {
          _enum = PreChatFieldType.ChoiceList;
          break;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
    return _enum;
  }

  // No type converters are registered: enums, UUIDs and booleans are all converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
