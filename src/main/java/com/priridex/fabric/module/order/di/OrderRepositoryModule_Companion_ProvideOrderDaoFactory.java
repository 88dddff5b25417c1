/*
 * Supplies the OrderDao by handing the PriridexDatabase from its provider to the companion's
 * provideOrderDao, and throws if the result is null.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.module.order.database.PriridexDatabase;
import com.priridex.fabric.module.order.track.data.OrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the network factories in this package, this binding records no qualifier. Its Reusable
 * scope allows the component to reuse a DAO without promising a single instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class OrderRepositoryModule_Companion_ProvideOrderDaoFactory implements Factory<OrderDao> {
  public final Provider<PriridexDatabase> databaseProvider;

  public OrderRepositoryModule_Companion_ProvideOrderDaoFactory(
      Provider<PriridexDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDao get() {
    // The database is resolved on every get, before the DAO is requested from it.
    return provideOrderDao(databaseProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideOrderDaoFactory create(
      Provider<PriridexDatabase> databaseProvider) {
    return new OrderRepositoryModule_Companion_ProvideOrderDaoFactory(databaseProvider);
  }

  public static OrderDao provideOrderDao(PriridexDatabase database) {
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideOrderDao(database));
  }
}
