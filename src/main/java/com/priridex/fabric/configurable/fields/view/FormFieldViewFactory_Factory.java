/*
 * Creates FormFieldViewFactory, which takes no dependencies. create returns one shared factory
 * instance, yet each get() still constructs a new FormFieldViewFactory.
 */
package com.priridex.fabric.configurable.fields.view;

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
public final class FormFieldViewFactory_Factory implements Factory<FormFieldViewFactory> {
  @Override
  public FormFieldViewFactory get() {
    return newInstance();
  }

  public static FormFieldViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormFieldViewFactory newInstance() {
    return new FormFieldViewFactory();
  }

  // The holder class defers building the shared instance until create first touches it, and JVM
  // class initialization ensures it is built once.
  public static final class InstanceHolder {
    public static final FormFieldViewFactory_Factory INSTANCE = new FormFieldViewFactory_Factory();
  }
}
