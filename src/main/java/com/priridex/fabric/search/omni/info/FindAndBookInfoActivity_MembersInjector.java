/*
 * Fills the findAndBookInfoFactory field of a FindAndBookInfoActivity from a Dagger Provider:
 * injectMembers asks the provider for a value and hands it to the static setter, which only
 * assigns the field.
 */
package com.priridex.fabric.search.omni.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FindAndBookInfoActivity_MembersInjector implements MembersInjector<FindAndBookInfoActivity> {
  public final Provider<FindAndBookInfoFactory> factoryProvider;

  public FindAndBookInfoActivity_MembersInjector(Provider<FindAndBookInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FindAndBookInfoActivity> create(
      Provider<FindAndBookInfoFactory> factoryProvider) {
    return new FindAndBookInfoActivity_MembersInjector(factoryProvider);}

  @Override
  public void injectMembers(FindAndBookInfoActivity instance) {
    // Calls get() on every injection, so whether activities share one factory depends on the
    // provider's binding, not on this class.
    injectFindAndBookInfoFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.info.FindAndBookInfoActivity.findAndBookInfoFactory")
  public static void injectFindAndBookInfoFactory(FindAndBookInfoActivity instance,
      FindAndBookInfoFactory findAndBookInfoFactory) {
    // Plain field assignment; the static form lets the field be set without an injector object.
    instance.findAndBookInfoFactory = findAndBookInfoFactory;
  }
}
