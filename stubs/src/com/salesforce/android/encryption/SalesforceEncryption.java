// Stand-in for the Salesforce encryption library's SalesforceEncryption (com.salesforce.android.encryption),
// which no Maven registry serves: written from what the messaging SDK in the tree calls on it.
package com.salesforce.android.encryption;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keyed hashing and the keys it keeps in the AndroidKeyStore. The hash is HMAC-SHA256, written as
 * lower-case hex; the same key and data always give the same text.
 */
public final class SalesforceEncryption {
    private static final String HMAC = "HmacSHA256";

    private final Context context;

    public SalesforceEncryption(Context context) {
        this.context = context.getApplicationContext();
    }

    public String hashStringWithHmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance(HMAC);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC));
            byte[] hash = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HMAC-SHA256 is not available", e);
        }
    }

    /** Deletes the key stored under the alias; an alias with no key, or no key store, leaves nothing to do. */
    public void purgeKey(String alias) {
        try {
            KeyStore keyStore = KeyStoreHelper.loadKeyStore();
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            // Without an AndroidKeyStore there is no stored key to delete.
        }
    }
}
