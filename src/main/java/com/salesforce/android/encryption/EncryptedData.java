/*
 * Holds a ciphertext with its IV and cipher-mode flag, and serializes all three into one byte
 * array.
 */
package com.salesforce.android.encryption;

public final class EncryptedData {
    public final byte[] encryptedBytes;
    public final byte[] iv;
    public final boolean encryptedWithGcm;

    public EncryptedData(byte[] encryptedBytes, byte[] iv, boolean encryptedWithGcm) {
        this.encryptedBytes = encryptedBytes;
        this.iv = iv;
        this.encryptedWithGcm = encryptedWithGcm;
    }

    public byte[] getEncryptedBytes() {
        return encryptedBytes;
    }

    public byte[] getIV() {
        return iv;
    }

    public boolean isEncryptedWithGCM() {
        return encryptedWithGcm;
    }

    public byte[] toByteArray() {
        // [ GCM flag 1 byte ] [ iv length 1 byte ] [ iv bytes ] [ encrypted bytes ]
        final int ivOffset = 2;
        final int encryptedBytesOffset = 2 + iv.length;
        // For a 12-byte IV and 20 encrypted bytes the array is 34 bytes: flag at 0, 12 at 1, IV at
        // 2 to 13, ciphertext at 14 to 33.
        byte[] out = new byte[2 + iv.length + encryptedBytes.length];
        out[0] = (byte) (encryptedWithGcm ? 1 : 0);
        // The cast keeps only the low 8 bits of the length, so only IV lengths up to 255 are
        // recorded exactly.
        out[1] = (byte) (iv.length);
        System.arraycopy(iv, 0, out, ivOffset, iv.length);
        System.arraycopy(encryptedBytes, 0, out, encryptedBytesOffset, encryptedBytes.length);
        return out;
    }
}
