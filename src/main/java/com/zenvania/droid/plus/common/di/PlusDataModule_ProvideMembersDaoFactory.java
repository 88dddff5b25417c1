/*
 * Supplies a MembersDao by taking the PlusDatabase from its provider and passing it to
 * PlusDataModule.provideMembersDao. Both get() and the static method go through the same non-null
 * check.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.MembersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_ProvideMembersDaoFactory implements Factory<MembersDao> {
  /**
   * Resolved again on each get(). This class stores neither the database nor the DAO, so whether
   * instances are shared depends on the provider.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvideMembersDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MembersDao get() {
    return provideMembersDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvideMembersDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvideMembersDaoFactory(databaseProvider);
  }

  public static MembersDao provideMembersDao(PlusDatabase database) {
    // Throws a NullPointerException instead of returning null when the module gives back no DAO.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideMembersDao(database));
  }
}
