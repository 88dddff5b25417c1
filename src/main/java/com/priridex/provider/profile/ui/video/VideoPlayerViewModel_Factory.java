/*
 * Builds VideoPlayerViewModel instances from eight Providers. get first constructs the model with
 * five constructor dependencies through newInstance, then sets the remaining three fields with
 * VideoPlayerViewModel_MembersInjector's static setters. Every get call asks each provider again
 * and returns a new view model. The QualifierMetadata marks the Context dependency as the
 * ApplicationContext-qualified binding.
 */
package com.priridex.provider.profile.ui.video;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper;
import com.priridex.provider.profile.data.ProviderProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
   public final Provider<SavedStateHandle> savedStateHandleProvider;
   // Supplies the ApplicationContext-qualified Context named in the class's qualifier metadata.
   public final Provider<Context> contextProvider;
   public final Provider<ProviderProfileRepository> profileRepositoryProvider;
   public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;
   public final Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider;
   // This provider and the two after it feed field injection after construction rather than the
   // constructor.
   public final Provider<Retrofit> retrofitProvider;
   public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;
   public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

   // Only stores the providers; none of them is called until get runs.
   public VideoPlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider, Provider<ProviderProfileRepository> profileRepositoryProvider, Provider<SearchTrackingRepository> searchTrackingRepositoryProvider, Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider, Provider<Retrofit> retrofitProvider, Provider<HomeAttributionRepository> homeAttributionRepositoryProvider, Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.contextProvider = contextProvider;
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
      this.spotlightPhoneCallHelperProvider = spotlightPhoneCallHelperProvider;
      this.retrofitProvider = retrofitProvider;
      this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
      this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
   }

   @Override
   public final VideoPlayerViewModel get() {
      // Constructor arguments are resolved in parameter order before any field is set.
      VideoPlayerViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.contextProvider.get(), this.profileRepositoryProvider.get(), this.searchTrackingRepositoryProvider.get(), this.spotlightPhoneCallHelperProvider.get());
      // Field injection happens after the constructor returns, so constructor code that read
      // retrofit, homeAttributionRepository or bookTrackerRepository would find them null.
      VideoPlayerViewModel_MembersInjector.injectRetrofit(instance, this.retrofitProvider.get());
      VideoPlayerViewModel_MembersInjector.injectHomeAttributionRepository(instance, this.homeAttributionRepositoryProvider.get());
      VideoPlayerViewModel_MembersInjector.injectBookTrackerRepository(instance, this.bookTrackerRepositoryProvider.get());
      return instance;
   }

   // Static entry point with the same eight providers as the constructor.
   public static VideoPlayerViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider, Provider<ProviderProfileRepository> profileRepositoryProvider, Provider<SearchTrackingRepository> searchTrackingRepositoryProvider, Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider, Provider<Retrofit> retrofitProvider, Provider<HomeAttributionRepository> homeAttributionRepositoryProvider, Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
      return new VideoPlayerViewModel_Factory(savedStateHandleProvider, contextProvider, profileRepositoryProvider, searchTrackingRepositoryProvider, spotlightPhoneCallHelperProvider, retrofitProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
   }

   // Takes already resolved values and does no field injection; a caller using it alone must set
   // the three injected fields itself, for example with the members injector's setters.
   public static VideoPlayerViewModel newInstance(SavedStateHandle savedStateHandle, Context context, ProviderProfileRepository profileRepository, SearchTrackingRepository searchTrackingRepository, SpotlightPhoneCallHelper spotlightPhoneCallHelper) {
      return new VideoPlayerViewModel(savedStateHandle, context, profileRepository, searchTrackingRepository, spotlightPhoneCallHelper);
   }
}
