/*
 * Callback for a group channel fetch made during a collection's changelog check. On success it
 * reports the channel as updated, or as deleted when the current user's member state is NONE. On
 * error code 400108 or 400201 it reports the channel as deleted.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

public final class ChannelChangelogHandler
implements GroupChannel.GroupChannelGetHandler {
    public final MessageCollection collection;

    public ChannelChangelogHandler(MessageCollection messageCollection) {
        this.collection = messageCollection;
    }

    @Override
    public final void onResult(GroupChannel groupChannel, SendBirdException sendBirdException) {
        MessageCollection messageCollection = this.collection;
        if (sendBirdException != null) {
            Logger.d(">> MessageCollection::checkChanges(). e: %s", sendBirdException.getCode());
        }
        if (sendBirdException == null) {
            // A successful fetch still counts as a deletion when the member state is NONE, so the
            // collection gets a delete event, not a change event.
            if (messageCollection.channel.myMemberState == Member.MemberState.NONE) {
                messageCollection.notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, messageCollection.channel.url);
            } else {
                messageCollection.notifyChannelUpdated(CollectionEventSource.CHANNEL_CHANGELOG, messageCollection.channel);
            }
            return;
        }
        // Any other error code falls through and sends no notification at all; the error has only
        // been logged above.
        if (sendBirdException.getCode() == 400108 || sendBirdException.getCode() == 400201) {
            messageCollection.notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, messageCollection.channel.url);
            return;
        }
    }
}
