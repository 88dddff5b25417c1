/*
 * Dagger factory for DownloadRepo. Each get() takes a DownloadClient from its provider and wraps
 * it in a new repo, so whether repos share a client depends on how that provider is scoped.
 * newInstance builds a repo directly from a given client.
 */
package com.priridex.fabric.core.network.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated factory for DownloadRepo.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DownloadRepo_Factory implements Factory<DownloadRepo> {
  public final Provider<DownloadClient> clientProvider;

  public DownloadRepo_Factory(Provider<DownloadClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final DownloadRepo get() {
    return newInstance(clientProvider.get());
  }

  public static DownloadRepo_Factory create(Provider<DownloadClient> clientProvider) {
    return new DownloadRepo_Factory(clientProvider);
  }

  public static DownloadRepo newInstance(DownloadClient client) {
    return new DownloadRepo(client);
  }
}
