/*
 * Produces a DoctorInfoDao on demand: get() fetches a PlusDatabase from its provider and hands it
 * to PlusDataModule.Companion.provideDoctorInfoDao. The result goes through a null check before it
 * is returned. The factory holds no state besides that one provider.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_Companion_ProvideDoctorInfoDaoFactory implements Factory<DoctorInfoDao> {
  /**
   * The database is resolved on each get() call rather than stored, so the provider decides
   * whether repeated calls share one database.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvideDoctorInfoDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final DoctorInfoDao get() {
    return provideDoctorInfoDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvideDoctorInfoDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvideDoctorInfoDaoFactory(databaseProvider);
  }

  public static DoctorInfoDao provideDoctorInfoDao(PlusDatabase database) {
    // A null from the module method becomes a NullPointerException here instead of being handed on
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideDoctorInfoDao(database));
  }
}
