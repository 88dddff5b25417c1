/*
 * Checked throwable carrying an API error message; because it extends Throwable directly, catch
 * (Exception) does not catch it.
 */
package com.priridex.fabric.network;

public class RestApiException extends Throwable {

    public RestApiException(String detailMessage) {
        super(detailMessage);
    }
}
