/*
 * Supplies an OkHttp interceptor, built as a ResponseInterceptor, from a header map, a
 * RemoteLogoutHelper and PreferenceUtils. get() reads one value from each stored provider and
 * passes them in that order to the static method. That order must match ResponseInterceptor's
 * constructor parameters. Each call creates a new interceptor.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.network.ResponseInterceptor;
import com.priridex.fabric.utils.RemoteLogoutHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  /**
   * The header map arrives from whatever binding supplies Map<String, String>. Nothing here reads
   * or changes it before it reaches the interceptor.
   */
  public final Provider<Map<String, String>> headersProvider;

  public final Provider<RemoteLogoutHelper> remoteLogoutHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(
      Provider<Map<String, String>> headersProvider,
      Provider<RemoteLogoutHelper> remoteLogoutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.headersProvider = headersProvider;
    this.remoteLogoutHelperProvider = remoteLogoutHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final Interceptor get() {
    return provideHeaderInterceptor(headersProvider.get(), remoteLogoutHelperProvider.get(), preferenceUtilsProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<Map<String, String>> headersProvider,
      Provider<RemoteLogoutHelper> remoteLogoutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(headersProvider, remoteLogoutHelperProvider, preferenceUtilsProvider);
  }

  public static Interceptor provideHeaderInterceptor(Map<String, String> headers,
      RemoteLogoutHelper remoteLogoutHelper, PreferenceUtils preferenceUtils) {
    // This is the same not-null check every provide method here uses. A constructor call never
    // yields null, so the check cannot fail on this path.
    return Preconditions.checkNotNullFromProvides(new ResponseInterceptor(headers, remoteLogoutHelper, preferenceUtils));
  }
}
