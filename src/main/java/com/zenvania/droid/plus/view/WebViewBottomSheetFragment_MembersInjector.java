/*
 * Writes five dependencies into a WebViewBottomSheetFragment: a web view handler, an analytics
 * manager, a token validator, preference utilities and an internal link manager. injectMembers
 * resolves each provider eagerly, with no Lazy wrapping, and passes the value to a static setter
 * that assigns the matching field. The static setters can also be called one at a time to set a
 * single field without resolving the others.
 */
package com.zenvania.droid.plus.view;

import com.priridex.fabric.controller.ui.webview.CareWebViewHandler;
import com.priridex.fabric.core.InternalLinkManager;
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
public final class WebViewBottomSheetFragment_MembersInjector implements MembersInjector<WebViewBottomSheetFragment> {
  /**
   * Resolved on every injectMembers call; whether the same handler comes back each time depends on
   * the provider, not on this class.
   */
  public final Provider<CareWebViewHandler> careWebViewHandlerProvider;

  /**
   * Feeds the fragment's mFirebaseAnalyticsManager field.
   */
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Feeds the fragment's fabricTokenValidator field.
   */
  public final Provider<IFabricTokenValidator> fabricTokenValidatorProvider;

  /**
   * Feeds the fragment's mPreferenceUtils field.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Feeds the fragment's internalLinkManager field.
   */
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public WebViewBottomSheetFragment_MembersInjector(
      Provider<CareWebViewHandler> careWebViewHandlerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IFabricTokenValidator> fabricTokenValidatorProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.careWebViewHandlerProvider = careWebViewHandlerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fabricTokenValidatorProvider = fabricTokenValidatorProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  /**
   * Returns a new injector for the five providers; it holds only the provider references and
   * resolves nothing until injectMembers runs.
   */
  public static MembersInjector<WebViewBottomSheetFragment> create(
      Provider<CareWebViewHandler> careWebViewHandlerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IFabricTokenValidator> fabricTokenValidatorProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new WebViewBottomSheetFragment_MembersInjector(careWebViewHandlerProvider, firebaseAnalyticsManagerProvider, fabricTokenValidatorProvider, preferenceUtilsProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(WebViewBottomSheetFragment instance) {
    // Fields are assigned in this order, and each provider is resolved just before its own
    // assignment. If a provider throws, the fields before it are already set and the ones after it
    // stay untouched, so the fragment can be left partly injected.
    injectCareWebViewHandler(instance, careWebViewHandlerProvider.get());
    injectMFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectFabricTokenValidator(instance, fabricTokenValidatorProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  /**
   * Assigns the field directly, so careWebViewHandler must stay non-private and in this package;
   * nothing checks the argument for null.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.WebViewBottomSheetFragment.careWebViewHandler")
  public static void injectCareWebViewHandler(WebViewBottomSheetFragment instance,
      CareWebViewHandler careWebViewHandler) {
    instance.careWebViewHandler = careWebViewHandler;
  }

  /**
   * Direct assignment to mFirebaseAnalyticsManager; renaming that field or making it private
   * breaks this setter.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.WebViewBottomSheetFragment.mFirebaseAnalyticsManager")
  public static void injectMFirebaseAnalyticsManager(WebViewBottomSheetFragment instance,
      FirebaseAnalyticsManager mFirebaseAnalyticsManager) {
    instance.mFirebaseAnalyticsManager = mFirebaseAnalyticsManager;
  }

  /**
   * Direct assignment to fabricTokenValidator; renaming that field or making it private breaks
   * this setter.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.WebViewBottomSheetFragment.fabricTokenValidator")
  public static void injectFabricTokenValidator(WebViewBottomSheetFragment instance,
      IFabricTokenValidator fabricTokenValidator) {
    instance.fabricTokenValidator = fabricTokenValidator;
  }

  /**
   * Direct assignment to mPreferenceUtils; it is set after the token validator and before the link
   * manager when injectMembers runs.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.WebViewBottomSheetFragment.mPreferenceUtils")
  public static void injectMPreferenceUtils(WebViewBottomSheetFragment instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  /**
   * Last of the five assignments: when injectMembers returns normally, this field and all four
   * before it have been set.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.WebViewBottomSheetFragment.internalLinkManager")
  public static void injectInternalLinkManager(WebViewBottomSheetFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
