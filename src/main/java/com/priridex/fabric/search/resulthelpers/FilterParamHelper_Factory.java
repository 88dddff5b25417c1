/*
 * Supplies FilterParamHelper instances to Dagger. create() hands out the one shared factory held
 * in InstanceHolder, and get() delegates to newInstance(), which builds a new helper with no
 * dependencies on every call because the empty scope metadata leaves it unscoped.
 */
package com.priridex.fabric.search.resulthelpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterParamHelper_Factory implements Factory<FilterParamHelper> {
  @Override
  public FilterParamHelper get() {
    return newInstance();
  }

  public static FilterParamHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterParamHelper newInstance() {
    return new FilterParamHelper();
  }

  public static final class InstanceHolder {
    public static final FilterParamHelper_Factory INSTANCE = new FilterParamHelper_Factory();
  }
}
