/*
 * Dagger-generated Factory for FireBaseUtils, whose only constructor argument is the application
 * Context. get() reads contextProvider on each call and constructs a new FireBaseUtils, since no
 * scope is recorded.
 */
package com.priridex.fabric.core.utils;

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
public final class FireBaseUtils_Factory implements Factory<FireBaseUtils> {
  public final Provider<Context> contextProvider;

  public FireBaseUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FireBaseUtils get() {
    return newInstance(contextProvider.get());
  }

  public static FireBaseUtils_Factory create(Provider<Context> contextProvider) {
    return new FireBaseUtils_Factory(contextProvider);
  }

  // Called by get(); it can also be used directly when the Context is already at hand.
  public static FireBaseUtils newInstance(Context context) {
    return new FireBaseUtils(context);
  }
}
