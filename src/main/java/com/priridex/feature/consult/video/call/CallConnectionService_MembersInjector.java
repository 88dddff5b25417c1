/*
 * Sets CallConnectionService's repository field from a VideoConsultRepository provider.
 * injectMembers wraps the provider in DoubleCheck.lazy, so the service holds a Lazy whose first
 * get() builds the repository and whose later get() calls return that same object.
 */
package com.priridex.feature.consult.video.call;

import com.priridex.feature.consult.video.data.VideoConsultRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallConnectionService_MembersInjector implements MembersInjector<CallConnectionService> {
  public final Provider<VideoConsultRepository> repositoryProvider;

  public CallConnectionService_MembersInjector(
      Provider<VideoConsultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CallConnectionService> create(
      Provider<VideoConsultRepository> repositoryProvider) {
    return new CallConnectionService_MembersInjector(repositoryProvider);
  }

  @Override
  public final void injectMembers(CallConnectionService instance) {
    // Each call makes a new Lazy, so the caching is per service instance, and nothing is fetched
    // until the service first calls get().
    injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
  }

  @InjectedFieldSignature("com.priridex.feature.consult.video.call.CallConnectionService.repository")
  public static void injectRepository(CallConnectionService instance,
      Lazy<VideoConsultRepository> repository) {
    // Assigns the field directly, so the repository field in CallConnectionService must be
    // reachable from this package.
    instance.repository = repository;
  }
}
