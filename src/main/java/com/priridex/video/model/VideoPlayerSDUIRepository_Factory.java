/*
 * Builds VideoPlayerSDUIRepository objects for Dagger. The factory keeps one provider per
 * constructor argument. Each get() call draws a value from both providers and passes them to the
 * constructor through newInstance. create and newInstance are static, so callers can build the
 * factory, or the repository itself, without an existing factory.
 */
package com.priridex.video.model;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.video.model.network.VideoPlayerSDUIApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerSDUIRepository_Factory implements Factory<VideoPlayerSDUIRepository> {
  private final Provider<VideoPlayerSDUIApi> videoPlayerSDUIApiProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public VideoPlayerSDUIRepository_Factory(
      Provider<VideoPlayerSDUIApi> videoPlayerSDUIApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.videoPlayerSDUIApiProvider = videoPlayerSDUIApiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public VideoPlayerSDUIRepository get() {
    // Values are taken in constructor-argument order, API first. Whether each value is new or
    // shared depends on the providers, not on this factory.
    return newInstance(videoPlayerSDUIApiProvider.get(), accountsRepositoryProvider.get());
  }

  public static VideoPlayerSDUIRepository_Factory create(
      Provider<VideoPlayerSDUIApi> videoPlayerSDUIApiProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new VideoPlayerSDUIRepository_Factory(videoPlayerSDUIApiProvider, accountsRepositoryProvider);
  }

  /**
   * A plain constructor call with no checks, so null arguments reach the repository unchanged.
   */
  public static VideoPlayerSDUIRepository newInstance(VideoPlayerSDUIApi videoPlayerSDUIApi,
      AccountsRepository accountsRepository) {
    return new VideoPlayerSDUIRepository(videoPlayerSDUIApi, accountsRepository);
  }
}
