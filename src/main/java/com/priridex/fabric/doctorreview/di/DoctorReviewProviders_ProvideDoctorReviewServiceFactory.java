/*
 * Supplies a ReviewService to Dagger by taking a Retrofit instance from its provider and passing
 * it to DoctorReviewProviders.provideDoctorReviewService. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from that module method fails at injection
 * time instead of reaching the code that asked for the service.
 */
package com.priridex.fabric.doctorreview.di;

import com.priridex.fabric.doctorreview.repository.ReviewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorReviewProviders_ProvideDoctorReviewServiceFactory implements Factory<ReviewService> {
  public final Provider<Retrofit> retrofitProvider;

  public DoctorReviewProviders_ProvideDoctorReviewServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewService get() {
    return provideDoctorReviewService(retrofitProvider.get());
  }

  public static DoctorReviewProviders_ProvideDoctorReviewServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DoctorReviewProviders_ProvideDoctorReviewServiceFactory(retrofitProvider);
  }

  // Static path for callers that already hold a Retrofit; it applies the same null check as get().
  public static ReviewService provideDoctorReviewService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DoctorReviewProviders.provideDoctorReviewService(retrofit));
  }
}
