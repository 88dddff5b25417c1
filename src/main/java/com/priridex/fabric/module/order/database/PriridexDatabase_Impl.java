/*
 * Implements the Room database declared by PriridexDatabase for the four tables Order,
 * OrderAddress, DrugOrder and Prescription. It supplies the open helper that creates, validates
 * and drops those tables, an invalidation tracker over the same table names, a bulk clear, and a
 * lazily built OrderDao_Impl. When the file opens, RoomOpenHelper drives the delegate:
 * createAllTables and onCreate for a new file, onPreMigrate, onValidateSchema and onPostMigrate
 * around migrations, and onOpen last. The DDL, the validation column lists, the tracked table
 * names and the identity hash stored in room_master_table must stay in step with each other and
 * with the entity classes, or opening the database fails.
 */
package com.priridex.fabric.module.order.database;

import androidx.camera.camera2.internal.e1;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.priridex.fabric.module.order.track.data.OrderDao;
import com.priridex.fabric.module.order.track.data.OrderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriridexDatabase_Impl extends PriridexDatabase {
  // Null until the first orderDao call; volatile so a thread that skips the lock in orderDao still
  // sees a fully constructed DAO.
  public volatile OrderDao_Impl orderDaoImpl;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of the four tables has FTS shadow tables and the schema
    // declares no views.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created table names exactly, including case, or writes to a table
    // will not reach observers registered with the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Order","OrderAddress","DrugOrder","Prescription");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the version in the @Database annotation. The first hash argument must
    // equal the value that createAllTables writes into room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement must agree column by column with onValidateSchema. Order is backquoted
        // because ORDER is an SQL keyword. DrugOrder and Prescription hold orderUuid with no
        // foreign key, so deleting an Order leaves their rows behind.
        e1.d(_db, "CREATE TABLE IF NOT EXISTS `Order` (`createdAt` TEXT, `modifiedAt` TEXT, `orderDisplayText` TEXT, `orderUuid` TEXT NOT NULL, `orderStatus` TEXT, `payableAmount` REAL NOT NULL, `isFeedbackSubmitted` INTEGER NOT NULL, `isOrderRunning` INTEGER NOT NULL, `isOrderCancellable` INTEGER NOT NULL, `canUserUploadImages` INTEGER NOT NULL, `orderConfirmationRequired` INTEGER NOT NULL, `deliveryDate` TEXT, `trackOrderJson` TEXT, `paymentOrderDetailsJson` TEXT, `drugModificationsJson` TEXT, PRIMARY KEY(`orderUuid`))", "CREATE TABLE IF NOT EXISTS `OrderAddress` (`id` INTEGER, `subAreaId` INTEGER NOT NULL, `label` TEXT, `geoLat` REAL NOT NULL, `geoLong` REAL NOT NULL, `building` TEXT, `landmark` TEXT, `geoString` TEXT, `addresseeName` TEXT, `addresseePhoneNumber` TEXT, `pincode` TEXT, `addresseeEmail` TEXT, `streetDetails` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `DrugOrder` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderUuid` TEXT, `drugId` INTEGER NOT NULL, `sku` TEXT, `mrp` REAL NOT NULL, `discount` REAL NOT NULL, `company` TEXT, `quantity` INTEGER NOT NULL, `packInfo` TEXT)", "CREATE TABLE IF NOT EXISTS `Prescription` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderUuid` TEXT, `imageId` INTEGER NOT NULL, `type` TEXT, `url` TEXT)");
        // room_master_table keeps the schema identity hash, which RoomOpenHelper reads back on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b08fed73cdb29bc6e9af4dc586cb2604')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. All four tables are dropped before callbacks hear
        // onDestructiveMigration, so the callbacks see an empty schema.
        e1.d(_db, "DROP TABLE IF EXISTS `Order`", "DROP TABLE IF EXISTS `OrderAddress`", "DROP TABLE IF EXISTS `DrugOrder`", "DROP TABLE IF EXISTS `Prescription`");
        // mCallbacks can be null, so every callback loop in this delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a freshly created file, after createAllTables has built the schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so the tracker setup and the callbacks below work on an open
        // database.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any onOpen callback runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty: there are no FTS tables whose triggers would need restoring after a migration.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so migrations start without FTS sync triggers in place.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in a fixed order: Order, OrderAddress, DrugOrder, Prescription. It
      // returns at the first mismatch, with a message naming the table and entity class followed
      // by the Expected and Found descriptions. Later tables are not checked once one fails.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 equals the number of columns in the Order DDL.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, type affinity, notNull, primary-key position, default value
        // and origin. A position of 0 means the column is not part of the key.
        _columnsOrder.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderDisplayText", new TableInfo.Column("orderDisplayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 with notNull true matches `orderUuid` TEXT NOT NULL with PRIMARY
        // KEY(`orderUuid`).
        _columnsOrder.put("orderUuid", new TableInfo.Column("orderUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here and for the flag columns below because the DDL declares them NOT
        // NULL. Dropping either side breaks validation.
        _columnsOrder.put("payableAmount", new TableInfo.Column("payableAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isFeedbackSubmitted", new TableInfo.Column("isFeedbackSubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isOrderRunning", new TableInfo.Column("isOrderRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("isOrderCancellable", new TableInfo.Column("isOrderCancellable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("canUserUploadImages", new TableInfo.Column("canUserUploadImages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderConfirmationRequired", new TableInfo.Column("orderConfirmationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("deliveryDate", new TableInfo.Column("deliveryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("trackOrderJson", new TableInfo.Column("trackOrderJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("paymentOrderDetailsJson", new TableInfo.Column("paymentOrderDetailsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("drugModificationsJson", new TableInfo.Column("drugModificationsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because no table declares foreign keys or indices. Adding one means changing both
        // the DDL and these sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        // Reads the table as it actually exists in the file, so the comparison reflects the stored
        // schema rather than the intended one.
        final TableInfo _existingOrder = TableInfo.read(_db, "Order");
        // A difference in name, any column attribute, foreign keys or indices makes the result
        // unequal.
        if (! _infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "Order(com.priridex.fabric.module.order.track.data.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderAddress = new HashMap<String, TableInfo.Column>(13);
        // id is the key column but nullable, matching `id` INTEGER without NOT NULL. Being an
        // INTEGER PRIMARY KEY, SQLite assigns a value when null is inserted.
        _columnsOrderAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("subAreaId", new TableInfo.Column("subAreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("geoLat", new TableInfo.Column("geoLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("geoLong", new TableInfo.Column("geoLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("geoString", new TableInfo.Column("geoString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("addresseeName", new TableInfo.Column("addresseeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("addresseePhoneNumber", new TableInfo.Column("addresseePhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("addresseeEmail", new TableInfo.Column("addresseeEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAddress.put("streetDetails", new TableInfo.Column("streetDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderAddress = new TableInfo("OrderAddress", _columnsOrderAddress, _foreignKeysOrderAddress, _indicesOrderAddress);
        final TableInfo _existingOrderAddress = TableInfo.read(_db, "OrderAddress");
        if (! _infoOrderAddress.equals(_existingOrderAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderAddress(com.priridex.fabric.module.order.model.OrderAddress).\n"
                  + " Expected:\n" + _infoOrderAddress + "\n"
                  + " Found:\n" + _existingOrderAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsDrugOrder = new HashMap<String, TableInfo.Column>(9);
        // notNull true with key position 1 matches `primaryId` INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL.
        _columnsDrugOrder.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable and not part of any key, so DrugOrder rows are tied to an order by value alone.
        _columnsDrugOrder.put("orderUuid", new TableInfo.Column("orderUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("drugId", new TableInfo.Column("drugId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("mrp", new TableInfo.Column("mrp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugOrder.put("packInfo", new TableInfo.Column("packInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugOrder = new TableInfo("DrugOrder", _columnsDrugOrder, _foreignKeysDrugOrder, _indicesDrugOrder);
        final TableInfo _existingDrugOrder = TableInfo.read(_db, "DrugOrder");
        if (! _infoDrugOrder.equals(_existingDrugOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "DrugOrder(com.priridex.fabric.module.order.track.data.model.DrugOrder).\n"
                  + " Expected:\n" + _infoDrugOrder + "\n"
                  + " Found:\n" + _existingDrugOrder);
        }
        // Capacity 5 equals the Prescription column count.
        final HashMap<String, TableInfo.Column> _columnsPrescription = new HashMap<String, TableInfo.Column>(5);
        _columnsPrescription.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("orderUuid", new TableInfo.Column("orderUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescription = new TableInfo("Prescription", _columnsPrescription, _foreignKeysPrescription, _indicesPrescription);
        final TableInfo _existingPrescription = TableInfo.read(_db, "Prescription");
        if (! _infoPrescription.equals(_existingPrescription)) {
          return new RoomOpenHelper.ValidationResult(false, "Prescription(com.priridex.fabric.module.order.track.data.model.Prescription).\n"
                  + " Expected:\n" + _infoPrescription + "\n"
                  + " Found:\n" + _existingPrescription);
        }
        // Reached only when all four tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b08fed73cdb29bc6e9af4dc586cb2604", "6b43d608d5477bd84f2480f9ca7da04f");
    // The database file name comes from the configuration. RoomOpenHelper is registered as the
    // callback so the delegate methods above run on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the builder configuration, so a different SQLite implementation can
    // be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Order`");
      _db.execSQL("DELETE FROM `OrderAddress`");
      _db.execSQL("DELETE FROM `DrugOrder`");
      _db.execSQL("DELETE FROM `Prescription`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed DELETE still closes the transaction and rolls
      // back. The checkpoint and VACUUM then run even after a failure.
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back into the main file, and VACUUM then
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final OrderDao orderDao() {
    // Fast path without locking once the DAO exists.
    if (orderDaoImpl != null) {
      return orderDaoImpl;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null do not build two DAOs.
        if(orderDaoImpl == null) {
          orderDaoImpl = new OrderDao_Impl(this);
        }
        return orderDaoImpl;
      }
    }
  }
}
