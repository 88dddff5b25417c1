/*
 * Produces DialogGenericVM objects by resolving a CsatRatingDialogHelper from helperProvider and
 * handing it to the view model's constructor through newInstance.
 */
package com.priridex.fabric.home.aurora.ui;

import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogGenericVM_Factory implements Factory<DialogGenericVM> {
  public final Provider<CsatRatingDialogHelper> helperProvider;

  public DialogGenericVM_Factory(Provider<CsatRatingDialogHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public final DialogGenericVM get() {
    // Each call constructs a new DialogGenericVM; this factory caches nothing.
    return newInstance(helperProvider.get());
  }

  public static DialogGenericVM_Factory create(Provider<CsatRatingDialogHelper> helperProvider) {
    return new DialogGenericVM_Factory(helperProvider);
  }

  /**
   * Lets a caller that already holds a helper build the view model without a provider.
   */
  public static DialogGenericVM newInstance(CsatRatingDialogHelper helper) {
    return new DialogGenericVM(helper);
  }
}
