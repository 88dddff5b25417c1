/*
 * Injects the view-model factory field of a BookPaymentSummaryActivity. The component builds this
 * injector with one provider, and injectMembers wraps that provider in a lazy handle, which the
 * static setter stores on the activity. No factory is created during injection.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookPaymentSummaryActivity_MembersInjector implements MembersInjector<BookPaymentSummaryActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookPaymentSummaryActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookPaymentSummaryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookPaymentSummaryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(BookPaymentSummaryActivity instance) {
    // DoubleCheck.lazy makes the first get() on this handle call the provider once, and every
    // later get() returns that same factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity.viewModelFactory")
  public static void injectViewModelFactory(BookPaymentSummaryActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
