/*
 * Supplies a SubscriptionDao by resolving the PlusDatabase from its provider and passing it to
 * PlusDataModule.provideSubscriptionDao. The non-null check applies whether get() or the static
 * method is used.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_ProvideSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  /**
   * Queried on every get(). Without caching here, the DAOs share a database only if this provider
   * returns the same instance.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvideSubscriptionDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionDao get() {
    return provideSubscriptionDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvideSubscriptionDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvideSubscriptionDaoFactory(databaseProvider);
  }

  public static SubscriptionDao provideSubscriptionDao(PlusDatabase database) {
    // If the module returns null, a NullPointerException is thrown instead of returning a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideSubscriptionDao(database));
  }
}
