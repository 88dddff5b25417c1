/*
 * Dagger members injector for NewCitySelectionActivity. It holds a provider of
 * InternalLinkManager, and on each injectMembers call it gives the activity a Lazy wrapper around
 * that provider rather than an instance, so the manager is obtained only when the activity first
 * calls get.
 */
package com.priridex.fabric.misc;

import com.priridex.fabric.core.InternalLinkManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewCitySelectionActivity_MembersInjector implements MembersInjector<NewCitySelectionActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public NewCitySelectionActivity_MembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<NewCitySelectionActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new NewCitySelectionActivity_MembersInjector(internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(NewCitySelectionActivity instance) {
    // DoubleCheck.lazy calls the provider at most once per Lazy; a new Lazy is made on every
    // injection, so two injections never share one.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.misc.NewCitySelectionActivity.internalLinkManager")
  public static void injectInternalLinkManager(NewCitySelectionActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    // Writes the field directly, so the field must stay non-private.
    instance.internalLinkManager = internalLinkManager;
  }
}
