/*
 * Builds VnCallRepository instances from two Provider objects, one for the API service and one for
 * the ThreadManager. create wraps the two providers in a factory. get pulls a value from each
 * provider and passes both to newInstance, which calls the constructor.
 */
package com.priridex.search.data.repository;

import com.priridex.fabric.core.coroutines.ThreadManager;
import com.priridex.search.data.network.VnCallApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VnCallRepository_Factory implements Factory<VnCallRepository> {
  public final Provider<VnCallApiService> vnCallApiServiceProvider;

  public final Provider<ThreadManager> threadManagerProvider;

  public VnCallRepository_Factory(Provider<VnCallApiService> vnCallApiServiceProvider,
      Provider<ThreadManager> threadManagerProvider) {
    this.vnCallApiServiceProvider = vnCallApiServiceProvider;
    this.threadManagerProvider = threadManagerProvider;
  }

  @Override
  public final VnCallRepository get() {
    // Both providers are queried on every call, so each get returns a new repository. Whether the
    // repositories share their dependencies depends on what the providers return.
    return newInstance(vnCallApiServiceProvider.get(), threadManagerProvider.get());
  }

  public static VnCallRepository_Factory create(
      Provider<VnCallApiService> vnCallApiServiceProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new VnCallRepository_Factory(vnCallApiServiceProvider, threadManagerProvider);
  }

  public static VnCallRepository newInstance(VnCallApiService vnCallApiService,
      ThreadManager threadManager) {
    return new VnCallRepository(vnCallApiService, threadManager);
  }
}
