/*
 * Supplies NewFormFieldViewFactory objects to Dagger. get goes through newInstance, so each call
 * builds a new object, while create always returns the one shared factory kept in InstanceHolder.
 */
package com.priridex.fabric.configurable.fields.view.newformfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewFormFieldViewFactory_Factory implements Factory<NewFormFieldViewFactory> {
  @Override
  public NewFormFieldViewFactory get() {
    return newInstance();
  }

  public static NewFormFieldViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFormFieldViewFactory newInstance() {
    return new NewFormFieldViewFactory();
  }

  /**
   * The shared factory is built only when INSTANCE is first read, because a nested class is
   * initialised on first use.
   */
  public static final class InstanceHolder {
    public static final NewFormFieldViewFactory_Factory INSTANCE = new NewFormFieldViewFactory_Factory();
  }
}
