/*
 * Checked error built from a message, plus constants for its messages and a parse-failure status
 * code. It extends Throwable directly, not Exception, so a catch (Exception e) block does not
 * catch it.
 */
package com.priridex.fabric.core.network;

public class RestApiException extends Throwable {
    public RestApiException(String msg) {
        super(msg);
    }

    public interface Message {
        String EXCEPTION_DETAIL_DOWNLOAD_PATH_EMPTY = "Download path cannot be empty";
        String EXCEPTION_DETAIL_URL_EMPTY = "Url cannot be empty";
        String EXCEPTION_DETAIL_NULL_CLASS = "Class cannot be null";
        String EXCEPTION_DETAIL_JSON_PARSING = "Could not parse response";
        String EXCEPTION_DETAIL_FILE_NOT_FOUND = "File not found at the given path";
        String EXCEPTION_DETAIL_IMAGE_VIEW_NULL = "Target image view cannot be null";
    }

    public interface StatusCode {
        int STATUS_CODE_PARSE_FAILURE = -2;
    }
}
