/*
 * Creates ErrorViewModel objects from a Context supplied by an @ApplicationContext-qualified
 * provider. Each get() reads the context and calls newInstance, which invokes the constructor, so
 * every call yields a separate view model with its own observable fields.
 */
package com.priridex.fabric.module.order.flow;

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
    "rawtypes"
})
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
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

  // Builds one directly from a Context, skipping the provider.
  public static ErrorViewModel newInstance(Context context) {
    return new ErrorViewModel(context);
  }
}
