/*
 * Supplies SalesforcePreferenceManager objects to the injection graph, built from one context
 * provider.
 */
package com.priridex.salesforce.preference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SalesforcePreferenceManager_Factory implements Factory<SalesforcePreferenceManager> {
  public final Provider<Context> contextProvider;

  public SalesforcePreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SalesforcePreferenceManager get() {
    // The scope metadata is empty, so each get() resolves the context again and returns a new
    // manager; any sharing has to come from the component that wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static SalesforcePreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new SalesforcePreferenceManager_Factory(contextProvider);
  }

  /**
   * Builds a manager directly from a context the caller already holds.
   */
  public static SalesforcePreferenceManager newInstance(Context context) {
    return new SalesforcePreferenceManager(context);
  }
}
