/*
 * Supplies AllContextsViewModel through Dagger's Factory interface. create always returns the
 * single shared factory. get and newInstance build a new view model on every call, since its
 * constructor takes no arguments.
 */
package com.priridex.profile.feedback.view.contexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AllContextsViewModel_Factory implements Factory<AllContextsViewModel> {
  @Override
  public final AllContextsViewModel get() {
    return newInstance();
  }

  public static AllContextsViewModel_Factory create() {
    return SingletonHolder2.INSTANCE;
  }

  public static AllContextsViewModel newInstance() {
    return new AllContextsViewModel();
  }

  /**
   * The holder class is initialized only when create first touches it, and only once, so every
   * caller gets the same factory.
   */
  public static final class SingletonHolder2 {
    public static final AllContextsViewModel_Factory INSTANCE = new AllContextsViewModel_Factory();
  }
}
