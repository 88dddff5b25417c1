/*
 * Provides a PlanDao by resolving a PlusDatabase from its provider and calling
 * PlusDataModule.Companion.providePlanDao with it. Both get() and the static providePlanDao run
 * through the same Dagger null check, so the two routes give the same outcome for the same
 * database.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.PlanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_Companion_ProvidePlanDaoFactory implements Factory<PlanDao> {
  /**
   * The only state the factory holds; the database is pulled from it on each get() call.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvidePlanDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final PlanDao get() {
    return providePlanDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvidePlanDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvidePlanDaoFactory(databaseProvider);
  }

  public static PlanDao providePlanDao(PlusDatabase database) {
    // checkNotNullFromProvides turns a null PlanDao into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.providePlanDao(database));
  }
}
