package com.priridex.abdm.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * Spacing shared by the ABHA screens.
 */
val defaultPadding: Modifier = Modifier.padding(16.dp)

val defaultSpacerHeight: Modifier = Modifier.height(16.dp)

val minSpacerHeight: Modifier = Modifier.height(8.dp)

val miniSpacerHeight: Modifier = Modifier.height(4.dp)

val defaultSpacerWidth: Modifier = Modifier.width(16.dp)

/**
 * The ABHA screens' images (cards, avatars) are fetched from the ABDM API by their key; a full URL
 * is used as it is.
 */
fun getImageUrl(imageKey: String): String =
    if (imageKey.startsWith("http")) imageKey
    else "https://health.example/marketplace-api/abdm/abha/image?key=$imageKey"

/**
 * Decodes a base64 image (with or without a data: prefix). Null, empty or undecodable input gives
 * null.
 */
fun convertBase64ToBitmap(base64: String?): Bitmap? {
    if (base64.isNullOrEmpty()) return null
    return try {
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}

@JvmName("convertBase64ToBitmapExt")
fun String?.convertBase64ToBitmap(): Bitmap? = convertBase64ToBitmap(this)

/**
 * Returns originalString with its occurrences of embeddedUrl underlined, coloured as a link and
 * annotated with the tag "Link" (the URL as the annotation).
 */
fun getStringWithEmbeddedLink(originalString: String, embeddedUrl: String): AnnotatedString =
    buildAnnotatedString {
        append(originalString)
        if (embeddedUrl.isEmpty()) return@buildAnnotatedString
        var start = originalString.indexOf(embeddedUrl)
        while (start >= 0) {
            val end = start + embeddedUrl.length
            addStyle(
                SpanStyle(color = Color(0xFF14BEF0), textDecoration = TextDecoration.Underline),
                start,
                end
            )
            addStringAnnotation("Link", embeddedUrl, start, end)
            start = originalString.indexOf(embeddedUrl, end)
        }
    }

/**
 * Shows a 14-digit ABHA number as XX-XXXX-XXXX-XXXX.
 */
fun abhaNumberFilter(text: AnnotatedString): TransformedText =
    groupDigits(text, intArrayOf(2, 6, 10), '-')

/**
 * Shows a 12-digit Aadhaar number as XXXX XXXX XXXX.
 */
fun aadhaarNumberFilter(text: AnnotatedString): TransformedText =
    groupDigits(text, intArrayOf(4, 8), ' ')

/**
 * Inserts separator after the characters at the given break positions and maps cursor offsets
 * between the raw and the shown text.
 */
private fun groupDigits(text: AnnotatedString, breaks: IntArray, separator: Char): TransformedText {
    val raw = text.text
    val out = StringBuilder()
    raw.forEachIndexed { index, c ->
        if (index in breaks) out.append(separator)
        out.append(c)
    }
    val mapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            offset + breaks.count { it < offset && it < raw.length }

        override fun transformedToOriginal(offset: Int): Int {
            var seps = 0
            for (b in breaks) {
                if (b + seps < offset && b < raw.length) seps++
            }
            return (offset - seps).coerceIn(0, raw.length)
        }
    }
    return TransformedText(AnnotatedString(out.toString()), mapping)
}
