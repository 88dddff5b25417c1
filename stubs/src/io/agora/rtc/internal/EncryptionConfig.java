// A stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose served AAR runs only on a device's
// native libraries.
package io.agora.rtc.internal;

/** The media encryption of a channel. */
public class EncryptionConfig {

    public enum EncryptionMode { AES_128_XTS, AES_128_ECB, AES_256_XTS, SM4_128_ECB }

    public EncryptionMode encryptionMode = EncryptionMode.AES_128_XTS;
    public String encryptionKey;
}
