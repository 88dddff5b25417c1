/*
 * Supplies a UsageDao by taking the PlusDatabase from its provider and passing it to
 * PlusDataModule.provideUsageDao. A null result is rejected.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.UsageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_ProvideUsageDaoFactory implements Factory<UsageDao> {
  /**
   * Resolved again for each get(). This class holds no DAO or database instance.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvideUsageDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsageDao get() {
    // The database is looked up first, then handed to the static method, which does the module
    // call and the null check.
    return provideUsageDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvideUsageDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvideUsageDaoFactory(databaseProvider);
  }

  public static UsageDao provideUsageDao(PlusDatabase database) {
    // Throws a NullPointerException when the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideUsageDao(database));
  }
}
