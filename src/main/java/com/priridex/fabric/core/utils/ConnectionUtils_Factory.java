/*
 * Dagger factory for ConnectionUtils: get() takes a Context from the stored provider and passes it
 * to the ConnectionUtils constructor, so each call builds a new instance. The static create() and
 * newInstance() expose the same two steps without needing an existing factory.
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
public final class ConnectionUtils_Factory implements Factory<ConnectionUtils> {
  // Supplies the Context marked by the application-context qualifier recorded above.
  public final Provider<Context> contextProvider;

  public ConnectionUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionUtils_Factory create(Provider<Context> contextProvider) {
    return new ConnectionUtils_Factory(contextProvider);
  }

  public static ConnectionUtils newInstance(Context context) {
    return new ConnectionUtils(context);
  }
}
