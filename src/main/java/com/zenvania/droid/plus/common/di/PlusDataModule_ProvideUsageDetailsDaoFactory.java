/*
 * Supplies a UsageDetailsDao by resolving the PlusDatabase from its provider and passing it to
 * PlusDataModule.provideUsageDetailsDao. Both entry points share one null check.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_ProvideUsageDetailsDaoFactory implements Factory<UsageDetailsDao> {
  /**
   * Queried on each get() with no caching in this class, so instance sharing depends on the
   * provider.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvideUsageDetailsDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsageDetailsDao get() {
    // Calls the static method so that the null check is applied here as well as for direct
    // callers.
    return provideUsageDetailsDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvideUsageDetailsDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvideUsageDetailsDaoFactory(databaseProvider);
  }

  public static UsageDetailsDao provideUsageDetailsDao(PlusDatabase database) {
    // A null DAO from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideUsageDetailsDao(database));
  }
}
