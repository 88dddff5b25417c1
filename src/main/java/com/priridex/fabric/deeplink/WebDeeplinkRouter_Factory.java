/*
 * Supplies WebDeeplinkRouter objects to Dagger from an application Context, DiagnosticsUtils and
 * OrderUtils held in three providers. create only stores the providers, so no dependency is
 * resolved until get runs. On every call, get fetches the three values in constructor order and
 * forwards them to newInstance, which builds a new router.
 */
package com.priridex.fabric.deeplink;

import android.content.Context;

import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WebDeeplinkRouter_Factory implements Factory<WebDeeplinkRouter> {
  public final Provider<Context> contextProvider;

  public final Provider<DiagnosticsUtils> diagnosticsUtilsProvider;

  public final Provider<OrderUtils> orderUtilsProvider;

  public WebDeeplinkRouter_Factory(Provider<Context> contextProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider,
      Provider<OrderUtils> orderUtilsProvider) {
    this.contextProvider = contextProvider;
    this.diagnosticsUtilsProvider = diagnosticsUtilsProvider;
    this.orderUtilsProvider = orderUtilsProvider;
  }

  @Override
  public WebDeeplinkRouter get() {
    return newInstance(contextProvider.get(), diagnosticsUtilsProvider.get(), orderUtilsProvider.get());
  }

  public static WebDeeplinkRouter_Factory create(Provider<Context> contextProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider,
      Provider<OrderUtils> orderUtilsProvider) {
    return new WebDeeplinkRouter_Factory(contextProvider, diagnosticsUtilsProvider, orderUtilsProvider);
  }

  public static WebDeeplinkRouter newInstance(Context context, DiagnosticsUtils diagnosticsUtils,
      OrderUtils orderUtils) {
    return new WebDeeplinkRouter(context, diagnosticsUtils, orderUtils);
  }
}
