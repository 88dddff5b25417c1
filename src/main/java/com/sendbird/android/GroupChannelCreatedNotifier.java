/*
 * Runnable that passes the resulting group channel to the job's callback with a null error. A
 * GroupChannelCreateHandler gets only the channel, while a
 * GroupChannelCreateDistinctChannelIfNotExistHandler also gets the created flag taken from the
 * reply. A null or other callback gets nothing.
 */
package com.sendbird.android;

public final class GroupChannelCreatedNotifier implements Runnable {
    public final CreateGroupChannelJob job;
    public final GroupChannel channel;
    public final boolean created;

    public GroupChannelCreatedNotifier(CreateGroupChannelJob job,
                                       GroupChannel channel,
                                       boolean created) {
        this.job = job;
        this.channel = channel;
        this.created = created;
    }

    @Override
    public final void run() {
        Object callback = job.callback;
        if (callback instanceof GroupChannel.GroupChannelCreateHandler) {
            ((GroupChannel.GroupChannelCreateHandler) callback).onResult(channel, null);
        } else if (callback instanceof GroupChannel.GroupChannelCreateDistinctChannelIfNotExistHandler) {
            ((GroupChannel.GroupChannelCreateDistinctChannelIfNotExistHandler) callback).onResult(channel, created, null);
        }
    }
}
