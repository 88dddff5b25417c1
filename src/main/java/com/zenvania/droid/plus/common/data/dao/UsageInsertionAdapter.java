/*
 * Binds one Usage onto a twelve-column INSERT OR REPLACE, so rows with an existing key are
 * replaced. The insert call in the DAO uses it once per list element. Text fields become SQL NULL
 * when absent. Tile type and categories are first converted to strings by PlusTypeConverter, and
 * the read side parses those strings back.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.Usage;

public final class UsageInsertionAdapter extends EntityInsertionAdapter<Usage> {
  public UsageInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Usage` (`service_id`,`subscription_id`,`name`,`remaining`,`consumed`,`roi`,`usage_header`,`serviceTitle`,`serviceTileType`,`homeFooter`,`serviceIcon`,`categories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Usage value) {
    if (value.getServiceId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getServiceId());
    }
    if (value.getSubscriptionId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getSubscriptionId());
    }
    if (value.getServiceName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getServiceName());
    }
    // These three ints are widened to longs. A remaining value of -1 is stored as is and is what
    // isInfiniteService counts.
    statement.bindLong(4, value.getRemaining());
    statement.bindLong(5, value.getConsumed());
    statement.bindLong(6, value.getRoi());
    if (value.getUsageHeader() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getUsageHeader());
    }
    if (value.getServiceTitle() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getServiceTitle());
    }
    // The enum is stored as the converter's string. A null result stores NULL, which
    // toServiceTileType receives when the row is read back.
    final String _tmp = PlusTypeConverter.fromServiceTileType(value.getServiceTileType());
    if (_tmp == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp);
    }
    if (value.getHomeFooter() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getHomeFooter());
    }
    if (value.getServiceIcon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getServiceIcon());
    }
    // The whole category list is serialized into one column and restored by stringToCategory on
    // read. The two converters must stay compatible.
    final String _tmp_1 = PlusTypeConverter.categoryToString(value.getCategories());
    if (_tmp_1 == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, _tmp_1);
    }
  }
}
