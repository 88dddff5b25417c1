// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves:
// only the members the app calls, channels and messages kept by the app's backend (stubs/ server).
package com.sendbird.android;

/** An SDK call that failed: the server's or the SDK's message and code. */
public class SendBirdException extends Exception {

    public static final int ERR_CONNECTION_REQUIRED = 800101;
    public static final int ERR_NETWORK = 800120;
    public static final int ERR_MALFORMED_DATA = 800130;
    public static final int ERR_INVALID_PARAMETER = 800110;

    private final int code;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
