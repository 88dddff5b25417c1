/*
 * Builds AppLifeCycleObserver objects from an application-context provider. Each get call fetches
 * a context and hands it to newInstance, which just calls the constructor, so nothing is cached
 * here.
 */
package com.priridex.fabric;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope entry means this factory adds no scoping. The qualifier entry marks the Context
 * dependency as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLifeCycleObserver_Factory implements Factory<AppLifeCycleObserver> {
  public final Provider<Context> contextProvider;

  public AppLifeCycleObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifeCycleObserver get() {
    return newInstance(contextProvider.get());
  }

  public static AppLifeCycleObserver_Factory create(Provider<Context> contextProvider) {
    return new AppLifeCycleObserver_Factory(contextProvider);
  }

  public static AppLifeCycleObserver newInstance(Context context) {
    return new AppLifeCycleObserver(context);
  }
}
