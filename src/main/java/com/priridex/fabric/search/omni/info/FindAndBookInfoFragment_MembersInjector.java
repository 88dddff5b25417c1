/*
 * Fills the findAndBookInfoFactory field of a FindAndBookInfoFragment: injectMembers takes a value
 * from the provider given at construction and passes it to the static setter that assigns the
 * field.
 */
package com.priridex.fabric.search.omni.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FindAndBookInfoFragment_MembersInjector implements MembersInjector<FindAndBookInfoFragment> {
  public final Provider<FindAndBookInfoFactory> factoryProvider;

  public FindAndBookInfoFragment_MembersInjector(
      Provider<FindAndBookInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FindAndBookInfoFragment> create(
      Provider<FindAndBookInfoFactory> factoryProvider) {
    return new FindAndBookInfoFragment_MembersInjector(factoryProvider);}

  @Override
  public void injectMembers(FindAndBookInfoFragment instance) {
    // get() runs on each injection; whether fragments share one value is decided by the provider.
    injectFindAndBookInfoFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.search.omni.info.FindAndBookInfoFragment.findAndBookInfoFactory")
  public static void injectFindAndBookInfoFactory(FindAndBookInfoFragment instance,
      FindAndBookInfoFactory findAndBookInfoFactory) {
    // Assignment only; the static method can also be called directly with a ready value.
    instance.findAndBookInfoFactory = findAndBookInfoFactory;
  }
}
