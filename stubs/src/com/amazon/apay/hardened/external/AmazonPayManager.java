// Stand-in for the Amazon Pay SDK, which Maven Central does not serve. Without the SDK and its
// servers nobody can link or pay: each call fails with an exception that the callers report.
package com.amazon.apay.hardened.external;

import android.content.Intent;

import com.amazon.apay.hardened.external.model.APayRequestContext;

public class AmazonPayManager {

    /** Always fails: Amazon Pay sign-in is not available. */
    public static Intent getAuthorizationIntent(APayRequestContext context, String codeChallenge) {
        throw new IllegalStateException("Amazon Pay is not available: not signed in");
    }

    /** Always fails: no charge can be made, the payment stays unpaid. */
    public static void charge(APayRequestContext context, String processPayload) {
        throw new IllegalStateException("Amazon Pay is not available: payment not made");
    }
}
