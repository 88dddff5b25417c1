/*
 * Pulls message change logs for a group channel page by page and passes each page to the handler.
 * With no stored token it first asks by the source's default timestamp, then follows tokens while
 * the server reports more. An invalid token error, code 400111, clears the stored token, raises
 * the request's retry count and resubmits a new task on the request's executor. Once the count
 * reaches three, the handler gets an error instead. Other failures reach onError, and call returns
 * the last result's token or null.
 */
package com.sendbird.android;

import android.text.TextUtils;

import com.sendbird.android.handlers.MessageChangeLogsHandler;
import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.log.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenRetryTask implements Callable {

    public final MessageChangeLogsRequest request;
    public final MessageChangeLogsHandler handler;
    public final TokenDataSource tokenSource;

    public TokenRetryTask(MessageChangeLogsRequest request,
                          MessageChangeLogsHandler handler,
                          TokenDataSource tokenDataSource) {
        this.request = request;
        this.handler = handler;
        this.tokenSource = tokenDataSource;
    }

    @Override
    public final Object call() throws Exception {
        String token = null;

        // Example: the first task sees retryCount 0, and each 400111 failure adds one and
        // resubmits. After three failures the fourth task sees 3, reports error 400111 and resets
        // the count to 0 for the next sync.
        boolean isTokenInvalid = request.retryCount >= 3;
        if (isTokenInvalid) {
            Logger.d("exceeded max retry count");
            handler.onError(new SendBirdException("Invalid token error exceeded max retry count", 400111));
            request.retryCount = 0;
            return null;
        }

        AtomicReference<String> tokenRef = new AtomicReference<>(tokenSource.getToken());

        MessageChangeLogsResult result = null;
        try {
            // For any other channel type nothing is fetched: result stays null, so the task resets
            // the count and returns null.
            if (request.channel instanceof GroupChannel) {
                // On a null or empty token, one request is made by timestamp. Its token is stored
                // whatever hasMore says, so a non-empty token leads into the loop below.
                if (TextUtils.isEmpty(tokenRef.get())) {
                    Logger.d("++ changelogs token=%s", tokenRef.get());
                    long timestamp = tokenSource.getDefaultTimestamp();
                    Logger.d("++ changelogs default timestamp=%s", timestamp);
                    MessageChangeLogsParams params = request.params;
                    result = request.channel.getChangeLogs(null, timestamp, params.getMessagePayloadFilter(), params.getReplyTypeFilter(), true);
                    token = result.token;
                    // Stores the new token in place of the empty or null value.
                    tokenRef.set(token);

                    handler.onResult(result.updatedMessages, result.deletedMessageIds, token);
                }

                while (!TextUtils.isEmpty(tokenRef.get())) {
                    try {
                        MessageChangeLogsParams params = request.params;
                        result = request.channel.getChangeLogs(tokenRef.get(), null, params.getMessagePayloadFilter(), params.getReplyTypeFilter(), true);

                        boolean hasMore = result.hasMore;
                        token = result.token;
                        // The reference becomes null once the server reports no more pages, which
                        // ends the loop. The handler still receives the token from that last page.
                        tokenRef.set(hasMore ? token : null);

                        handler.onResult(result.updatedMessages, result.deletedMessageIds, token);
                    } catch (SendBirdException e) {
                        Logger.d("message changelog api error with token: " + e);
                        // Only the invalid-token code is retried. Any other SendBirdException is
                        // rethrown to the outer catch and ends in onError.
                        if (e.getCode() == 400111) {
                            tokenSource.invalidateToken();
                            request.retryCount += 1;

                            CancelableExecutorService executor = request.executor;
                            // A disabled executor ends the task without a retry, and the
                            // incremented count is left in place.
                            if (!executor.isEnabled()) {
                                TaskQueue.dummyFuture();
                                return null;
                            }

                            // The current task returns at once without resetting the count. The
                            // new task starts over with whatever token the source gives after
                            // invalidation.
                            executor.submit(new TokenRetryTask(request, handler, tokenSource));
                            return null;
                        } else {
                            throw e;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // This also catches exceptions that are not SendBirdException and wraps them. The
            // count is still reset below.
            Logger.w(e);
            handler.onError(new SendBirdException(e));
        }

        Logger.d("retryCount: %s", request.retryCount);
        request.retryCount = 0;
        return result != null ? result.token : null;
    }
}
