/*
 * Dagger factory that supplies the health drive AsyncTaskLoader. Each get() takes a Context from
 * contextProvider and passes it to the module's proivdeHealthDriveLoader method. The static helper
 * wraps that call so a null loader from the module fails at once instead of being injected.
 */
package com.priridex.fabric.phr.di;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.priridex.fabric.core.model.HealthDriveRecordLists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PhrModule_ProivdeHealthDriveLoaderFactory implements Factory<AsyncTaskLoader<HealthDriveRecordLists>> {
  public final PhrModule module;

  public final Provider<Context> contextProvider;

  public PhrModule_ProivdeHealthDriveLoaderFactory(PhrModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AsyncTaskLoader<HealthDriveRecordLists> get() {
    // A new loader is requested on every call; this factory caches nothing.
    return proivdeHealthDriveLoader(module, contextProvider.get());
  }

  public static PhrModule_ProivdeHealthDriveLoaderFactory create(PhrModule module,
      Provider<Context> contextProvider) {
    return new PhrModule_ProivdeHealthDriveLoaderFactory(module, contextProvider);
  }

  public static AsyncTaskLoader<HealthDriveRecordLists> proivdeHealthDriveLoader(
      PhrModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.proivdeHealthDriveLoader(context));
  }
}
