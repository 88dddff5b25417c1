/*
 * Assisted-injection factory for OrderHomeViewModel. Four dependencies come from providers and the
 * DrugDbReader is supplied at call time. OrderHomeViewModel_Factory_Impl forwards to get(), which
 * merges the two sources and builds the ViewModel through newInstance.
 */
package com.priridex.fabric.module.order.newHomeV2;

import android.app.Application;

import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.newHomeV2.data.OrderHomeRepository;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHomeViewModel_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<OrderHomeRepository> repositoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public OrderHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OrderHomeRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
  }

  // Every call gets new values from all four providers and combines them with the caller's drugDb,
  // in the same order as the constructor's parameters.
  public final OrderHomeViewModel get(DrugDbReader drugDb) {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), connectionUtilsProvider.get(), rxLocationHelperProvider.get(), drugDb);
  }

  public static OrderHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OrderHomeRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    return new OrderHomeViewModel_Factory(applicationProvider, repositoryProvider, connectionUtilsProvider, rxLocationHelperProvider);
  }

  // Static constructor call that takes all five dependencies explicitly.
  public static OrderHomeViewModel newInstance(Application application,
      OrderHomeRepository repository, ConnectionUtils connectionUtils,
      RxLocationHelper rxLocationHelper, DrugDbReader drugDb) {
    return new OrderHomeViewModel(application, repository, connectionUtils, rxLocationHelper, drugDb);
  }
}
