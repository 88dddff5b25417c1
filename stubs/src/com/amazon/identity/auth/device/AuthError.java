// Stand-in for Login with Amazon (com.amazon.identity.auth), which Maven Central does not serve.
package com.amazon.identity.auth.device;

/** A sign-in error. */
public class AuthError extends Exception {

    /** Intent extra under which an AuthError travels. */
    public static final String AUTH_ERROR_EXECEPTION = "com.amazon.identity.auth.device.authError";

    public AuthError(String message, Throwable cause) {
        super(message, cause);
    }
}
