/*
 * Background job that registers a push token and reports a registration status to the handler on
 * the UI thread. With no current user the token is only saved in settings and PENDING is returned.
 * With a user it is sent through the API, the saved token is cleared and SUCCESS is returned.
 * onResultForUiThread turns any error into ERROR.
 */
package com.sendbird.android;

public final class RegisterPushTokenJob extends JobResultTask {
    public final String token;
    public final SendBird.PushTokenType pushTokenType;
    public final boolean pushEnabled;
    public final boolean isPreviewEnabled;
    public final boolean isGrouped;
    public final SendBird.RegisterPushTokenWithStatusHandler handler;

    public RegisterPushTokenJob(SendBird.PushTokenType pushTokenType,
                                SendBird.RegisterPushTokenWithStatusHandler handler,
                                String token,
                                boolean pushEnabled,
                                boolean isPreviewEnabled,
                                boolean isGrouped) {
        this.token = token;
        this.pushTokenType = pushTokenType;
        this.pushEnabled = pushEnabled;
        this.isPreviewEnabled = isPreviewEnabled;
        this.isGrouped = isGrouped;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        // Throws before settings are touched, so a null token never replaces a pending token
        // stored earlier.
        if (token == null) {
            throw new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        }
        SendBird.PushTokenRegistrationStatus result;
        if (SendBird.getCurrentUser() == null) {
            SendBird.getSettings().pushToken = token;
            result = SendBird.PushTokenRegistrationStatus.PENDING;
        } else {
            APIClient.getInstance().registerPushToken(this.pushTokenType,
                    this.token,
                    this.pushEnabled,
                    this.isPreviewEnabled,
                    this.isGrouped);

            // Cleared only once registerPushToken returns without throwing; when it throws, any
            // pending token stored earlier stays.
            SendBird.getSettings().pushToken = null;
            result = SendBird.PushTokenRegistrationStatus.SUCCESS;
        }
        return result;
    }

    @Override
    public final void onResultForUiThread(Object object, SendBirdException e) {
        SendBird.PushTokenRegistrationStatus status = (SendBird.PushTokenRegistrationStatus) object;
        // With an exception, ERROR replaces whatever object holds; otherwise the status from call
        // goes through with a null exception.
        if (handler == null) return;
        if (e != null) {
            handler.onRegistered(SendBird.PushTokenRegistrationStatus.ERROR, e);
        } else {
            handler.onRegistered(status, e);
        }
    }
}
