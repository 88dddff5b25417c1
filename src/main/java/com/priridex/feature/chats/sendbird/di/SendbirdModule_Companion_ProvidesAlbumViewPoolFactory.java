/*
 * Supplies a RecyclerView.RecycledViewPool with no dependencies, so one stateless factory instance
 * is shared, and each get() returns a new, empty pool.
 */
package com.priridex.feature.chats.sendbird.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendbirdModule_Companion_ProvidesAlbumViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public final RecyclerView.RecycledViewPool get() {
    return providesAlbumViewPool();
  }

  public static SendbirdModule_Companion_ProvidesAlbumViewPoolFactory create() {
    // InstanceHolder is loaded only on first access, so the shared factory is created lazily and
    // thread-safely by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool providesAlbumViewPool() {
    // The pool is built in place and checked for null like any provided value.
    return Preconditions.checkNotNullFromProvides(new RecyclerView.RecycledViewPool());
  }

  public static final class InstanceHolder {
    public static final SendbirdModule_Companion_ProvidesAlbumViewPoolFactory INSTANCE = new SendbirdModule_Companion_ProvidesAlbumViewPoolFactory();
  }
}
