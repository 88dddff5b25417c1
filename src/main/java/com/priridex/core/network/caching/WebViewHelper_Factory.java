/*
 * Produces WebViewHelper instances from three providers: an application Context (per the qualifier
 * metadata), a WebViewService and a CacheManager. get() pulls one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor. create only
 * stores the providers, so nothing is fetched until get() runs.
 */
package com.priridex.core.network.caching;

import android.content.Context;

import com.priridex.fabric.core.network.caching.WebViewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class WebViewHelper_Factory implements Factory<WebViewHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<WebViewService> webViewServiceProvider;

  public final Provider<CacheManager> cacheManagerProvider;

  public WebViewHelper_Factory(Provider<Context> contextProvider,
      Provider<WebViewService> webViewServiceProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.contextProvider = contextProvider;
    this.webViewServiceProvider = webViewServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public final WebViewHelper get() {
    // Java evaluates arguments left to right, so the context provider runs first and the cache
    // manager provider runs last. An exception in one provider skips the providers after it.
    return newInstance(contextProvider.get(), webViewServiceProvider.get(), cacheManagerProvider.get());
  }

  public static WebViewHelper_Factory create(Provider<Context> contextProvider,
      Provider<WebViewService> webViewServiceProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new WebViewHelper_Factory(contextProvider, webViewServiceProvider, cacheManagerProvider);
  }

  /**
   * Takes ready-made values, so it can build a helper without going through any provider.
   */
  public static WebViewHelper newInstance(Context context, WebViewService webViewService,
      CacheManager cacheManager) {
    return new WebViewHelper(context, webViewService, cacheManager);
  }
}
