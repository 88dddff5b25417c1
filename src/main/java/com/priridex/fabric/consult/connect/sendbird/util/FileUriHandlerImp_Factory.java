/*
 * Produces FileUriHandlerImp objects, which take no constructor arguments, so the factory stores
 * no providers.
 */
package com.priridex.fabric.consult.connect.sendbird.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileUriHandlerImp_Factory implements Factory<FileUriHandlerImp> {
  @Override
  public FileUriHandlerImp get() {
    // Each get() still creates a new FileUriHandlerImp. Only the factory itself is shared.
    return newInstance();
  }

  // Returns the one shared factory from InstanceHolder, whose nested class creates it on first
  // access.
  public static FileUriHandlerImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileUriHandlerImp newInstance() {
    return new FileUriHandlerImp();
  }

  public static final class InstanceHolder {
    public static final FileUriHandlerImp_Factory INSTANCE = new FileUriHandlerImp_Factory();
  }
}
