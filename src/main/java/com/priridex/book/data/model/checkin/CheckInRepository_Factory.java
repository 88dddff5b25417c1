/*
 * Builds CheckInRepository instances for Dagger by taking an API service, preference utilities and
 * a thread manager from three providers and passing them to the repository constructor. get() asks
 * each provider for a value on every call, and the class keeps no cache, so whether repositories
 * or their dependencies are shared depends on the providers themselves.
 */
package com.priridex.book.data.model.checkin;

import com.priridex.book.data.network.BookApiService;
import com.priridex.fabric.core.coroutines.ThreadManager;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckInRepository_Factory implements Factory<CheckInRepository> {
  public final Provider<BookApiService> apiServiceProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ThreadManager> threadManagerProvider;

  public CheckInRepository_Factory(Provider<BookApiService> apiServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ThreadManager> threadManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.threadManagerProvider = threadManagerProvider;
  }

  @Override
  public CheckInRepository get() {
    // Providers are read in constructor-argument order, and a new repository is built on every
    // call.
    return newInstance(apiServiceProvider.get(), preferenceUtilsProvider.get(), threadManagerProvider.get());
  }

  public static CheckInRepository_Factory create(Provider<BookApiService> apiServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new CheckInRepository_Factory(apiServiceProvider, preferenceUtilsProvider, threadManagerProvider);
  }

  /**
   * Builds the repository straight from ready dependencies without providers; get() delegates
   * here.
   */
  public static CheckInRepository newInstance(BookApiService apiService,
      PreferenceUtils preferenceUtils, ThreadManager threadManager) {
    return new CheckInRepository(apiService, preferenceUtils, threadManager);
  }
}
