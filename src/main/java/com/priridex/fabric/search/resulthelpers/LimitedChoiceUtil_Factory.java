/*
 * Supplies LimitedChoiceUtil instances to Dagger: create() returns the single shared factory from
 * InstanceHolder, and get() calls newInstance() for a new object each time.
 */
package com.priridex.fabric.search.resulthelpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the fragment scope, so keeping one instance per fragment is left to the component that
 * owns this factory, not to get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitedChoiceUtil_Factory implements Factory<LimitedChoiceUtil> {
  @Override
  public LimitedChoiceUtil get() {
    return newInstance();
  }

  public static LimitedChoiceUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LimitedChoiceUtil newInstance() {
    return new LimitedChoiceUtil();
  }

  public static final class InstanceHolder {
    public static final LimitedChoiceUtil_Factory INSTANCE = new LimitedChoiceUtil_Factory();
  }
}
