/*
 * Supplies a DoctorInfoDao by taking a PlusDatabase from its provider and passing it to
 * PlusDataModule.provideDoctorInfoDao. The result must not be null. get() and the static
 * provideDoctorInfoDao follow the same path, so code that already holds a database can call the
 * static method and skip the provider.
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
public final class PlusDataModule_ProvideDoctorInfoDaoFactory implements Factory<DoctorInfoDao> {
  /**
   * This provider is queried again on every get(). The class keeps no instance, so any reuse of
   * the DAO depends on what the provider and the module return.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvideDoctorInfoDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DoctorInfoDao get() {
    return provideDoctorInfoDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvideDoctorInfoDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvideDoctorInfoDaoFactory(databaseProvider);
  }

  public static DoctorInfoDao provideDoctorInfoDao(PlusDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideDoctorInfoDao(database));
  }
}
