/*
 * Supplies DrugModificationViewModel objects built from a Context that the held provider returns
 * on each get(). The qualifier metadata marks that context as the ApplicationContext binding.
 * create() wraps a provider in a new factory, and newInstance() builds from a context already in
 * hand.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DrugModificationViewModel_Factory implements Factory<DrugModificationViewModel> {
  public final Provider<Context> contextProvider;

  public DrugModificationViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrugModificationViewModel get() {
    // get() always constructs a fresh view model, since nothing here caches one.
    return newInstance(contextProvider.get());
  }

  public static DrugModificationViewModel_Factory create(Provider<Context> contextProvider) {
    return new DrugModificationViewModel_Factory(contextProvider);
  }

  public static DrugModificationViewModel newInstance(Context context) {
    return new DrugModificationViewModel(context);
  }
}
