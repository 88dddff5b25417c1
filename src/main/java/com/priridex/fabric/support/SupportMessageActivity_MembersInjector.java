/*
 * Fills SupportMessageActivity.supportRepository: the class holds a Provider, and each
 * injectMembers call asks it for an instance and assigns the field.
 */
package com.priridex.fabric.support;

import com.priridex.fabric.support.network.SupportRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SupportMessageActivity_MembersInjector implements MembersInjector<SupportMessageActivity> {
  public final Provider<SupportRepository> supportRepositoryProvider;

  public SupportMessageActivity_MembersInjector(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  public static MembersInjector<SupportMessageActivity> create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportMessageActivity_MembersInjector(supportRepositoryProvider);
  }

  @Override
  public final void injectMembers(SupportMessageActivity instance) {
    // Calls get() once per injection; whether the same repository comes back depends on the
    // binding's scope.
    injectSupportRepository(instance, supportRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.support.SupportMessageActivity.supportRepository")
  public static void injectSupportRepository(SupportMessageActivity instance,
      SupportRepository supportRepository) {
    // Static, so the field can be set without an injector instance.
    instance.supportRepository = supportRepository;
  }
}
