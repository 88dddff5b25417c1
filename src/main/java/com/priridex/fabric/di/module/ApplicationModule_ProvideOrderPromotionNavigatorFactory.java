/*
 * Binds IOrderPromotionNavigator to a new OrderPromotionNavigator built with no arguments. The
 * factory holds no providers, so create shares one factory through InstanceHolder. Each get call
 * still constructs a separate navigator.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.interfaces.order.IOrderPromotionNavigator;
import com.priridex.fabric.module.order.promotion.OrderPromotionNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideOrderPromotionNavigatorFactory implements Factory<IOrderPromotionNavigator> {
  @Override
  public IOrderPromotionNavigator get() {
    return provideOrderPromotionNavigator();
  }

  public static ApplicationModule_ProvideOrderPromotionNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers outside Dagger can build the same binding without a factory instance.
   */
  public static IOrderPromotionNavigator provideOrderPromotionNavigator() {
    return Preconditions.checkNotNullFromProvides(new OrderPromotionNavigator());
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideOrderPromotionNavigatorFactory INSTANCE = new ApplicationModule_ProvideOrderPromotionNavigatorFactory();
  }
}
