package com.priridex.fabric.module.order.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.fabric.module.order.track.data.OrderDao;
import com.priridex.fabric.module.order.track.data.model.DrugOrder;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.Prescription;

/**
 * The entity list and version must match the tables created and validated in PriridexDatabase_Impl.
 * Changing any entity's columns needs a version bump and a migration.
 */
@Database(entities = {Order.class, OrderAddress.class, DrugOrder.class, Prescription.class}, version = 1)
public abstract class PriridexDatabase extends RoomDatabase {

  // Database file name.
  public static final String NAME ="priridex.db";
  public abstract OrderDao orderDao();
}
