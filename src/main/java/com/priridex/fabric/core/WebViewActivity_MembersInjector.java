/*
 * Fills the five @Inject fields of WebViewActivity from providers. injectMembers calls get once on
 * each provider and assigns the result through a static method for that field. The providers
 * arrive through create or the constructor and are kept for the injector's lifetime, so each
 * injectMembers call asks them again. Whether that yields a new or a shared instance is up to the
 * provider. The static methods can also set a single field directly.
 */
package com.priridex.fabric.core;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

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
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  // One provider per injected field, matching the parameters of create and the constructor in name
  // and order.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<IFabricTokenValidator> fabricTokenValidatorProvider;

  public final Provider<IPlusRepository> iPlusRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public WebViewActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IFabricTokenValidator> fabricTokenValidatorProvider,
      Provider<IPlusRepository> iPlusRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fabricTokenValidatorProvider = fabricTokenValidatorProvider;
    this.iPlusRepositoryProvider = iPlusRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<WebViewActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IFabricTokenValidator> fabricTokenValidatorProvider,
      Provider<IPlusRepository> iPlusRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new WebViewActivity_MembersInjector(preferenceUtilsProvider, firebaseAnalyticsManagerProvider, fabricTokenValidatorProvider, iPlusRepositoryProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Assigns the fields in declaration order, taking one value from each provider per call.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectMFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectFabricTokenValidator(instance, fabricTokenValidatorProvider.get());
    injectIPlusRepository(instance, iPlusRepositoryProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  // The annotation names the field this method writes, as the fully qualified class followed by
  // the field name.
  @InjectedFieldSignature("com.priridex.fabric.core.WebViewActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(WebViewActivity instance,
      PreferenceUtils mPreferenceUtils) {
    // A plain assignment to the public field with no null check, so a null from the provider
    // leaves the field null.
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.core.WebViewActivity.mFirebaseAnalyticsManager")
  public static void injectMFirebaseAnalyticsManager(WebViewActivity instance,
      FirebaseAnalyticsManager mFirebaseAnalyticsManager) {
    instance.mFirebaseAnalyticsManager = mFirebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.core.WebViewActivity.fabricTokenValidator")
  public static void injectFabricTokenValidator(WebViewActivity instance,
      IFabricTokenValidator fabricTokenValidator) {
    instance.fabricTokenValidator = fabricTokenValidator;
  }

  @InjectedFieldSignature("com.priridex.fabric.core.WebViewActivity.iPlusRepository")
  public static void injectIPlusRepository(WebViewActivity instance,
      IPlusRepository iPlusRepository) {
    instance.iPlusRepository = iPlusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.core.WebViewActivity.internalLinkManager")
  public static void injectInternalLinkManager(WebViewActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
