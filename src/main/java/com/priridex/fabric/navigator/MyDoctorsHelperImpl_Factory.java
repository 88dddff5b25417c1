/*
 * Dagger factory that supplies MyDoctorsHelperImpl instances: create wraps a MyDoctorRepository
 * provider, and each get asks that provider for a repository and hands it to newInstance, which
 * constructs a new helper every time.
 */
package com.priridex.fabric.navigator;

import com.priridex.fabric.doctor.repository.MyDoctorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDoctorsHelperImpl_Factory implements Factory<MyDoctorsHelperImpl> {
  public final Provider<MyDoctorRepository> repositoryProvider;

  public MyDoctorsHelperImpl_Factory(Provider<MyDoctorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyDoctorsHelperImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyDoctorsHelperImpl_Factory create(
      Provider<MyDoctorRepository> repositoryProvider) {
    return new MyDoctorsHelperImpl_Factory(repositoryProvider);
  }

  /**
   * Builds a helper directly from a repository the caller already holds, skipping the provider.
   */
  public static MyDoctorsHelperImpl newInstance(MyDoctorRepository repository) {
    return new MyDoctorsHelperImpl(repository);
  }
}
