/*
 * Provides a SubscriptionDao by reading a PlusDatabase from its provider and passing it to
 * PlusDataModule.Companion.provideSubscriptionDao. get() delegates to the static helper, so
 * building the DAO from an existing database gives the same null-checked result without needing a
 * factory.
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
public final class PlusDataModule_Companion_ProvideSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  /**
   * Looked up on every get(); the factory itself stores no DAO or database.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvideSubscriptionDaoFactory(
      Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final SubscriptionDao get() {
    return provideSubscriptionDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvideSubscriptionDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvideSubscriptionDaoFactory(databaseProvider);
  }

  public static SubscriptionDao provideSubscriptionDao(PlusDatabase database) {
    // checkNotNullFromProvides makes a null DAO from the module fail fast with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideSubscriptionDao(database));
  }
}
