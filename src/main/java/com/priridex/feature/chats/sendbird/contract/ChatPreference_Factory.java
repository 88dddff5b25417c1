/*
 * Builds a ChatPreference from a Context supplied by a Provider. The Context carries no qualifier
 * here, unlike the view-model factories. Each get resolves the provider and constructs a new
 * instance through newInstance.
 */
package com.priridex.feature.chats.sendbird.contract;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChatPreference_Factory implements Factory<ChatPreference> {
  public final Provider<Context> contextProvider;

  public ChatPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatPreference get() {
    // The Context is fetched on every call rather than captured once in the constructor.
    return newInstance(contextProvider.get());
  }

  public static ChatPreference_Factory create(Provider<Context> contextProvider) {
    return new ChatPreference_Factory(contextProvider);
  }

  public static ChatPreference newInstance(Context context) {
    return new ChatPreference(context);
  }
}
