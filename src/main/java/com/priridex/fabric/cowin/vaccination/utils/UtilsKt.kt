/*
 * Hashes the string's UTF-8 bytes with SHA-256 and returns the digest as lowercase hex, two
 * characters per byte, so always 64 characters.
 */
@file:JvmName("UtilsKt")

package com.priridex.fabric.cowin.vaccination.utils

import java.security.MessageDigest

// extension functions
fun String.getSha256() : String {
    val bytes: ByteArray = MessageDigest.getInstance("SHA-256").apply {
        reset()
    }.digest(this.toByteArray(Charsets.UTF_8))
    return bytes.fold(StringBuffer()) { sb, it -> sb.append("%02x".format(it)) }.toString()
}
