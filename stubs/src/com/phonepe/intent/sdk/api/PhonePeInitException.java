// Stand-in for the PhonePe intent SDK, which Maven Central does not serve.
package com.phonepe.intent.sdk.api;

public class PhonePeInitException extends Exception {

    public PhonePeInitException(String message) {
        super(message);
    }
}
