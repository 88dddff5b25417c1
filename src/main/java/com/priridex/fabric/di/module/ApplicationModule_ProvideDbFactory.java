/*
 * Opens the app's Room database, PriridexDatabase, from the application Context. get resolves the
 * Context and calls provideDb. provideDb runs Room.databaseBuilder and then build, setting no
 * migrations, callbacks or other builder options.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import androidx.room.Room;

import com.priridex.fabric.module.order.database.PriridexDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here: get builds a new database object every time it runs.
 * One shared instance therefore exists only if the component caches this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideDbFactory implements Factory<PriridexDatabase> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriridexDatabase get() {
    return provideDb(contextProvider.get());
  }

  public static ApplicationModule_ProvideDbFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDbFactory(contextProvider);
  }

  public static PriridexDatabase provideDb(Context context) {
    // "priridex.db" is the on-disk file name. Changing it opens a different, empty database.
    return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(context,PriridexDatabase.class,"priridex.db")
                .build());
  }
}
