/*
 * Builds WebViewViewModel objects for Dagger from a single Resources provider: get() resolves the
 * provider on each call and passes the result to newInstance, which alone invokes the constructor.
 */
package com.zenvania.droid.plus.common.view.common;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  public final Provider<Resources> resourcesProvider;

  public WebViewViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final WebViewViewModel get() {
    // No instance is kept, so each call returns a new view model even when the provider hands back
    // the same Resources.
    return newInstance(resourcesProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new WebViewViewModel_Factory(resourcesProvider);
  }

  public static WebViewViewModel newInstance(Resources resources) {
    return new WebViewViewModel(resources);
  }
}
