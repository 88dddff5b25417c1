package com.priridex.fabric.home.todo.viewmodel;

import android.app.Application;

import com.priridex.fabric.home.todo.data.repository.TodoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodoHomeViewModel_Factory implements Factory<TodoHomeViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<TodoRepository> repositoryProvider;

  public TodoHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TodoRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final TodoHomeViewModel get() {
    // The Application provider resolves before the repository provider. If either throws, no view
    // model is constructed.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static TodoHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TodoRepository> repositoryProvider) {
    return new TodoHomeViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Direct construction from resolved values. Unlike the provides-method factories, no null check
   * is applied here.
   */
  public static TodoHomeViewModel newInstance(Application application, TodoRepository repository) {
    return new TodoHomeViewModel(application, repository);
  }
}
