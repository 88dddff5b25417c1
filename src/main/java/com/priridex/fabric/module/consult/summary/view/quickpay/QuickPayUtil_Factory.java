/*
 * Builds QuickPayUtil objects for Dagger, declared for fragment scope. Each get call pulls a
 * PlusLocalSource from the stored provider and passes it to the constructor, while newInstance
 * builds one directly from a source already in hand.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay;

import com.zenvania.droid.plus.common.data.PlusLocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class QuickPayUtil_Factory implements Factory<QuickPayUtil> {
  public final Provider<PlusLocalSource> plusLocalSourceProvider;

  public QuickPayUtil_Factory(Provider<PlusLocalSource> plusLocalSourceProvider) {
    this.plusLocalSourceProvider = plusLocalSourceProvider;
  }

  @Override
  public QuickPayUtil get() {
    // The provider is asked on every get call, so whether the same PlusLocalSource is reused
    // depends on that provider's binding rather than on this factory.
    return newInstance(plusLocalSourceProvider.get());
  }

  public static QuickPayUtil_Factory create(Provider<PlusLocalSource> plusLocalSourceProvider) {
    return new QuickPayUtil_Factory(plusLocalSourceProvider);
  }

  public static QuickPayUtil newInstance(PlusLocalSource plusLocalSource) {
    return new QuickPayUtil(plusLocalSource);
  }
}
