package com.priridex.fabric.home.todo.di;

import com.priridex.fabric.home.todo.data.remote.TodoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TodoModule_Companion_ProvideTodoServiceFactory implements Factory<TodoApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public TodoModule_Companion_ProvideTodoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final TodoApiService get() {
    return provideTodoService(retrofitProvider.get());
  }

  public static TodoModule_Companion_ProvideTodoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TodoModule_Companion_ProvideTodoServiceFactory(retrofitProvider);
  }

  public static TodoApiService provideTodoService(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(TodoModule.Companion.provideTodoService(retrofit));
  }
}
