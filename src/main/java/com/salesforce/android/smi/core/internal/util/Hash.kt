package com.salesforce.android.smi.core.internal.util

import java.security.MessageDigest

/** Utility object for various string hashing functions. */
internal object Hash {
    private val hexDigits = "0123456789abcdef".toCharArray()

    /**
     * Creates a SHA-256 hash of the given string.
     * @param input The string to hash.
     * @return The hex string representation of the hash.
     */
    fun sha256(input: String) = digest(input, "SHA-256")

    /**
     * Creates a SHA-512 hash of the given string.
     * @param input The string to hash.
     * @return The hex string representation of the hash.
     */
    fun sha512(input: String) = digest(input, "SHA-512")

    private fun digest(input: String, algorithm: String): String {
        try {
            val digestInstance = MessageDigest.getInstance(algorithm)
            // Kotlin encodes the string as UTF-8 here.
            val inputString = input.toByteArray()
            digestInstance.update(inputString, 0, inputString.size)
            val digest = digestInstance.digest()
            // Two hex characters per byte, so SHA-256 gives 64 characters.
            val chars = CharArray(digest.size * 2)
            digest.forEachIndexed { index, byte ->
                val octet = byte.toInt()
                // Masking keeps a negative byte's sign bits out of the index; byte -1 gives
                // nibbles 15 and 15, "ff".
                val firstIndex = (octet and 0xF0).ushr(4)
                val secondIndex = octet and 0x0F
                chars[index * 2] = hexDigits[firstIndex]
                chars[index * 2 + 1] = hexDigits[secondIndex]
            }

            return String(chars)
        } catch (exception: Exception) {
            // Any failure, such as an unknown algorithm name, surfaces as ArithmeticException
            // carrying only the message.
            throw ArithmeticException(exception.message)
        }
    }
}
