/*
 * Base for collections that keep group channel state in step with live events. registerHandlers
 * builds one reconnection listener and one channel-event listener and stores them under ids
 * derived from this object's identity hash. Each listener callback tags its event with a
 * CollectionEventSource and forwards it to one of the hooks declared here, and events for
 * non-group channels are dropped. The lifecycle value starts at CREATED and is read and written
 * under lock. ensureInitialized turns the wrong lifecycle states into a SendBirdException, and
 * dispose marks the collection DISPOSED before it removes both listeners.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseCollection {

    /**
     * The identity hash gives two live collections different keys in the normal case, so they can
     * register side by side. registerHandlers and unregisterHandlers must use this same string so
     * that only this collection's listener is removed.
     */
    public final String connectionHandlerId = "COLLECTION_CONNECTION_HANDLER_ID_" + System.identityHashCode(this);
    public final String channelHandlerId = "COLLECTION_CHANNEL_HANDLER_ID_" + System.identityHashCode(this);
    /**
     * getLifecycle and setLifecycle read and write this under lock, but the field is public, so
     * direct access bypasses that lock.
     */
    public CollectionLifecycle lifecycle = CollectionLifecycle.CREATED;
    /**
     * Monitor that guards lifecycle only; no other state here is held under it.
     */
    public final Object lock = new Object();

    /**
     * Receives most channel-level events from registerHandlers: mute and unmute, unban,
     * invitations, joins, typing, read and delivery receipts, operator changes, metadata and
     * meta-counter changes, mentions, freeze, unfreeze, hide and generic changes. It also gets
     * leave, decline and ban events whenever the affected user is not the current user.
     */
    @UiThread
    public abstract void onChannelUpdated(@NonNull CollectionEventSource eventSource, @NonNull GroupChannel channel);

    /**
     * Reached only through notifyChannelLeft, and only when the current user is the one who left,
     * declined an invitation or was banned.
     */
    @UiThread
    public abstract void onChannelLeft(@NonNull CollectionEventSource eventSource, @NonNull GroupChannel channel);

    /**
     * The message hooks default to doing nothing, so subclasses that track only channels need not
     * override them.
     */
    @UiThread
    public void onMessageReceived(@NonNull CollectionEventSource eventSource, @NonNull GroupChannel channel, @NonNull BaseMessage message) {}

    /**
     * A single updated message from the listener arrives here as a one-element list.
     */
    @UiThread
    public void onMessagesUpdated(@NonNull CollectionEventSource eventSource, @NonNull GroupChannel channel, @NonNull List<BaseMessage> messages) {}

    /**
     * Only the deleted message's id is passed, not a message object.
     */
    @UiThread
    public void onMessageDeleted(@NonNull CollectionEventSource eventSource, @NonNull GroupChannel channel, long messageId) {}

    /**
     * Only deletions whose channel type is GROUP reach this hook, and they carry just the channel
     * URL.
     */
    @UiThread
    public abstract void onChannelDeleted(@NonNull CollectionEventSource eventSource, @NonNull String channelUrl);

    /**
     * Receives the whole list from one event, with no per-channel filtering.
     */
    @UiThread
    public abstract void onMemberCountChanged(@NonNull CollectionEventSource eventSource, @NonNull List<GroupChannel> channels);

    /**
     * Called when a reconnect starts; the default does nothing. A failed reconnect reaches no hook
     * at all.
     */
    public void onReconnecting() {}

    /**
     * Called after a reconnect succeeds; every subclass must supply it.
     */
    public abstract void onReconnected();

    public final CollectionLifecycle getLifecycle() {
        // Synchronizing on lock makes a value written by setLifecycle on another thread visible
        // here.
        synchronized (lock) {
            return lifecycle;
        }
    }

    public final void setLifecycle(CollectionLifecycle lifecycle) {
        synchronized (lock) {
            // Logs the new value before assigning it, inside the same lock.
            Logger.d("setCollectionLifeCycle::lifeCycle: %s", lifecycle);
            this.lifecycle = lifecycle;
        }
    }

    public final boolean isDisposed() {
        return getLifecycle() == CollectionLifecycle.DISPOSED;
    }

    /**
     * Only INITIALIZED counts, so INITIALIZED_CACHE still returns false here.
     */
    public final boolean isInitialized() {
        CollectionLifecycle lifeCycle = getLifecycle();
        Logger.d("BaseCollection lifecycle: %s", lifeCycle);
        if (lifeCycle == CollectionLifecycle.INITIALIZED) {
            return true;
        }
        return false;
    }

    /**
     * Returns without error when the lifecycle is INITIALIZED, and also for any lifecycle value
     * other than the three named cases below.
     */
    public final void ensureInitialized() throws SendBirdException {
        if (!isInitialized()) {
            // The lifecycle is read a second time here, so a change made between the two reads
            // decides which error, if any, is thrown.
            switch (getLifecycle()) {
                case DISPOSED:
                    throw new SendBirdException("Collection has been disposed.", 800600);
                case CREATED:
                case INITIALIZED_CACHE:
                    throw new SendBirdException("Collection has not been initialized.", 800100);
                default:
                    break;
            }
        }
    }

    public void dispose() {
        // DISPOSED is set before the listeners are removed, so isDisposed already reports true
        // while unregistering is in progress.
        this.setLifecycle(CollectionLifecycle.DISPOSED);
        this.unregisterHandlers();
    }

    /**
     * Removes this collection's connection and channel handlers.
     */
    public void unregisterHandlers() {
        // Undoes the two put calls in registerHandlers, using the same two ids as keys.
        SocketManager socketManager = SocketManager.h_2.a;
        if (this.connectionHandlerId.length() != 0) {
            socketManager.n_2.remove(this.connectionHandlerId);
        }
        r0 channelManager = r0.n.a;
        if (this.channelHandlerId.length() != 0) {
            channelManager.c.remove(this.channelHandlerId);
        }
    }

    /**
     * Registers this collection's handlers for reconnection and channel events.
     */
    public void registerHandlers() {
        SocketManager socketManager = SocketManager.h_2.a;
        // The listeners are anonymous inner classes and so hold a reference to this collection
        // until unregisterHandlers removes them.
        SendBird.ConnectionHandler connectionHandler = new SendBird.ConnectionHandler() {
            @Override
            public void onReconnectStarted() {
                BaseCollection.this.onReconnecting();
            }

            @Override
            public void onReconnectSucceeded() {
                BaseCollection.this.onReconnected();
            }

            // A failed reconnect is not passed on to the collection.
            @Override
            public void onReconnectFailed() {
                // Do nothing
            }
        };
        if (this.connectionHandlerId.length() != 0) {
            socketManager.n_2.put(this.connectionHandlerId, connectionHandler);
        }

        r0 channelManager = r0.n.a;
        SendBird.ChannelHandler channelHandler = new SendBird.ChannelHandler() {
            @UiThread
            @Override
            public void onUserUnmuted(BaseChannel channel, User user) {
                // Most callbacks deliver a BaseChannel. The instanceof check drops any non-group
                // channel before the cast, and the same pattern repeats in the callbacks below.
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_USER_UNMUTED, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onUserUnbanned(BaseChannel channel, User user) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_USER_UNBANNED, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<User> invitees) {
                onChannelUpdated(CollectionEventSource.EVENT_USER_RECEIVED_INVITATION, channel);
            }

            @UiThread
            @Override
            public void onUserMuted(BaseChannel channel, User user) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_USER_MUTED, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onUserLeft(GroupChannel channel, User user) {
                // With a null user there is nothing to compare against the current user, so the
                // event is dropped. Declined invitations and bans below do the same.
                if (user == null) {
                    return;
                }

                // notifyChannelLeft chooses between onChannelLeft and onChannelUpdated based on
                // who left.
                BaseCollection.notifyChannelLeft(BaseCollection.this, CollectionEventSource.EVENT_USER_LEFT, channel, user);
            }

            @UiThread
            @Override
            public void onUserJoined(GroupChannel channel, User user) {
                onChannelUpdated(CollectionEventSource.EVENT_USER_JOINED, channel);
            }

            @UiThread
            @Override
            public void onUserDeclinedInvitation(GroupChannel channel, User inviter, User invitee) {
                if (invitee == null) {
                    return;
                }

                // The invitee, not the inviter, is compared with the current user.
                BaseCollection.notifyChannelLeft(BaseCollection.this, CollectionEventSource.EVENT_USER_DECLINED_INVITATION, channel, invitee);
            }

            @UiThread
            @Override
            public void onUserBanned(BaseChannel channel, User user) {
                // The null check runs before the type check, so a ban with no user is dropped for
                // every channel type.
                if (user == null) {
                    return;
                }

                if (channel instanceof GroupChannel) {
                    BaseCollection.notifyChannelLeft(BaseCollection.this, CollectionEventSource.EVENT_USER_BANNED, (GroupChannel) channel, user);
                }
            }

            @UiThread
            @Override
            public void onTypingStatusUpdated(GroupChannel channel) {
                onChannelUpdated(CollectionEventSource.EVENT_TYPING_STATUS_UPDATED, channel);
            }

            @UiThread
            @Override
            public void onReadReceiptUpdated(GroupChannel channel) {
                onChannelUpdated(CollectionEventSource.EVENT_READ_RECEIPT_UPDATED, channel);
            }

            @UiThread
            @Override
            public void onOperatorUpdated(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_OPERATOR_UPDATED, (GroupChannel) channel);
                }
            }

            @Override
            public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_METADATA_UPDATED, (GroupChannel) channel);
                }
            }

            @Override
            public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_METADATA_DELETED, (GroupChannel) channel);
                }
            }

            @Override
            public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_METADATA_CREATED, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    // Wraps the message in an immutable one-element list so that a single-message
                    // event fits onMessagesUpdated.
                    List<BaseMessage> messages = Collections.singletonList(message);
                    onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, (GroupChannel) channel, messages);
                }
            }

            @UiThread
            @Override
            public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    // Qualified with BaseCollection.this because the listener declares a method of
                    // the same name, which would otherwise shadow the collection's hook.
                    BaseCollection.this.onMessageReceived(CollectionEventSource.EVENT_MESSAGE_RECEIVED, (GroupChannel) channel, message);
                }
            }

            @UiThread
            @Override
            public void onMessageDeleted(BaseChannel channel, long msgId) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.onMessageDeleted(CollectionEventSource.EVENT_MESSAGE_DELETED, (GroupChannel) channel, msgId);
                }
            }

            @UiThread
            @Override
            public void onMentionReceived(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    // A mention is reported as a channel update, not as a received message.
                    onChannelUpdated(CollectionEventSource.EVENT_MENTION, (GroupChannel) channel);
                }
            }

            @Override
            public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounters) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_UPDATED, (GroupChannel) channel);
                }
            }

            @Override
            public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_DELETED, (GroupChannel) channel);
                }
            }

            @Override
            public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounters) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_CREATED, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onChannelMemberCountChanged(List<GroupChannel> channels) {
                // The list is passed through as received; each channel in it is not checked.
                onMemberCountChanged(CollectionEventSource.EVENT_CHANNEL_MEMBER_COUNT_CHANGED, channels);
            }

            @UiThread
            @Override
            public void onDeliveryReceiptUpdated(GroupChannel channel) {
                onChannelUpdated(CollectionEventSource.EVENT_DELIVERY_RECEIPT_UPDATED, channel);
            }

            @UiThread
            @Override
            public void onChannelUnfrozen(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_UNFROZEN, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onChannelHidden(GroupChannel channel) {
                onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_HIDDEN, channel);
            }

            @UiThread
            @Override
            public void onChannelFrozen(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_FROZEN, (GroupChannel) channel);
                }
            }

            @UiThread
            @Override
            public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
                // Deletion events carry only a URL and a type, so this type check takes the place
                // of the instanceof test.
                if (channelType == BaseChannel.ChannelType.GROUP) {
                    BaseCollection.this.onChannelDeleted(CollectionEventSource.EVENT_CHANNEL_DELETED, channelUrl);
                }
            }

            @UiThread
            @Override
            public void onChannelChanged(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    onChannelUpdated(CollectionEventSource.EVENT_CHANNEL_CHANGED, (GroupChannel) channel);
                }
            }
        };
        if (this.channelHandlerId.length() != 0) {
            channelManager.c.put(this.channelHandlerId, channelHandler);
        }
    }

    /**
     * Both channel and user must be non-null, because both are dereferenced in the log line before
     * any check. For example, with current user "u1", a ban naming "u1" fires onChannelLeft. A ban
     * naming "u2", or any ban when no user is logged in, fires onChannelUpdated instead.
     */
    public static void notifyChannelLeft(BaseCollection collection, @NonNull CollectionEventSource eventSource, GroupChannel channel, User user) {
        Logger.d("onLeaveChannel() source: %s, channel: %s, user: %s", eventSource, channel.a, user.getUserId());
        User currentUser = SendBird.getCurrentUser();
        if (currentUser != null && currentUser.getUserId().equals(user.getUserId())) {
            collection.onChannelLeft(eventSource, channel);
        } else {
            collection.onChannelUpdated(eventSource, channel);
        }
    }

    public enum UpdateAction {
        ADD,
        DELETE,
        UPDATE,
        NONE
    }
}
