/*
 * Fills the three injected fields of SalesforceInAppMessagingActivity from providers held since
 * construction. injectMembers calls the link manager and preference manager providers right away.
 * It wraps the UI client provider in a Lazy instead, so the UI client is only requested when the
 * activity first calls get on it. Each static inject method assigns one field and can be called on
 * its own.
 */
package com.priridex.salesforce.in_app_messaging;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;
import com.salesforce.android.smi.ui.UIClient;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SalesforceInAppMessagingActivity_MembersInjector implements MembersInjector<SalesforceInAppMessagingActivity> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SalesforcePreferenceManager> preferenceManagerProvider;

  public final Provider<UIClient> uiClientProvider;

  public SalesforceInAppMessagingActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider,
      Provider<UIClient> uiClientProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.uiClientProvider = uiClientProvider;
  }

  /**
   * Same as the constructor. The providers are stored, not called, so nothing is created until
   * injectMembers runs.
   */
  public static MembersInjector<SalesforceInAppMessagingActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider,
      Provider<UIClient> uiClientProvider) {
    return new SalesforceInAppMessagingActivity_MembersInjector(internalLinkManagerProvider, preferenceManagerProvider, uiClientProvider);
  }

  @Override
  public final void injectMembers(SalesforceInAppMessagingActivity instance) {
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectSalesforcePreferenceManager(instance, preferenceManagerProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get, and returns the same
    // UIClient on every later get of that Lazy. Each injectMembers call makes a new Lazy.
    injectUiClient(instance, DoubleCheck.lazy(uiClientProvider));
  }

  /**
   * The annotation names the target field. The assignment below writes that field directly, so it
   * must stay non-private on the activity under this name.
   */
  @InjectedFieldSignature("com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity.internalLinkManager")
  public static void injectInternalLinkManager(SalesforceInAppMessagingActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity.salesforcePreferenceManager")
  public static void injectSalesforcePreferenceManager(SalesforceInAppMessagingActivity instance,
      SalesforcePreferenceManager salesforcePreferenceManager) {
    instance.salesforcePreferenceManager = salesforcePreferenceManager;
  }

  @InjectedFieldSignature("com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity.uiClient")
  public static void injectUiClient(SalesforceInAppMessagingActivity instance,
      Lazy<UIClient> uiClient) {
    instance.uiClient = uiClient;
  }
}
