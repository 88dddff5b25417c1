/*
 * Sets VideoPlayerViewModel's retrofit, homeAttributionRepository and bookTrackerRepository
 * fields. It serves two callers: injectMembers pulls a value from each Provider and writes all
 * three in order, while VideoPlayerViewModel_Factory calls the static setters directly with values
 * from its own providers. Each setter writes its field as given, with no null check, and replaces
 * any earlier value.
 */
package com.priridex.provider.profile.ui.video;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Lists javax.inject.Named because the retrofit field takes a named binding.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VideoPlayerViewModel_MembersInjector implements MembersInjector<VideoPlayerViewModel> {
   public final Provider<Retrofit> retrofitProvider;
   public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;
   public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

   /**
    * Only stores the providers; values are fetched when injectMembers runs.
    */
   public VideoPlayerViewModel_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<HomeAttributionRepository> homeAttributionRepositoryProvider, Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
      this.retrofitProvider = retrofitProvider;
      this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
      this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
   }

   public static MembersInjector<VideoPlayerViewModel> create(Provider<Retrofit> retrofitProvider, Provider<HomeAttributionRepository> homeAttributionRepositoryProvider, Provider<BookTrackerRepository> bookTrackerRepositoryProvider) {
      return new VideoPlayerViewModel_MembersInjector(retrofitProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider);
   }

   @Override
   public final void injectMembers(VideoPlayerViewModel instance) {
      // Each injectMembers call asks all three providers again, so injecting the same instance
      // twice replaces the earlier values.
      injectRetrofit(instance, this.retrofitProvider.get());
      injectHomeAttributionRepository(instance, this.homeAttributionRepositoryProvider.get());
      injectBookTrackerRepository(instance, this.bookTrackerRepositoryProvider.get());
   }

   /**
    * The name selects which Retrofit binding fills this field; if no binding carries this exact
    * name, Dagger reports a missing binding.
    */
   @Named("client_base_health_api")
   @InjectedFieldSignature("com.priridex.provider.profile.ui.video.VideoPlayerViewModel.retrofit")
   public static void injectRetrofit(VideoPlayerViewModel instance, Retrofit retrofit) {
      // Direct field write, so the field must be visible from this package and cannot be private.
      instance.retrofit = retrofit;
   }

   @InjectedFieldSignature("com.priridex.provider.profile.ui.video.VideoPlayerViewModel.homeAttributionRepository")
   public static void injectHomeAttributionRepository(VideoPlayerViewModel instance, HomeAttributionRepository homeAttributionRepository) {
      instance.homeAttributionRepository = homeAttributionRepository;
   }

   @InjectedFieldSignature("com.priridex.provider.profile.ui.video.VideoPlayerViewModel.bookTrackerRepository")
   public static void injectBookTrackerRepository(VideoPlayerViewModel instance, BookTrackerRepository bookTrackerRepository) {
      instance.bookTrackerRepository = bookTrackerRepository;
   }
}
