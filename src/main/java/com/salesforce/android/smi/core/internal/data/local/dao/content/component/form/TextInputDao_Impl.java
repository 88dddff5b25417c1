/*
 * Stores the text-input fields of message forms in the DatabaseTextInput SQLite table through
 * Room, with suspendable insert (single and batch), update and delete. The constructor builds
 * three statement adapters over one shared database handle. Each public method hands a Callable to
 * CoroutinesRoom, which runs it on Room's coroutine executor; the Callable opens a transaction,
 * runs one adapter and marks success before ending it. Rows are matched by the pair of id and
 * parentSectionId, and enum fields are written as the text of their constant names by the private
 * converters.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TextInputDao_Impl extends TextInputDao {
  // Shared by all three adapters, which compile their statements against it, and by every public
  // method for transaction control.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR IGNORE, an entity whose key already exists leaves the
  // stored row unchanged instead of failing.
  private final EntityInsertionAdapter<DatabaseInput.DatabaseTextInput> __insertionAdapterOfDatabaseTextInput;

  // Matches rows on the id and parentSectionId pair only, so the other fields of the passed entity
  // play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput> __deletionAdapterOfDatabaseTextInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput> __updateAdapterOfDatabaseTextInput;

  // All three adapters are built here so their SQL strings and bind logic sit next to each other;
  // the bind positions must stay in step with the column order in each query.
  public TextInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseTextInput = new EntityInsertionAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseTextInput value) {
        // parentSectionId is bound straight as a long with no null branch, unlike every other
        // column.
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        // Booleans go in as integers: true becomes 1, false becomes 0, and a missing value stays
        // NULL rather than defaulting to 0.
        _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          // The enum is stored as its converter's text, so a constant added to the enum without a
          // matching case makes the converter throw and the whole insert fails.
          stmt.bindString(6, __TextInput_TextInputType_enumToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          // The character limit is widened to a long for SQLite; a null limit is stored as NULL,
          // not 0.
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __TextInput_TextContentType_enumToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __TextInput_TextKeyboardType_enumToString(value.getKeyboardType()));
        }
        if (value.getInputType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __InputType_enumToString(value.getInputType()));
        }
      }
    };
    this.__deletionAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseTextInput value) {
        // With a null id the WHERE clause compares id = NULL, which SQL never treats as true, so
        // no row is deleted and the count is 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw out of the statement, which skips
        // setTransactionSuccessful in update and rolls the transaction back.
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInput.DatabaseTextInput value) {
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        final Integer _tmp;
        _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __TextInput_TextInputType_enumToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __TextInput_TextContentType_enumToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __TextInput_TextKeyboardType_enumToString(value.getKeyboardType()));
        }
        if (value.getInputType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __InputType_enumToString(value.getInputType()));
        }
        // Positions 13 and 14 feed the WHERE clause from the same entity that fills the SET list,
        // so the key can't be changed here; a row whose id and parentSectionId differ from the
        // stored ones matches nothing and the count is 0.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        stmt.bindLong(14, value.getParentSectionId());
      }
    };
  }

  @Override
  public Object delete(final DatabaseInput.DatabaseTextInput entity,
      Continuation<? super Integer> continuation) {
    // The true argument asks CoroutinesRoom to run the Callable inside a transaction; the returned
    // Object is the suspend result seen from Java, and the integer is the number of rows removed,
    // 0 or 1 for one key.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The success mark must come before endTransaction in the finally block; if handle throws
        // first, ending the transaction rolls it back.
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfDatabaseTextInput.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseInput.DatabaseTextInput entity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the SQLite row id of the new row; under INSERT OR IGNORE, Room reports
          // an ignored row as -1.
          long _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseInput.DatabaseTextInput entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfDatabaseTextInput.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseTextInput> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so any failure that throws rolls back
          // every row; ids come back in the list's order, with -1 for each entity skipped by the
          // IGNORE clause, e.g. three entities with the second's key already stored give [r1, -1,
          // r3].
          List<Long> _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Turns the input kind into the text stored in the inputType column, which is exactly the
  // constant's name; null passes through as null.
  private String __InputType_enumToString(Input.InputType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case SelectInput: return "SelectInput";
        case OptionPickerInput: return "OptionPickerInput";
        case DatePickerInput: return "DatePickerInput";
        case TextInput: return "TextInput";
        // Only reached by a constant with no case above, so adding an enum value without a case
        // here makes every write of such an entity throw.
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  // Maps each content type to its own name, so the stored text reads back by name and the order of
  // the enum's constants doesn't matter.
  private String __TextInput_TextContentType_enumToString(
      Input.TextInput.TextContentType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Name: return "Name";
        case NamePrefix: return "NamePrefix";
        case GivenName: return "GivenName";
        case MiddleName: return "MiddleName";
        case FamilyName: return "FamilyName";
        case NameSuffix: return "NameSuffix";
        case Nickname: return "Nickname";
        case JobTitle: return "JobTitle";
        case OrganizationName: return "OrganizationName";
        case Location: return "Location";
        case FullStreetAddress: return "FullStreetAddress";
        case StreetAddressLine1: return "StreetAddressLine1";
        case StreetAddressLine2: return "StreetAddressLine2";
        case AddressCity: return "AddressCity";
        case AddressState: return "AddressState";
        case AddressCityAndState: return "AddressCityAndState";
        case Sublocality: return "Sublocality";
        case CountryName: return "CountryName";
        case PostalCode: return "PostalCode";
        case TelephoneNumber: return "TelephoneNumber";
        case EmailAddress: return "EmailAddress";
        case URL: return "URL";
        case CreditCardNumber: return "CreditCardNumber";
        case Username: return "Username";
        case Password: return "Password";
        case NewPassword: return "NewPassword";
        case OneTimeCode: return "OneTimeCode";
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  // Only the two line modes are handled; the text written to the textInputType column is the
  // constant's name.
  private String __TextInput_TextInputType_enumToString(
      Input.TextInput.TextInputType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Singleline: return "Singleline";
        case Multiline: return "Multiline";
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  // Maps keyboard kinds to their constant names; URL and EmailAddress use the same text as in the
  // content type converter, but they go to different columns, so they never clash.
  private String __TextInput_TextKeyboardType_enumToString(
      Input.TextInput.TextKeyboardType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Default: return "Default";
        case AsciiCapable: return "AsciiCapable";
        case NumbersAndPunctuation: return "NumbersAndPunctuation";
        case URL: return "URL";
        case NumberPad: return "NumberPad";
        case PhonePad: return "PhonePad";
        case NamePhonePad: return "NamePhonePad";
        case EmailAddress: return "EmailAddress";
        case DecimalPad: return "DecimalPad";
        case Twitter: return "Twitter";
        case WebSearch: return "WebSearch";
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  // Empty because every enum conversion here is done by the private methods above, so Room needs
  // no separate type converter classes for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
