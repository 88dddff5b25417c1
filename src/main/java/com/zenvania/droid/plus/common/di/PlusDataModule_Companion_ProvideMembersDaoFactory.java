package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.MembersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies a MembersDao. No scope is recorded, so every get() calls the module method again and
 * this class holds nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_Companion_ProvideMembersDaoFactory implements Factory<MembersDao> {
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvideMembersDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final MembersDao get() {
    return provideMembersDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvideMembersDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvideMembersDaoFactory(databaseProvider);
  }

  /**
   * Takes a PlusDatabase that is already resolved. If the module returns null, this throws
   * NullPointerException rather than passing the null on.
   */
  public static MembersDao provideMembersDao(PlusDatabase database) {
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideMembersDao(database));
  }
}
