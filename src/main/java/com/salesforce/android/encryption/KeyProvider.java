/*
 * Interface AesCipher calls to get the AES secret key stored under an alias.
 */
package com.salesforce.android.encryption;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

public interface KeyProvider {

    SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException;
}
