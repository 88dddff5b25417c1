/*
 * Builds OrderWorker objects by joining two runtime arguments, a Context and WorkerParameters,
 * with three dependencies drawn from providers. The providers are captured once at construction.
 * get pulls a value from each provider and passes everything to newInstance, which calls the
 * OrderWorker constructor.
 */
package com.priridex.fabric.module.order.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.misc.AbandonedCartManager;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderWorker_Factory {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AbandonedSearchManager> abandonedSearchManagerProvider;

  public final Provider<AbandonedCartManager> abandonedCartManagerProvider;

  public OrderWorker_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<AbandonedCartManager> abandonedCartManagerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.abandonedSearchManagerProvider = abandonedSearchManagerProvider;
    this.abandonedCartManagerProvider = abandonedCartManagerProvider;
  }

  /**
   * Every call asks each provider again, so whether workers share these dependencies depends on
   * how the providers are scoped, not on this class.
   */
  public OrderWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, preferenceUtilsProvider.get(), abandonedSearchManagerProvider.get(), abandonedCartManagerProvider.get());
  }

  public static OrderWorker_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<AbandonedCartManager> abandonedCartManagerProvider) {
    return new OrderWorker_Factory(preferenceUtilsProvider, abandonedSearchManagerProvider, abandonedCartManagerProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a worker without a factory
   * object; the argument order must match the OrderWorker constructor: context, params,
   * preferences, search manager, cart manager.
   */
  public static OrderWorker newInstance(Context context, WorkerParameters params,
      PreferenceUtils preferenceUtils, AbandonedSearchManager abandonedSearchManager,
      AbandonedCartManager abandonedCartManager) {
    return new OrderWorker(context, params, preferenceUtils, abandonedSearchManager, abandonedCartManager);
  }
}
