/*
 * Builds or recovers one AES-256 key per alias in three steps: make sure an RSA key pair exists in
 * the keystore under the alias, rebuild the pair from its private key entry, then unwrap the saved
 * AES key from preferences or, when none is saved, generate one, wrap it with the public key and
 * save it. Later calls with the same alias thus return the same AES key as long as both the key
 * pair and the saved preference remain.
 */
package com.salesforce.android.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

/**
 * Provides an AES key that is wrapped with an RSA key pair kept in the AndroidKeyStore.
 * The wrapped key is stored Base64-encoded in shared preferences under the alias.
 */
public final class RsaWrappedKeyProvider implements KeyProvider {

    public final Context context;
    public final SharedPreferences prefs;
    public final KeyStoreHelper keyStoreLoader;

    public RsaWrappedKeyProvider(Context context, SharedPreferences prefs, KeyStoreHelper keyStoreLoader) {
        // The application context avoids holding a shorter-lived context such as an activity; it
        // is used only by the key pair spec builder.
        this.context = context.getApplicationContext();
        this.prefs = prefs;
        this.keyStoreLoader = keyStoreLoader;
    }

    @Override
    public SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException {
        Cipher outputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        final KeyStore keyStore = KeyStoreHelper.loadKeyStore();

        // Create our RSA KeyPair if it doesn't exist already
        if (!keyStore.containsAlias(alias)) {
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            // The self-signed certificate made with the pair is valid from now for 100 years.
            end.add(Calendar.YEAR, 100);
            KeyPairGeneratorSpec spec = null;
            spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=" + alias))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            KeyPairGenerator keyPairGenerator;
            keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(spec);
            keyPairGenerator.generateKeyPair();
        }

        KeyStore.PrivateKeyEntry privateKeyEntry = null;
        privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        // The public key comes from the certificate the keystore created with the pair; the cast
        // fails if the alias holds a secret key instead.
        KeyPair keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(),
                privateKeyEntry.getPrivateKey());

        SecretKey key;
        byte[] wrappedKey = null;
        String b64EncodedWrappedKey = prefs.getString(alias, null);
        if (null != b64EncodedWrappedKey) {
            wrappedKey = Base64.decode(b64EncodedWrappedKey, Base64.DEFAULT);
        }

        if (null != wrappedKey) {
            outputCipher.init(Cipher.UNWRAP_MODE, keyPair.getPrivate());
            // Unwrapping with the private key yields the same AES key that was wrapped and saved
            // on an earlier call.
            key = (SecretKey) outputCipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
        } else {
            KeyGenerator generator;
            generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = generator.generateKey();
            outputCipher.init(Cipher.WRAP_MODE, keyPair.getPublic());
            wrappedKey = outputCipher.wrap(key);
            b64EncodedWrappedKey = Base64.encodeToString(wrappedKey, Base64.DEFAULT);
            // apply writes in the background, so the saved key may not yet be on disk when this
            // returns.
            prefs.edit().putString(alias, b64EncodedWrappedKey).apply();
        }

        return key;
    }
}
