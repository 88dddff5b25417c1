/*
 * Fills the gallery activity's two injected fields, the analytics manager and the accounts
 * repository. injectMembers takes one value from each stored provider and passes it to the
 * matching static setter. Each setter writes the field directly and can also be called on its own.
 * The activity needs the analytics manager for PermissionUtils and the repository for download
 * headers.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseGalleryActivity_MembersInjector implements MembersInjector<FirebaseGalleryActivity> {
  /**
   * Supplies the value for the field named firebaseAnalyticsManager; the differing names matter
   * only here.
   */
  public final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public FirebaseGalleryActivity_MembersInjector(
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<FirebaseGalleryActivity> create(
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new FirebaseGalleryActivity_MembersInjector(analyticsManagerProvider, accountsRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseGalleryActivity instance) {
    // The two providers are read one after the other, analytics first. The activity uses neither
    // field until onCreate builds PermissionUtils and a download runs.
    injectFirebaseAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.FirebaseGalleryActivity.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(FirebaseGalleryActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.FirebaseGalleryActivity.accountsRepository")
  public static void injectAccountsRepository(FirebaseGalleryActivity instance,
      AccountsRepository accountsRepository) {
    // The field must stay non-private, since it is written directly from this package.
    instance.accountsRepository = accountsRepository;
  }
}
