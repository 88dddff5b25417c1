/*
 * Sets the internalLinkManager field of a ConsultationOptionActivity from a held Provider.
 * injectMembers wraps the provider with DoubleCheck.lazy, so the activity gets a Lazy that calls
 * the provider only on its first get() and returns that same value afterward. The static
 * injectInternalLinkManager writes the field directly and accepts any Lazy.
 */
package com.priridex.home.view;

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
public final class ConsultationOptionActivity_MembersInjector implements MembersInjector<ConsultationOptionActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public ConsultationOptionActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<ConsultationOptionActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new ConsultationOptionActivity_MembersInjector(internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(ConsultationOptionActivity instance) {
    // A new Lazy is built on every injectMembers call, so two activity instances never share a
    // memoized link manager through this wrapper.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.home.view.ConsultationOptionActivity.internalLinkManager")
  public static void injectInternalLinkManager(ConsultationOptionActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
