/*
 * Stores and loads DatabaseMessage rows in the DatabaseMessage table through a Room database.
 * Insert, update and delete each pass the entity to a statement adapter built once in the
 * constructor. They run it inside an explicit transaction through CoroutinesRoom and return row
 * ids or affected-row counts to the coroutine. The single read runs synchronously and rebuilds one
 * entity from a cursor. Both enum columns are written and read as the constants' names, and the
 * format type goes through FormatTypeConverter in both directions.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MessageDao_Impl extends MessageDao {
  /**
   * Shared by every adapter and query in this class, so all statements and transactions run
   * against this one database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DatabaseMessage> __insertAdapterOfDatabaseMessage;

  public final MessageDeleteAdapter __deletionAdapterOfDatabaseMessage;

  public final EntityDeletionOrUpdateAdapter<DatabaseMessage> __updateAdapterOfDatabaseMessage;

  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused: the adapter compiles the SQL from createQuery and calls bind for each
    // entity it inserts.
    this.__insertAdapterOfDatabaseMessage = new EntityInsertionAdapter<DatabaseMessage>(__db) {
      @Override
      public final String createQuery() {
        // OR IGNORE makes a row that breaks a table constraint, such as a duplicate key, get
        // skipped instead of failing, so the insert methods report -1 for that entity rather than
        // throwing.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final DatabaseMessage entity) {
        // Bind positions 1 to 6 must follow the column order in createQuery, and each nullable
        // field binds SQL NULL instead of a string.
        if (entity.entryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.entryId);
        }
        if (entity.messageType == null) {
          statement.bindNull(2);
        } else {
          // Stored as the constant's name, so ChoicesMessage is written as the text
          // "ChoicesMessage", which read maps back to the same constant.
          statement.bindString(2, messageTypeToString(MessageDao_Impl.this, entity.messageType));
        }
        // The converter may itself return null, so the null check runs on its result rather than
        // on entity.formatType.
        final String _tmp = FormatTypeConverter.typeToString(entity.formatType);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.text == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.text);
        }
        if (entity.inReplyToMessageId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.inReplyToMessageId);
        }
        if (entity.messageReason == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, messageReasonToString(MessageDao_Impl.this, entity.messageReason));
        }
      }
    };
    this.__deletionAdapterOfDatabaseMessage = new MessageDeleteAdapter(__db);
    // Matches on the entity's entryId, and because entryId is also in the SET list with the same
    // value bound, this statement never changes a row's key.
    this.__updateAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      public final String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw, which then rolls
        // back the transaction opened in update.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final DatabaseMessage entity) {
        if (entity.entryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.entryId);
        }
        if (entity.messageType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, messageTypeToString(MessageDao_Impl.this, entity.messageType));
        }
        final String _tmp = FormatTypeConverter.typeToString(entity.formatType);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.text == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.text);
        }
        if (entity.inReplyToMessageId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.inReplyToMessageId);
        }
        if (entity.messageReason == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, messageReasonToString(MessageDao_Impl.this, entity.messageReason));
        }
        // WHERE clause key
        if (entity.entryId == null) {
          // Position 7 fills the WHERE key; a null entryId gives the comparison entryId = NULL,
          // which matches no row, so update returns 0.
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.entryId);
        }
      }
    };
  }

  // Stores the message type enum by its constant name
  public static String messageTypeToString(MessageDao_Impl impl, Message.ConversationEntryMessageType type) {
    // Null maps to null so a caller can bind SQL NULL; both adapters already check for null before
    // calling.
    if (type == null) {
      return null;
    }
    switch (type) {
      case StaticContentMessage: return "StaticContentMessage";
      case ChoicesMessage: return "ChoicesMessage";
      case ChoicesResponseMessage: return "ChoicesResponseMessage";
      case FormMessage: return "FormMessage";
      case FormResponseMessage: return "FormResponseMessage";
      // Any constant not listed here, such as a newly added one, throws, so the write fails before
      // anything reaches the database.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
    }
  }

  // Stores the message reason enum by its constant name
  public static String messageReasonToString(MessageDao_Impl impl, MessageReason reason) {
    // Same null rule as messageTypeToString.
    if (reason == null) {
      return null;
    }
    switch (reason) {
      case AutomatedResponse: return "AutomatedResponse";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + reason);
    }
  }

  @Override
  public Object insert(final DatabaseMessage message, final Continuation<? super Long> continuation) {
    // The true flag marks the callable as a transaction for CoroutinesRoom; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id, or -1 when OR IGNORE skipped the row.
          final Long _result = __insertAdapterOfDatabaseMessage.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseMessage> messages, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input entity in input order, with -1 for any skipped row; an empty list
          // gives an empty result, and all rows commit or none do because they share one
          // transaction.
          final List<Long> _result = __insertAdapterOfDatabaseMessage.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseMessage message, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle binds the entryId and returns the number of rows deleted: 1 for a stored
          // message, 0 if none matched.
          _total +=__deletionAdapterOfDatabaseMessage.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseMessage message, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Number of rows changed, which is 0 when no row has this entryId.
          _total +=__updateAdapterOfDatabaseMessage.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DatabaseMessage read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseMessage WHERE entryId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // Room rejects this blocking read when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name before any row is read, so a missing column throws even when
      // no row matches.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyToMessageId");
      final int _cursorIndexOfMessageReason = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReason");
      final DatabaseMessage _result;
      // Only the first row is used, and no match yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final Message.ConversationEntryMessageType _tmpMessageType;
        final String _tmp;
        // There is no isNull check here: a NULL column makes getString return null, which becomes
        // a null type.
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        if (_tmp == null) {
          _tmpMessageType = null;
        } else {
          // The nested switches try each stored name in turn; for example "FormMessage" falls
          // through three defaults and matches the fourth, while any other text throws.
          switch(_tmp) {
            case "StaticContentMessage":
          _tmpMessageType = Message.ConversationEntryMessageType.StaticContentMessage;
            break;
            default:
          switch(_tmp) {
            case "ChoicesMessage":
          _tmpMessageType = Message.ConversationEntryMessageType.ChoicesMessage;
            break;
            default:
          switch(_tmp) {
            case "ChoicesResponseMessage":
          _tmpMessageType = Message.ConversationEntryMessageType.ChoicesResponseMessage;
            break;
            default:
          switch(_tmp) {
            case "FormMessage":
          _tmpMessageType = Message.ConversationEntryMessageType.FormMessage;
            break;
            default:
          switch(_tmp) {
            case "FormResponseMessage":
          _tmpMessageType = Message.ConversationEntryMessageType.FormResponseMessage;
            break;
            default:
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
          }}}}}
          }
        final MessageFormat.FormatType _tmpFormatType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFormatType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFormatType);
        }
        // FormatTypeConverter receives the possibly null string and decides the result itself.
        _tmpFormatType = FormatTypeConverter.stringToType(_tmp_1);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpInReplyToMessageId;
        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
          _tmpInReplyToMessageId = null;
        } else {
          _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
        }
        final MessageReason _tmpMessageReason;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageReason);
        if (_tmp_2 == null) {
          _tmpMessageReason = null;
        } else {
          // Reverse of messageReasonToString; names must match exactly, so a value stored in
          // different casing throws.
          switch(_tmp_2) {
            case "Unknown":
          _tmpMessageReason = MessageReason.Unknown;
            break;
            default:
          switch(_tmp_2) {
            case "AutomatedResponse":
          _tmpMessageReason = MessageReason.AutomatedResponse;
            break;
            default:
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_2);
          }}
          }
        // Constructor arguments follow the same column order as the insert and update statements.
        _result = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run even when decoding throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: the only converter used, FormatTypeConverter, is called directly through static
   * methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
