package com.priridex.fabric.home.todo.data.repository;

import com.priridex.fabric.home.todo.data.remote.TodoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodoRepository_Factory implements Factory<TodoRepository> {
  public final Provider<TodoRemoteDataSource> remoteDataSourceProvider;

  public TodoRepository_Factory(Provider<TodoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final TodoRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Static entry point that builds a factory around an existing provider; it stores the provider
   * without calling it, so no data source is created until get runs.
   */
  public static TodoRepository_Factory create(
      Provider<TodoRemoteDataSource> remoteDataSourceProvider) {
    return new TodoRepository_Factory(remoteDataSourceProvider);
  }

  public static TodoRepository newInstance(TodoRemoteDataSource remoteDataSource) {
    return new TodoRepository(remoteDataSource);
  }
}
