/*
 * Supplies a RecyclerView.RecycledViewPool by delegating to SendbirdModule.providesAlbumViewPool.
 * The factory holds no dependencies, so one shared instance serves every request.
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
public final class SendbirdModule_ProvidesAlbumViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public final RecyclerView.RecycledViewPool get() {
    return providesAlbumViewPool();
  }

  public static SendbirdModule_ProvidesAlbumViewPoolFactory create() {
    // The holder class is initialized on first use, which creates the shared factory lazily and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool providesAlbumViewPool() {
    // A null pool from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SendbirdModule.providesAlbumViewPool());
  }

  public static final class InstanceHolder {
    public static final SendbirdModule_ProvidesAlbumViewPoolFactory INSTANCE = new SendbirdModule_ProvidesAlbumViewPoolFactory();
  }
}
