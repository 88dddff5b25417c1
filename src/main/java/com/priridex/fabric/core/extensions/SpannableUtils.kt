/*
 * Wraps text in a SpannableString with one span covering the whole text, so effects can be chained
 * and joined with plus. Every styling helper goes through applySpan. Chaining on a SpannableString
 * adds spans to that same object rather than to a copy.
 */
@file:JvmName("SpannableUtils")

package com.priridex.fabric.core.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

inline fun spannable(func: () -> SpannableString) = func()

fun applySpan(text: CharSequence, span: Any): SpannableString {
    // A SpannableString receiver is reused and mutated in place. Any other CharSequence is copied
    // into a new one, which keeps the spans of a Spanned source.
    val strSpan = when (text) {
        is String -> SpannableString(text)
        is SpannableString -> text
        else -> SpannableString(text)
    }
    // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge is not covered by the span.
    strSpan.setSpan(
        span,
        0,
        strSpan.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return strSpan
}


fun CharSequence.spannableString(): SpannableString {
    return applySpan(this, SpannableString(this))
}

fun CharSequence.foregroundColorSpan(color: Int): SpannableString =
    applySpan(this, ForegroundColorSpan(color))

fun CharSequence.backgroundColorSpan(color: Int): SpannableString =
    applySpan(this, BackgroundColorSpan(color))

fun CharSequence.boldSpan(): SpannableString = applySpan(this, StyleSpan(Typeface.BOLD))

@Suppress("MemberVisibilityCanBePrivate")
fun CharSequence.underlineSpan(): SpannableString = applySpan(this, UnderlineSpan())

fun CharSequence.italicSpan(): SpannableString = applySpan(this, StyleSpan(Typeface.ITALIC))

/**
 * The single-argument AbsoluteSizeSpan treats size as pixels, not dp.
 */
fun CharSequence.sizeSpan(size: Int): SpannableString = applySpan(this, AbsoluteSizeSpan(size))

fun CharSequence.strikeSpan(): SpannableString = applySpan(this, StrikethroughSpan())

fun CharSequence.superscriptSpan(): SpannableString = applySpan(this, SuperscriptSpan())

fun CharSequence.subscriptSpan(): SpannableString = applySpan(this, SubscriptSpan())

fun CharSequence.makeSpannableString(): SpannableString = applySpan(this, 256)

fun CharSequence.makeUrl(url: String): SpannableString = applySpan(this, URLSpan(url))

/**
 * TextUtils.concat keeps the spans of both parts, and the result is copied into a fresh
 * SpannableString, so both operands stay unchanged.
 */
operator fun SpannableString.plus(s: CharSequence): SpannableString {
    return SpannableString(TextUtils.concat(this, "", s))
}
