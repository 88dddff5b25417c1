/*
 * Supplies a PlanDao by resolving the PlusDatabase from its provider and passing it to
 * PlusDataModule.providePlanDao. A null result is rejected.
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
public final class PlusDataModule_ProvidePlanDaoFactory implements Factory<PlanDao> {
  /**
   * Asked for the database on every get(). This factory caches nothing itself.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvidePlanDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlanDao get() {
    return providePlanDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvidePlanDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvidePlanDaoFactory(databaseProvider);
  }

  public static PlanDao providePlanDao(PlusDatabase database) {
    // A null DAO from the module becomes a NullPointerException here, so injection sites always
    // get a non-null PlanDao.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.providePlanDao(database));
  }
}
