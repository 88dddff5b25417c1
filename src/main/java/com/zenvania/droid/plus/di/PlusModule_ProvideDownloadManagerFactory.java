/*
 * Supplies a DownloadManager like the companion-based factory does, but delegates to the static
 * PlusModule.provideDownloadManager. Each get() reads an application Context from the provider and
 * returns a non-null DownloadManager.
 */
package com.zenvania.droid.plus.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlusModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  /**
   * Resolved again on each get(), so every call gets whatever Context the provider currently
   * returns.
   */
  public final Provider<Context> contextProvider;

  public PlusModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get());
  }

  public static PlusModule_ProvideDownloadManagerFactory create(Provider<Context> contextProvider) {
    return new PlusModule_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    // Throws if the module method returns null, instead of passing the null on to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(PlusModule.provideDownloadManager(context));
  }
}
