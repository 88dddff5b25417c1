/*
 * Supplies DrugViewModel objects built from a Context taken from the held provider on every get().
 * The qualifier metadata marks that context as the ApplicationContext binding. create() wraps a
 * provider in a new factory, and newInstance() builds from a context already in hand.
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
public final class DrugViewModel_Factory implements Factory<DrugViewModel> {
  public final Provider<Context> contextProvider;

  public DrugViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrugViewModel get() {
    // Nothing is cached, so each call makes a new view model.
    return newInstance(contextProvider.get());
  }

  public static DrugViewModel_Factory create(Provider<Context> contextProvider) {
    return new DrugViewModel_Factory(contextProvider);
  }

  public static DrugViewModel newInstance(Context context) {
    return new DrugViewModel(context);
  }
}
