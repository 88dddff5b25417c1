/*
 * Supplies the doctor-package FeedbackService through an AppointmentDetailsModule instance. get
 * fetches Retrofit from the provider and passes it to the module's provideFeedbackService. The
 * module object given to create serves every call, and the result is null-checked before it is
 * returned.
 */
package com.priridex.fabric.di.module.findandbook;

import com.priridex.fabric.doctor.FeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This FeedbackService is the type in com.priridex.fabric.doctor, not the one in
 * doctor.feedback.utils, so the two bindings are different keys.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppointmentDetailsModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  public final AppointmentDetailsModule module;

  /**
   * Queried once per get call, so Retrofit is not resolved until a FeedbackService is first
   * requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AppointmentDetailsModule_ProvideFeedbackServiceFactory(AppointmentDetailsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final FeedbackService get() {
    return provideFeedbackService(module, retrofitProvider.get());
  }

  public static AppointmentDetailsModule_ProvideFeedbackServiceFactory create(
      AppointmentDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new AppointmentDetailsModule_ProvideFeedbackServiceFactory(module, retrofitProvider);
  }

  public static FeedbackService provideFeedbackService(AppointmentDetailsModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here, so callers never
    // see a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackService(retrofit));
  }
}
