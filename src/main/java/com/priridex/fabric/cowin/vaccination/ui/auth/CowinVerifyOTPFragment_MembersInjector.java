/*
 * Fills the firebaseAnalyticsManager field of a CowinVerifyOTPFragment. injectMembers takes one
 * value from the provider and hands it to the static injectFirebaseAnalyticsManager, which assigns
 * the field directly. The field therefore has to stay non-private and keep the name written in the
 * InjectedFieldSignature string.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CowinVerifyOTPFragment_MembersInjector implements MembersInjector<CowinVerifyOTPFragment> {
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public CowinVerifyOTPFragment_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  public static MembersInjector<CowinVerifyOTPFragment> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new CowinVerifyOTPFragment_MembersInjector(firebaseAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(CowinVerifyOTPFragment instance) {
    // Calls the provider again on each injection, so whether the same manager comes back depends
    // on how it is bound.
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(CowinVerifyOTPFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // Overwrites any value already in the field, and a null argument is stored as it is.
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
