/*
 * Fills the webViewService and cacheManager fields of a ManifestDownloadService from two
 * providers. injectMembers pulls one instance from each provider, the web view service first, and
 * writes each through a static inject method that assigns the field directly, so both fields must
 * be visible within the package. create builds the injector from the same two providers, taken in
 * the same order.
 */
package com.priridex.core.network.caching;

import com.priridex.fabric.core.network.caching.WebViewService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ManifestDownloadService_MembersInjector implements MembersInjector<ManifestDownloadService> {
  public final Provider<WebViewService> webViewServiceProvider;

  public final Provider<CacheManager> cacheManagerProvider;

  public ManifestDownloadService_MembersInjector(
      Provider<WebViewService> webViewServiceProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.webViewServiceProvider = webViewServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<ManifestDownloadService> create(
      Provider<WebViewService> webViewServiceProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ManifestDownloadService_MembersInjector(webViewServiceProvider, cacheManagerProvider);
  }

  @Override
  public final void injectMembers(ManifestDownloadService instance) {
    // Both providers are asked afresh on each call. If the second provider throws, webViewService
    // has already been written while cacheManager keeps its old value.
    injectWebViewService(instance, webViewServiceProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.core.network.caching.ManifestDownloadService.webViewService")
  public static void injectWebViewService(ManifestDownloadService instance,
      WebViewService webViewService) {
    // Writes the field with no null check, so a null from the provider is stored as is.
    instance.webViewService = webViewService;
  }

  @InjectedFieldSignature("com.priridex.core.network.caching.ManifestDownloadService.cacheManager")
  public static void injectCacheManager(ManifestDownloadService instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
