/*
 * Builds CouponCodeHandler objects for Dagger from two providers, one for PreferenceUtils and one
 * for InternalLinkManager. create wraps the providers in a new factory. get pulls a value from
 * each provider and passes both to newInstance, which calls the two-argument constructor. Callers
 * that already hold both values can call newInstance directly and skip the providers.
 */
package com.priridex.provider.profile.utils;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponCodeHandler_Factory implements Factory<CouponCodeHandler> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public CouponCodeHandler_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  @Override
  public CouponCodeHandler get() {
    // Both providers are asked again on every call, so whether this handler shares its
    // PreferenceUtils and InternalLinkManager with other objects depends on how those providers
    // are scoped, not on this factory.
    return newInstance(preferenceUtilsProvider.get(), internalLinkManagerProvider.get());
  }

  public static CouponCodeHandler_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new CouponCodeHandler_Factory(preferenceUtilsProvider, internalLinkManagerProvider);
  }

  public static CouponCodeHandler newInstance(PreferenceUtils preferenceUtils,
      InternalLinkManager internalLinkManager) {
    return new CouponCodeHandler(preferenceUtils, internalLinkManager);
  }
}
