/*
 * Fills the three injectable fields of SendbirdGalleryActivity from providers. create and the
 * constructor only store the providers. injectMembers asks each provider for a value at call time
 * and passes it to a static setter that writes the field. The setters can also be called alone to
 * set one field.
 */
package com.priridex.fabric.consult.connect.sendbird;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.utils.MediaHelper;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendbirdGalleryActivity_MembersInjector implements MembersInjector<SendbirdGalleryActivity> {
  // Not called until injectMembers runs; whether each call yields the same object depends on how
  // this provider is scoped.
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<MediaHelper> mediaHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  // Stores the providers without calling any of them, so building the injector creates no
  // dependency.
  public SendbirdGalleryActivity_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MediaHelper> mediaHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.mediaHelperProvider = mediaHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  // Static factory that returns the injector through the MembersInjector interface; it forwards
  // its arguments in constructor order and checks none of them.
  public static MembersInjector<SendbirdGalleryActivity> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MediaHelper> mediaHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new SendbirdGalleryActivity_MembersInjector(firebaseAnalyticsManagerProvider, mediaHelperProvider, accountsRepositoryProvider);
  }

  @Override
  public void injectMembers(SendbirdGalleryActivity instance) {
    // Fields are written in the order analytics, media helper, accounts repository; if a provider
    // throws, the fields after it stay unset.
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectMediaHelper(instance, mediaHelperProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  // The annotation records the qualified name of the field this setter writes; the value is
  // assigned as given, with no null check, which also holds for the two setters below.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(SendbirdGalleryActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity.mediaHelper")
  public static void injectMediaHelper(SendbirdGalleryActivity instance, MediaHelper mediaHelper) {
    instance.mediaHelper = mediaHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity.accountsRepository")
  public static void injectAccountsRepository(SendbirdGalleryActivity instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
