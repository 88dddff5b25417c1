/*
 * Supplies the IFilePicker binding by handing the application Context from contextProvider to
 * FilePicker.with, so callers depend on the IFilePicker interface while FilePicker is the
 * implementation. get() fetches the Context and delegates to the static providesFilePicker.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.priridex.fabric.common.picker.FilePicker;
import com.priridex.fabric.core.common.IFilePicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationModule_ProvidesFilePickerFactory implements Factory<IFilePicker> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesFilePickerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IFilePicker get() {
    return providesFilePicker(contextProvider.get());
  }

  public static ApplicationModule_ProvidesFilePickerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesFilePickerFactory(contextProvider);
  }

  public static IFilePicker providesFilePicker(Context context) {
    // FilePicker.with is called anew on each get(); if it returned null, checkNotNullFromProvides
    // would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(FilePicker.with(context));
  }
}
