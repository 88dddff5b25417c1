/*
 * Field injector for SessionTimeoutFragment: it holds a PreferenceUtils provider, and
 * injectMembers fetches an instance and assigns it to the fragment's preferenceUtils field.
 */
package com.priridex.abdm.ui.session_timeout;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SessionTimeoutFragment_MembersInjector implements MembersInjector<SessionTimeoutFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SessionTimeoutFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<SessionTimeoutFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SessionTimeoutFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(SessionTimeoutFragment instance) {
    // Calls get() on each injection, so the scope of the PreferenceUtils binding decides whether
    // separate fragments share one instance.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment.preferenceUtils")
  public static void injectPreferenceUtils(SessionTimeoutFragment instance,
      PreferenceUtils preferenceUtils) {
    // Static so the field can be written directly without a provider; it assigns the value as
    // given, with no null check.
    instance.preferenceUtils = preferenceUtils;
  }
}
