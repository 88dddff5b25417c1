/*
 * Supplies a DownloadManager to Dagger. On each get() call it reads an application Context from
 * the injected provider and passes it to the companion object's provideDownloadManager, and a null
 * result is rejected.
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
public final class PlusModule_Companion_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  /**
   * Provider for the Context that carries the application-context qualifier; it is read again on
   * every get(), and this factory keeps no DownloadManager of its own.
   */
  public final Provider<Context> contextProvider;

  public PlusModule_Companion_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get());
  }

  public static PlusModule_Companion_ProvideDownloadManagerFactory create(
      Provider<Context> contextProvider) {
    return new PlusModule_Companion_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of get()
    // never receives a null DownloadManager.
    return Preconditions.checkNotNullFromProvides(PlusModule.Companion.provideDownloadManager(context));
  }
}
