/*
 * Encrypts and decrypts byte arrays with an AES key fetched by alias from a key provider.
 * Encryption always uses GCM with a 128-bit tag and the caller's IV; decryption takes GCM or CBC
 * with PKCS5 padding, chosen by the caller's flag.
 */
package com.salesforce.android.encryption;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public final class AesCipher {

    public final KeyProvider keyProvider;

    public AesCipher(KeyStoreKeyProvider provider) {
        keyProvider = provider;
    }

    public byte[] decrypt(String alias, byte[] bytes, byte[] iv, boolean isEncryptedWithGCM) throws GeneralSecurityException, IOException {
        final SecretKey aesKey = keyProvider.getAesKey(alias);
        // The flag must match how the data was written; in GCM a wrong key, IV or altered bytes
        // make doFinal throw instead of returning data.
        Cipher cipher = Cipher.getInstance(isEncryptedWithGCM ? "AES/GCM/NoPadding" : "AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                    aesKey,
                    isEncryptedWithGCM ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));

        return cipher.doFinal(bytes);
    }

    public EncryptedData encrypt(String alias, byte[] bytes, byte[] iv) throws GeneralSecurityException, IOException {
        SecretKey aesKey = keyProvider.getAesKey(alias);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE,
                    aesKey,
                    new GCMParameterSpec(128, iv));

        // In GCM the result is the ciphertext with the 16-byte tag appended, so it is 16 bytes
        // longer than the input; the IV is kept alongside for decryption.
        return new EncryptedData(cipher.doFinal(bytes), iv, true);
    }
}
