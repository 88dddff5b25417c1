/*
 * Dagger factory for ErrorViewModel: get() reads a Context from the injected provider and passes
 * it to newInstance, so every call builds a new ErrorViewModel instead of reusing one.
 */
package com.priridex.fabric.module.order.location.places;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  // Supplies the application-qualified Context and is queried anew on each get().
  public final Provider<Context> contextProvider;

  public ErrorViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ErrorViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<Context> contextProvider) {
    return new ErrorViewModel_Factory(contextProvider);
  }

  public static ErrorViewModel newInstance(Context context) {
    return new ErrorViewModel(context);
  }
}
