/*
 * Receives one log entry's level, tag and message, and returns an int.
 */
package com.sendbird.android;

public interface LogWriter {
    int writeLog(LogLevel level, String tag, String msg);
}
