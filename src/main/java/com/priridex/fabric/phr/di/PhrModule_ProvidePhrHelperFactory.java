/*
 * Dagger factory for IPhrHelper that makes a new PhrHelper on every get(); the module instance it
 * holds is passed along but never used to build the helper.
 */
package com.priridex.fabric.phr.di;

import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.helpers.PhrHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhrModule_ProvidePhrHelperFactory implements Factory<IPhrHelper> {
  public final PhrModule module;

  public PhrModule_ProvidePhrHelperFactory(PhrModule module) {
    this.module = module;
  }

  @Override
  public IPhrHelper get() {
    return providePhrHelper(module);
  }

  public static PhrModule_ProvidePhrHelperFactory create(PhrModule module) {
    return new PhrModule_ProvidePhrHelperFactory(module);
  }

  public static IPhrHelper providePhrHelper(PhrModule instance) {
    // The helper is made here directly rather than through a method on the module, so no module
    // state affects it.
    return Preconditions.checkNotNullFromProvides(new PhrHelper());
  }
}
