/*
 * Fills LogoutActivity's two injected fields, the logout helper and the Plus repository, from
 * providers held by this injector. injectMembers resolves each provider and writes the value
 * through a static setter. Those setters can also be called on their own to set just one field.
 */
package com.priridex.fabric.logout;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  public final Provider<LogoutHelper> logoutHelperProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public LogoutActivity_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new LogoutActivity_MembersInjector(logoutHelperProvider, plusRepositoryProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // Each call resolves its provider afresh. Nothing is cached here, so scoping is left to the
    // providers.
    injectMLogoutHelper(instance, logoutHelperProvider.get());
    injectMPlusRepository(instance, plusRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.logout.LogoutActivity.mLogoutHelper")
  public static void injectMLogoutHelper(LogoutActivity instance, LogoutHelper mLogoutHelper) {
    // A direct field write works because the target field is public.
    instance.mLogoutHelper = mLogoutHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.logout.LogoutActivity.mPlusRepository")
  public static void injectMPlusRepository(LogoutActivity instance,
      IPlusRepository mPlusRepository) {
    instance.mPlusRepository = mPlusRepository;
  }
}
