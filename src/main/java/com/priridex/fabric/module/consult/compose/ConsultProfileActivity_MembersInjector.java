/*
 * Fills the only injectable field of a ConsultProfileActivity, its internal link manager. The
 * provider is stored at construction and read once per injectMembers call. The value is written
 * through a static setter that other code can also call.
 */
package com.priridex.fabric.module.consult.compose;

import com.priridex.fabric.core.InternalLinkManager;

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
public final class ConsultProfileActivity_MembersInjector implements MembersInjector<ConsultProfileActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public ConsultProfileActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<ConsultProfileActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    // Only stores the provider, so the link manager is not created until injection.
    return new ConsultProfileActivity_MembersInjector(internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(ConsultProfileActivity instance) {
    // One provider call per injection. A new injection replaces the field's value.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.compose.ConsultProfileActivity.internalLinkManager")
  public static void injectInternalLinkManager(ConsultProfileActivity instance,
      InternalLinkManager internalLinkManager) {
    // Assigned without a null check, so a null argument leaves the field null.
    instance.internalLinkManager = internalLinkManager;
  }
}
