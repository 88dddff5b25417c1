/*
 * Dagger factory that constructs DownloadUtils with its no-argument constructor; create returns
 * one shared factory, while every get builds a new DownloadUtils because this factory adds no
 * caching of its own.
 */
package com.priridex.abdm.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadUtils_Factory implements Factory<DownloadUtils> {
  @Override
  public DownloadUtils get() {
    return newInstance();
  }

  public static DownloadUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadUtils newInstance() {
    return new DownloadUtils();
  }

  public static final class InstanceHolder {
    public static final DownloadUtils_Factory INSTANCE = new DownloadUtils_Factory();
  }
}
