/*
 * Passes channels loaded from change logs to the collection's listener as added channels, tagged
 * with the changelog event source.
 */
package com.sendbird.android;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;

import java.util.List;

public final class ChangelogChannelsHandler implements OnChannelLoadResultHandler {
    public final GroupChannelCollection collection;

    public ChangelogChannelsHandler(GroupChannelCollection collection) {
        this.collection = collection;
    }

    @UiThread
    public final void onResult(@Nullable List<GroupChannel> channels, @Nullable SendBirdException e) {
        // Only a non-null channel list is forwarded. If the collection has no registered handler,
        // the loaded channels produce no event.
        if (channels != null) {
            GroupChannelCollectionHandler handler = this.collection.collectionHandler;
            if (handler != null) {
                handler.onChannelsAdded(new GroupChannelContext(CollectionEventSource.CHANNEL_CHANGELOG), channels);
            }
        }

    }
}
