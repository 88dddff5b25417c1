package com.priridex.fabric.home.todo.di;

import android.content.Context;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.todo.data.remote.TodoApiService;
import com.priridex.fabric.home.todo.data.remote.TodoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TodoModule_ProvideTodoRemoteSourceFactory implements Factory<TodoRemoteDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<TodoApiService> apiServiceProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public TodoModule_ProvideTodoRemoteSourceFactory(Provider<Context> contextProvider,
      Provider<TodoApiService> apiServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final TodoRemoteDataSource get() {
    return provideTodoRemoteSource(contextProvider.get(), apiServiceProvider.get(), preferenceUtilsProvider.get());
  }

  public static TodoModule_ProvideTodoRemoteSourceFactory create(
      Provider<Context> contextProvider, Provider<TodoApiService> apiServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new TodoModule_ProvideTodoRemoteSourceFactory(contextProvider, apiServiceProvider, preferenceUtilsProvider);
  }

  public static TodoRemoteDataSource provideTodoRemoteSource(Context context,
      TodoApiService apiService, PreferenceUtils preferenceUtils) {
    // Wrapping the module call in checkNotNullFromProvides turns a null return into a
    // NullPointerException at provision time, rather than a later failure in a consumer.
    return Preconditions.checkNotNullFromProvides(TodoModule.provideTodoRemoteSource(context, apiService, preferenceUtils));
  }
}
