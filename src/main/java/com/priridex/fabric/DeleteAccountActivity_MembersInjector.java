/*
 * Sets DeleteAccountActivity's remoteLogoutHelper field from a Dagger provider. create wraps the
 * provider, and injectMembers calls get() once per injection. Each activity therefore receives
 * whatever instance the binding yields for that call, whether shared or new. The static
 * injectRemoteLogoutHelper also lets the field be assigned a given value directly.
 */
package com.priridex.fabric;

import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  public final Provider<IRemoteLogoutHelper> remoteLogoutHelperProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<IRemoteLogoutHelper> remoteLogoutHelperProvider) {
    this.remoteLogoutHelperProvider = remoteLogoutHelperProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<IRemoteLogoutHelper> remoteLogoutHelperProvider) {
    return new DeleteAccountActivity_MembersInjector(remoteLogoutHelperProvider);
  }

  @Override
  public final void injectMembers(DeleteAccountActivity instance) {
    // Resolved eagerly, so an error while building the helper appears during injection.
    injectRemoteLogoutHelper(instance, remoteLogoutHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.DeleteAccountActivity.remoteLogoutHelper")
  public static void injectRemoteLogoutHelper(DeleteAccountActivity instance,
      IRemoteLogoutHelper remoteLogoutHelper) {
    // Direct field write; the activity must keep remoteLogoutHelper non-private and visible from
    // this package.
    instance.remoteLogoutHelper = remoteLogoutHelper;
  }
}
