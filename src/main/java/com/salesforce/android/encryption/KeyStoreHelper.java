/*
 * Opens the Android keystore; load(null) is still required, since a KeyStore must be loaded before
 * its entries can be read.
 */
package com.salesforce.android.encryption;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Loads the AndroidKeyStore.
 */
public final class KeyStoreHelper {
    public static KeyStore loadKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore;
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }
}
