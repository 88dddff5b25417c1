/*
 * Dagger factory that builds a ChatBottomViewHelper from an application-qualified Context. get
 * asks the provider for a Context each time and hands it to newInstance, which constructs a new
 * helper on every call. The factory itself keeps only the provider and no helper instance.
 */
package com.priridex.fabric.module.consult.misc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatBottomViewHelper_Factory implements Factory<ChatBottomViewHelper> {
  public final Provider<Context> contextProvider;

  public ChatBottomViewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatBottomViewHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ChatBottomViewHelper_Factory create(Provider<Context> contextProvider) {
    return new ChatBottomViewHelper_Factory(contextProvider);
  }

  public static ChatBottomViewHelper newInstance(Context context) {
    return new ChatBottomViewHelper(context);
  }
}
