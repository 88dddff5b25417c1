/*
 * Exposes the application Context's ContentResolver as an injectable binding. get resolves the
 * Context on each call and returns whatever getContentResolver yields, so no resolver is built
 * here. checkNotNullFromProvides throws a NullPointerException instead of injecting null.
 */
package com.priridex.fabric.di.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each injection calls getContentResolver again instead of reusing a stored result.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ApplicationModule_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(context.getContentResolver());
  }
}
