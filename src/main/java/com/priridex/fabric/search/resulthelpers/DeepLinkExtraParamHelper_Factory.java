/*
 * Supplies DeepLinkExtraParamHelper objects to Dagger. get and newInstance each build a new
 * helper, while create returns one shared factory.
 */
package com.priridex.fabric.search.resulthelpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkExtraParamHelper_Factory implements Factory<DeepLinkExtraParamHelper> {
  @Override
  public DeepLinkExtraParamHelper get() {
    return newInstance();
  }

  public static DeepLinkExtraParamHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkExtraParamHelper newInstance() {
    return new DeepLinkExtraParamHelper();
  }

  /**
   * The holder class defers creating the shared factory until create first reads it.
   */
  public static final class InstanceHolder {
    public static final DeepLinkExtraParamHelper_Factory INSTANCE = new DeepLinkExtraParamHelper_Factory();
  }
}
