/*
 * Returns an AES-256 key kept inside the Android keystore under an alias, generating it on first
 * use, and hands off to the RSA-wrapped provider when the alias already holds a key pair. Each
 * getAesKey call reloads the keystore, then takes one of three paths: generate then load,
 * delegate, or load an existing secret key. loadSecretKey and hasPrivateKeyEntry are the hooks a
 * subclass overrides for newer platform versions.
 */
package com.salesforce.android.encryption;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

@RequiresApi(Build.VERSION_CODES.M)
public class KeyStoreKeyProvider implements KeyProvider {

    public final RsaWrappedKeyProvider fallbackProvider;
    public final KeyStoreHelper keyStoreLoader;

    public KeyStoreKeyProvider(KeyStoreHelper keyStoreLoader, RsaWrappedKeyProvider fallbackProvider) {
        this.keyStoreLoader = keyStoreLoader;
        this.fallbackProvider = fallbackProvider;
    }

    public SecretKey loadSecretKey(String alias, KeyStore keyStore) throws GeneralSecurityException, IOException {
        // The cast assumes a secret key entry; getAesKey calls this only after ruling out a
        // private key entry.
        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
        return secretKeyEntry.getSecretKey();
    }

    public boolean hasPrivateKeyEntry(String alias, KeyStore keyStore) throws KeyStoreException {
        return keyStore.entryInstanceOf(alias, KeyStore.PrivateKeyEntry.class);
    }

    @Override
    public final SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException {
        final KeyStore keyStore;
        keyStore = KeyStoreHelper.loadKeyStore();

        // Create key if it doesn't exist yet
        if (!keyStore.containsAlias(alias)) {
            KeyGenerator keyGenerator;
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            KeyGenParameterSpec keySpec;
            keySpec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE) // required for GCM
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(false) // the caller supplies the IV
                    .build();

            keyGenerator.init(keySpec);
            // generateKey stores the new key in the keystore under the alias, so it is read back
            // by loadSecretKey below rather than taken from this return value.
            keyGenerator.generateKey();
        } else if (hasPrivateKeyEntry(alias, keyStore)) {
            // The alias holds an RSA key pair, so use the RSA-wrapped AES key
            return fallbackProvider.getAesKey(alias);
        }

        return loadSecretKey(alias, keyStore);
    }
}
