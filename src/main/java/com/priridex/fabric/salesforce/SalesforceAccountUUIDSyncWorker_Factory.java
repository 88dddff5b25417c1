/*
 * Builds account UUID sync workers by combining the caller's context and worker parameters with a
 * use case taken from an injected provider. get is the per-worker entry point, and newInstance is
 * the single place that calls the worker constructor.
 */
package com.priridex.fabric.salesforce;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.priridex.fabric.home.todo.salesforce.SalesforceAccountUUIDSyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceAccountUUIDSyncWorker_Factory {
  public final Provider<SalesforceAccountUUIDSyncUseCase> useCaseProvider;

  public SalesforceAccountUUIDSyncWorker_Factory(
      Provider<SalesforceAccountUUIDSyncUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Calls useCaseProvider.get() once per worker, so whether workers share one use case depends on
   * how that provider is scoped.
   */
  public final SalesforceAccountUUIDSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, useCaseProvider.get());
  }

  public static SalesforceAccountUUIDSyncWorker_Factory create(
      Provider<SalesforceAccountUUIDSyncUseCase> useCaseProvider) {
    return new SalesforceAccountUUIDSyncWorker_Factory(useCaseProvider);
  }

  /**
   * Static and provider-free, for callers that already hold a use case.
   */
  public static SalesforceAccountUUIDSyncWorker newInstance(Context appContext,
      WorkerParameters params, SalesforceAccountUUIDSyncUseCase useCase) {
    return new SalesforceAccountUUIDSyncWorker(appContext, params, useCase);
  }
}
