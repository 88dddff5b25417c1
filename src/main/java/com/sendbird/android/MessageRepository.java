/*
 * Loads messages of one group channel, choosing between the local cache and the server. Messages
 * fetched from the server are upserted into the cache when the channel is cacheable, and the
 * caller's payload filter is applied to returned messages only after that. loadNext2 and
 * loadPrevious2 turn listParams into a one-directional query, then go through loadMessages2 or
 * straight to the server. loadMessages2 serves from the cache only when the channel's chunk covers
 * the request, and falls back to the cache when the network fails. checkHugeGap2 asks the server
 * whether two timestamp ranges are too far apart to fill.
 */
package com.sendbird.android;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageRepository {
    public final GroupChannel channel;
    public final MessageListParams listParams;
    public final MessageChangeLogsRequest loader;

    public MessageRepository(@NonNull GroupChannel channel, @NonNull MessageListParams params) {
        this.channel = channel;
        listParams = params;

        loader = new MessageChangeLogsRequest(channel, params);
    }

    /**
     * Apply message payload filter in message list params.
     *
     * @param params message list params.
     * @param messages received messages.
     */
    public static void applyPayloadFilter(@NonNull MessageListParams params, @NonNull List<BaseMessage> messages) {
        // Changes the given message objects in place, using the filter held by params.
        for (BaseMessage message : messages) {
            message.applyMessagePayloadFilter(params.getMessagePayloadFilter());
        }
    }

    @NonNull
    @WorkerThread
    public final Pair<Boolean, GapLoadResult> checkHugeGap2(@NonNull GapRequest gapRequest) throws SendBirdException {
        Logger.d(">> MessageRepository::checkHugeGap(). params: %s", gapRequest);

        final APIClient apiClient = APIClient.getInstance();

        // With caching on, a clone requests the full payload, all four filter flags true, so that
        // upserted messages are stored complete. listParams itself is not altered, and its own
        // filter is applied just before returning.
        MessageListParams params = SendBird.isUsingLocalCaching()
                ? listParams.clone()
                : listParams;
        if (SendBird.isUsingLocalCaching()) {
            params.setMessagePayloadFilter(new MessagePayloadFilter(
                    true, true, true, true
            ));
        }

        // Runs after params are prepared but before any query is built, so a missing user fails
        // before any network call.
        if (SendBird.getCurrentUser() == null) {
            throw SocketManager.connectionRequiredException();
        }

        final String url = String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(),
                gapRequest.channelUrl);
        HashMap<String, String> queryParams = new HashMap<>();
        HashMap<String, Collection<String>> multiValueParams = new HashMap<>();

        params.getMessagePayloadFilter().addQueryParams(queryParams);

        queryParams.put("message_type", String.valueOf(params.getMessageType().value()));
        queryParams.put("reverse", String.valueOf(params.shouldReverse()));
        if (gapRequest.channelType == BaseChannel.ChannelType.OPEN) {
            queryParams.put("show_subchannel_messages_only", String.valueOf(params.shouldShowSubchannelMessagesOnly()));
        }

        Collection<String> userIdsFilter = params.getSenderUserIds();
        if (userIdsFilter != null && !userIdsFilter.isEmpty()) {
            multiValueParams.put("sender_user_id", userIdsFilter);
        }

        Collection<String> customTypesFilter = params.getCustomTypes();
        if (customTypesFilter != null && !customTypesFilter.isEmpty()) {
            multiValueParams.put("custom_types", customTypesFilter);
        } else {
            // When no custom types are given, "*" is sent instead of leaving the parameter out.
            queryParams.put("custom_types", "*");
        }
        queryParams.put("include_reply_type", params.getReplyTypeFilter().getValue());

        // Both ranges are described by start, end and how many messages the cache already holds in
        // them; the server uses these to judge the gap.
        queryParams.put("prev_start_ts", String.valueOf(gapRequest.prevStartTs));
        queryParams.put("prev_end_ts", String.valueOf(gapRequest.prevEndTs));
        queryParams.put("prev_cache_count", String.valueOf(gapRequest.prevCacheCount));
        queryParams.put("next_start_ts", String.valueOf(gapRequest.nextStartTs));
        queryParams.put("next_end_ts", String.valueOf(gapRequest.nextEndTs));
        queryParams.put("next_cache_count", String.valueOf(gapRequest.nextCacheCount));

        JsonObject jsonObject = apiClient.requestGet(url, queryParams, multiValueParams).getAsJsonObject();

        // A missing is_huge_gap field counts as false, so the response is then read for
        // prev_messages and next_messages.
        boolean isHugeGap = jsonObject.has("is_huge_gap") && jsonObject.get("is_huge_gap").getAsBoolean();

        if (!isHugeGap) {
            List<BaseMessage> prevMessages = new ArrayList<>();
            List<BaseMessage> nextMessages = new ArrayList<>();

            JsonArray prevMessagesJson = jsonObject.get("prev_messages").getAsJsonArray();

            for (final JsonElement prevMessage : prevMessagesJson) {
                // Entries that createFromJson cannot turn into a message come back null and are
                // skipped.
                final BaseMessage message = BaseMessage.createFromJson(prevMessage, channel.url, BaseChannel.ChannelType.GROUP);
                if (message != null) {
                    prevMessages.add(message);
                }
            }

            JsonArray nextMessagesJson = jsonObject.get("next_messages").getAsJsonArray();
            for (final JsonElement nextMessage : nextMessagesJson) {
                final BaseMessage message = BaseMessage.createFromJson(nextMessage, channel.url, BaseChannel.ChannelType.GROUP);
                if (message != null) {
                    nextMessages.add(message);
                }
            }

            boolean prevHasMore = jsonObject.has("prev_hasmore") && jsonObject.get("prev_hasmore").getAsBoolean();
            boolean nextHasMore = jsonObject.has("next_hasmore") && jsonObject.get("next_hasmore").getAsBoolean();

            List messageUpsertResult = new ArrayList<>();

            // Upsert happens before applyPayloadFilter below, so the cache receives the messages
            // with their full payload.
            if (channel.isCacheable()) {
                if (!prevMessages.isEmpty()) {
                    messageUpsertResult.addAll(
                            MessageDataSource.InstanceHolder.instance.upsertMessages(prevMessages, false)
                    );
                }
                if (!nextMessages.isEmpty()) {
                    messageUpsertResult.addAll(
                            MessageDataSource.InstanceHolder.instance.upsertMessages(nextMessages, false)
                    );
                }
            }

            applyPayloadFilter(listParams, prevMessages);
            applyPayloadFilter(listParams, nextMessages);

            // The Boolean is false here and true in the huge-gap branch, where the result is null;
            // callers must check it before using the second value.
            return Pair.create(false, new GapLoadResult(prevMessages, nextMessages, prevHasMore, nextHasMore, messageUpsertResult));
        } else {
            return Pair.create(true, null);
        }
    }

    @NonNull
    @WorkerThread
    public final RepositoryMessageLoadResult loadNext2(
            int limit,
            boolean isByServerRequest,
            long messageTs,
            boolean includingStartingPoint) throws Exception {
        Logger.d(">> MessageRepository::loadNext()");

        // Cloning keeps listParams unchanged. Setting the previous size to 0 makes this a
        // forward-only query; with limit 20 it asks for up to 20 messages after messageTs.
        MessageListParams loadNextLoadParams = listParams.clone();
        loadNextLoadParams.setPreviousResultSize(0);
        loadNextLoadParams.setInclusive(includingStartingPoint);
        loadNextLoadParams.setNextResultSize(limit);

        RepositoryMessageLoadResult result;
        // The cache-aware path is used only when caching is on and the caller did not force a
        // server request.
        if (SendBird.isUsingLocalCaching() && !isByServerRequest) {
            result = loadMessages2(channel, messageTs, loadNextLoadParams);
        } else {
            result = loadMessagesWithoutCache2(messageTs, channel, loadNextLoadParams);
        }

        return result;
    }

    @NonNull
    @WorkerThread
    public final RepositoryMessageLoadResult loadPrevious2(
            int limit,
            boolean isByServerRequest,
            long messageTs,
            boolean includingStartingPoint) throws Exception {
        Logger.d(">> MessageRepository::loadPrevious()");

        // Mirror of loadNext2: the next size is 0, so only up to limit messages before messageTs
        // are requested.
        MessageListParams loadPrevParams = listParams.clone();
        loadPrevParams.setNextResultSize(0);
        loadPrevParams.setInclusive(includingStartingPoint);
        loadPrevParams.setPreviousResultSize(limit);

        RepositoryMessageLoadResult result;
        if (SendBird.isUsingLocalCaching() && !isByServerRequest) {
            result = loadMessages2(channel, messageTs, loadPrevParams);
        } else {
            result = loadMessagesWithoutCache2(messageTs, channel, loadPrevParams);
        }


        return result;
    }

    @NonNull
    @WorkerThread
    public final ArrayList<BaseMessage> loadNextFromCacheByEnd2(long endTs) {
        Logger.d(">> MessageRepository::loadNextFromCacheByEnd() ts=%s", endTs);

        boolean hasMore = true;
        ArrayList<BaseMessage> addedMessages = new ArrayList<>();
        long ts = endTs;
        // Pages forward through the cache until a page is short. Only the first page includes the
        // message at endTs. Later pages start from the last message's createdAt and exclude it, so
        // it is not added twice.
        while (hasMore) {
            final MessageListParams limitedParam = listParams.clone();
            limitedParam.setPreviousResultSize(0);
            limitedParam.setInclusive(ts == endTs);

            List<BaseMessage> messages = loadMessagesFromCache2(ts, channel, limitedParam);
            addedMessages.addAll(messages);

            int addedMessageCount = MessageListParams.countNewerMessages(ts, messages);
            // With a next size of 30, a page with 30 newer messages moves ts to the last one and
            // loops again; a page with 12 ends the loop.
            hasMore = addedMessageCount >= limitedParam.getNextResultSize();

            if (!messages.isEmpty()) {
                ts = messages.get(messages.size() - 1).getCreatedAt();
            }
        }

        return addedMessages;
    }

    @NonNull
    @WorkerThread
    public static RepositoryMessageLoadResult loadMessages2(
            @NonNull GroupChannel channel,
            long messageTs,
            MessageListParams params) throws Exception {
        Logger.d(">> MessageRepository::loadMessages()");

        if (SendBird.isUsingLocalCaching()) {
            final MessageChunk messageChunk = channel.messageChunk;

            // The cache is tried only when the channel has a chunk that covers messageTs;
            // otherwise the network is used.
            if (messageChunk != null && messageChunk.contains(messageTs)) {
                final List<BaseMessage> messagesFromCache = loadMessagesFromCache2(messageTs, channel, params);
                Logger.d(">> MessageRepository::loadMessages(). messageFromCache: %s", messagesFromCache.size());
                // Cached results are trusted only if every returned message lies inside the chunk.
                if (messageChunk.contains(messagesFromCache)) {
                    boolean shouldComeFromCache = true;

                    // For forward loads, counts cached messages created after messageTs. With a
                    // next size of 20 and only 15 newer cached messages, the cache may lack newer
                    // ones, so the network is used. Backward-only loads skip this check.
                    if (params.getNextResultSize() > 0) {
                        int countLessThan = 0;
                        for (BaseMessage message : messagesFromCache) {
                            if (message.getCreatedAt() > messageTs) {
                                countLessThan++;
                            }
                        }

                        if (countLessThan < params.getNextResultSize()) {
                            Logger.d(">> MessageRepository::loadMessages(). message in chunk less than limit.");
                            shouldComeFromCache = false;
                        }
                    }

                    if (shouldComeFromCache) {
                        Logger.d(">> MessageRepository::loadMessages(). db messages within chunk.");

                        return new RepositoryMessageLoadResult(
                                false,
                                messagesFromCache);
                    }
                }
            }

        }

        // The result and the error are held apart so a network failure can be handled after the
        // try block.
        AtomicReference<RepositoryMessageLoadResult> networkLoadResult = new AtomicReference<>();
        AtomicReference<Exception> networkLoadError = new AtomicReference<>();

        try {
            networkLoadResult.set(loadMessagesWithoutCache2(messageTs, channel, params));
        } catch (Exception e) {
            networkLoadError.set(e);
        }

        RepositoryMessageLoadResult result = networkLoadResult.get();

        // On network failure with caching on, whatever the cache holds is returned, marked true
        // unlike the cache-served result above. Without caching, the original exception is
        // rethrown.
        if (networkLoadError.get() != null) {
            // network failure happens. Read from cache again
            if (SendBird.isUsingLocalCaching()) {
                final List<BaseMessage> messages = loadMessagesFromCache2(messageTs, channel, params);
                result = new RepositoryMessageLoadResult(true, messages);
            } else {
                throw networkLoadError.get();
            }
        }

        Logger.i("++ load messages result size : " + result.messages.size());

        return result;
    }

    @NonNull
    @WorkerThread
    public static List<BaseMessage> loadMessagesFromCache2(
            long messageTs,
            @NonNull BaseChannel channel,
            @NonNull MessageListParams params) {
        Logger.d(">> MessageRepository::loadMessagesFromCache()");

        // With caching off this returns an empty list and never touches the data source.
        if (!SendBird.isUsingLocalCaching()) {
            return Collections.emptyList();
        }

        final BaseDataSource messagesDataSource = MessageDataSource.InstanceHolder.instance;
        Logger.d(">> MessageDataSource::loadMessages(). ts: %s, channel: %s, params: %s",
                messageTs, channel.getUrl(), params.toString());

        // runIfCaching returns the given empty list as its fallback, so the result is never null
        // here.
        List<BaseMessage> messagesFromCache = (List<BaseMessage>) messagesDataSource.runIfCaching(new LoadMessagesOp(messageTs, channel, params), Collections.emptyList());

        Logger.d(">> MessageRepository::loadMessagesFromCache(). list: %s", messagesFromCache.size());

        applyPayloadFilter(params, messagesFromCache);

        return messagesFromCache;
    }

    @NonNull
    @WorkerThread
    public static RepositoryMessageLoadResult loadMessagesWithoutCache2(
            long messageTs,
            @NonNull BaseChannel channel,
            MessageListParams params) throws Exception {
        Logger.d(">> MessageRepository::loadMessagesWithoutCache()");

        // As in checkHugeGap2, the full payload is requested on a clone when caching, so upserted
        // messages are complete and the caller's params stay unchanged.
        MessageListParams loadParams = SendBird.isUsingLocalCaching()
                ? params.clone()
                : params;
        if (SendBird.isUsingLocalCaching()) {
            loadParams.setMessagePayloadFilter(new MessagePayloadFilter(
                    true, true, true, true
            ));
        }

        List<BaseMessage> messages = channel.getMessagesBlocking(null, messageTs, loadParams);

        Logger.d(">> MessageRepository::loadMessagesWithoutCache. messages: %s", messages.size());

        final List results;
        if (channel.isCacheable() && !messages.isEmpty()) {
            results = MessageDataSource.InstanceHolder.instance.upsertMessages(messages, false);
        } else {
            results = Collections.emptyList();
        }

        Logger.d(">> MessageRepository::loadMessagesWithoutCache. upsertResults: %s", results.size());

        // The caller's params filter is applied after the upsert, so the cache keeps full messages
        // while the caller gets filtered ones.
        applyPayloadFilter(params, messages);

        return new RepositoryMessageLoadResult(false, messages, results);
    }
}
