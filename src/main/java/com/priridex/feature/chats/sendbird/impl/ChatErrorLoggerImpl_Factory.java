/*
 * Produces ChatErrorLoggerImpl objects for Dagger. The logger takes no dependencies, so a single
 * shared factory is enough, and each get() calls the no-argument constructor.
 */
package com.priridex.feature.chats.sendbird.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatErrorLoggerImpl_Factory implements Factory<ChatErrorLoggerImpl> {
  @Override
  public final ChatErrorLoggerImpl get() {
    return newInstance();
  }

  public static ChatErrorLoggerImpl_Factory create() {
    // The holder class defers creating the shared factory until first use, and JVM class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ChatErrorLoggerImpl newInstance() {
    return new ChatErrorLoggerImpl();
  }

  public static final class InstanceHolder {
    public static final ChatErrorLoggerImpl_Factory INSTANCE = new ChatErrorLoggerImpl_Factory();
  }
}
