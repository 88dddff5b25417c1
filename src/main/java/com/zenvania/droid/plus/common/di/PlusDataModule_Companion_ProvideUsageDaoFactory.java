/*
 * Yields a UsageDao by taking the PlusDatabase from its provider and calling
 * PlusDataModule.Companion.provideUsageDao. The DAO returned is null-checked by Dagger before it
 * is returned, so injection points receive a non-null value or the call throws.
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
public final class PlusDataModule_Companion_ProvideUsageDaoFactory implements Factory<UsageDao> {
  /**
   * The provider is the factory's only state; get() asks it for the database on every call.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvideUsageDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final UsageDao get() {
    return provideUsageDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvideUsageDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvideUsageDaoFactory(databaseProvider);
  }

  public static UsageDao provideUsageDao(PlusDatabase database) {
    // A null UsageDao from the module is reported here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideUsageDao(database));
  }
}
