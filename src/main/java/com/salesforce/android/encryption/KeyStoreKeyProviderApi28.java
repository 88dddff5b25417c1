/*
 * Same key lookup for newer platforms, reading the secret key with getKey and spotting a key pair
 * by its certificate instead of through the entry methods the base class uses.
 */
package com.salesforce.android.encryption;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.SecretKey;

@RequiresApi(Build.VERSION_CODES.P)
public final class KeyStoreKeyProviderApi28 extends KeyStoreKeyProvider {

    public KeyStoreKeyProviderApi28(KeyStoreHelper keyStoreHelper, RsaWrappedKeyProvider fallbackProvider) {
        super(keyStoreHelper, fallbackProvider);
    }

    @Override
    public final SecretKey loadSecretKey(String alias, KeyStore keyStore) throws GeneralSecurityException, IOException {
        // Reads the key directly rather than through getEntry; the cast assumes a secret key,
        // since getAesKey rules out key entries with certificates first.
        return (SecretKey) keyStore.getKey(alias, null);
    }

    @Override
    public final boolean hasPrivateKeyEntry(String alias, KeyStore keyStore) throws KeyStoreException {
        // An alias counts as RSA-wrapped only when it is a key entry that carries a certificate.
        return keyStore.isKeyEntry(alias) && keyStore.getCertificate(alias) != null;
    }
}
