/*
 * Supplies a Volley Plus RequestTickle built from the application context. get() takes a context
 * from the stored provider and passes it to VolleyTickle.newRequestTickle. The binding is
 * unscoped, so each get() makes a new tickle.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata ties the context parameter to Hilt's application-context binding, so the
 * tickle never holds an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideRequestTickleFactory implements Factory<RequestTickle> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideRequestTickleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final RequestTickle get() {
    return provideRequestTickle(contextProvider.get());
  }

  public static NetworkModule_ProvideRequestTickleFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRequestTickleFactory(contextProvider);
  }

  public static RequestTickle provideRequestTickle(Context context) {
    // The second argument to newRequestTickle is passed as null. The not-null check then throws if
    // the library returns no tickle.
    return Preconditions.checkNotNullFromProvides(VolleyTickle.newRequestTickle(context, null));
  }
}
