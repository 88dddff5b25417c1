/*
 * Creates ReviewRepository objects for Dagger from three providers: the Application, the
 * ReviewService and a BaseSchedulerProvider. get() resolves each provider in constructor argument
 * order and delegates to newInstance, which only calls the constructor. The factory keeps no
 * instance of its own, so each get() builds a new repository.
 */
package com.priridex.fabric.doctorreview.repository;

import android.app.Application;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  public final Provider<Application> applicationProvider;

  public final Provider<ReviewService> reviewServiceProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ReviewRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<ReviewService> reviewServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.reviewServiceProvider = reviewServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReviewRepository get() {
    // Providers are queried at call time, not when the factory is built, so whatever they return
    // at that moment goes into the new repository.
    return newInstance(applicationProvider.get(), reviewServiceProvider.get(), schedulerProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReviewService> reviewServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ReviewRepository_Factory(applicationProvider, reviewServiceProvider, schedulerProvider);
  }

  public static ReviewRepository newInstance(Application application,
      ReviewService reviewService, BaseSchedulerProvider schedulerProvider) {
    return new ReviewRepository(application, reviewService, schedulerProvider);
  }
}
