/*
 * Produces a UsageDetailsDao from a PlusDatabase, which get() fetches from its provider and passes
 * to PlusDataModule.Companion.provideUsageDetailsDao. The static helper performs the module call
 * and Dagger's null check, so both get() and direct callers share that logic.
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
public final class PlusDataModule_Companion_ProvideUsageDetailsDaoFactory implements Factory<UsageDetailsDao> {
  /**
   * Held as a Provider so the database is resolved lazily, at the moment a UsageDetailsDao is
   * requested.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvideUsageDetailsDaoFactory(
      Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final UsageDetailsDao get() {
    return provideUsageDetailsDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvideUsageDetailsDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvideUsageDetailsDaoFactory(databaseProvider);
  }

  public static UsageDetailsDao provideUsageDetailsDao(PlusDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO never reaches the caller.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideUsageDetailsDao(database));
  }
}
