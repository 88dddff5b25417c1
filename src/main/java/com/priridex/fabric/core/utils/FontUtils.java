/*
 * Builds styled text with Lato fonts taken from resources. getTypeface loads each style code once
 * and keeps it in a shared table. The span helpers and highlight apply typefaces through
 * CustomTypefaceSpan, which sets the paint's typeface whenever text is measured or drawn. The
 * static highlightV2 flag changes highlight to the regular font plus a color. The same flag also
 * turns off the synthetic bold/italic step in every CustomTypefaceSpan at draw time, including
 * spans created earlier.
 */
package com.priridex.fabric.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.priridex.fabric.core.R;

import java.text.Normalizer;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Utils for changing font style of Text and buttons
 */
@Deprecated
public final class FontUtils {

    /**
     * These style codes are the keys of typefaceCache and the cases in loadTypeface. Any other
     * value yields Typeface.DEFAULT.
     */
    public static final int BOLD = 0;
    public static final int REGULAR = 1;

    public static final String TAG = "FontUtils";

    /**
     * Shared across all callers and only touched under its own lock in getTypeface. Its initial
     * capacity of 2 matches the two known style codes.
     */
    public static final Hashtable<Integer, Typeface> typefaceCache = new Hashtable<>(2);

    /**
     * Read at draw time by CustomTypefaceSpan as well as in highlight. Flipping it therefore
     * changes how existing spans render the next time they are drawn.
     */
    public static boolean highlightV2;

    public static void setHighlightV2(final boolean highlightV2) {
        FontUtils.highlightV2 = highlightV2;
    }

    /**
     * Load the {@link Typeface} from font resources. If an unknown value
     * is set, the DEFAULT typeface is used instead.
     */
    public static Typeface loadTypeface(final int typeface, final Context context)
            throws IllegalArgumentException {
        // Returned when loading throws or the code is unknown. In either case the exception is
        // only logged and nothing propagates.
        Typeface tf = Typeface.DEFAULT;
        switch (typeface) {
            case BOLD:
                try {
                    tf = ResourcesCompat.getFont(context, R.font.lato_bold);
                } catch (final Exception e) {
                    LogUtils.logException(e);
                }
                break;
            case REGULAR:
                try {
                    tf = ResourcesCompat.getFont(context, R.font.lato_regular);
                } catch (final Exception e) {
                    LogUtils.logException(e);
                }
                break;
            default:
                LogUtils.logException(
                        new IllegalArgumentException("Unknown `typeface` attribute value " + typeface));
        }
        return tf;
    }

    /**
     * Returns null for null or empty content. Otherwise the whole text gets the cached bold
     * typeface. A color of -1 means no color span; any other value is resolved as a color
     * resource.
     */
    public static SpannableString generateStyledSpannableBold(
            @NonNull final Context context,
            @Nullable final CharSequence content,
            @ColorRes final int color) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        final SpannableString spannableString = new SpannableString(content);
        final Typeface typefaceBold = getTypeface(context, BOLD);
        spannableString.setSpan(new CustomTypefaceSpan("", typefaceBold), 0,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (color != -1) {
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same as the bold variant, except the regular font is fetched from resources on every call
     * rather than through typefaceCache.
     */
    public static SpannableString generateStyledSpannableRegular(
            @NonNull final Context context,
            @Nullable final CharSequence content,
            @ColorRes final int color) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Typeface typefaceRegular;
        typefaceRegular = ResourcesCompat.getFont(context, R.font.lato_regular);
        final SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new CustomTypefaceSpan("", typefaceRegular), 0,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (color != -1) {
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Get the typeface for this style, checking if it is cached already
     */
    public static Typeface getTypeface(final Context context, final int typefaceValue) {
        // The check and the put happen under one lock, so each style code is loaded at most once.
        // A failed load caches DEFAULT, and later calls do not retry.
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(typefaceValue)) {
                final Typeface t = FontUtils.loadTypeface(typefaceValue, context);
                typefaceCache.put(typefaceValue, t);
            }
            return typefaceCache.get(typefaceValue);
        }
    }

    /**
     * Search keyword in the given string and highlight all matches.
     *
     * @param context Application context
     * @param keyword The keyword to search for in {@code text}
     * @param text    The text in which to search for {@code keyword}
     * @return CharSequence with styling, or original string if the keyword is not present
     */
    @SuppressLint("NewApi")
    public static CharSequence highlight(@NonNull final Context context,
                                         @NonNull final String keyword,
                                         @NonNull final String text) {
        // Empty input returns the text unchanged and unstyled.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return text;
        }
        // The text is decomposed to NFD, combining marks are stripped, and it is lowercased, so
        // "Café" is searched as "cafe". The keyword is used as given, so it only matches when it
        // is already lowercase and accent-free.
        final String plain = Normalizer
                .normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .toLowerCase(Locale.US);
        // Offsets found in plain are applied to text. If text holds already-decomposed characters,
        // plain is shorter and the offsets can drift.
        int indexOf = plain.indexOf(keyword);
        if (indexOf < 0) {
            return text;
        }
        final Spannable wordToSpan = new SpannableString(text);
        int end;
        // Each search resumes after the previous match, so matches never overlap. For example,
        // "aa" in "aaaa" is highlighted at offsets 0 and 2 only.
        for (; indexOf >= 0; indexOf = plain.indexOf(keyword, indexOf + keyword.length())) {
            // Both ends are clamped to text's length so a drifted offset cannot fall outside the
            // span range.
            final int start = Math.min(indexOf, text.length());
            end = Math.min(indexOf + keyword.length(), text.length());
            // In V2, each match gets the regular typeface plus the steel color. Otherwise it gets
            // the bold typeface only.
            if (highlightV2) {
                final Typeface typefaceBold = getTypeface(context, REGULAR);
                wordToSpan.setSpan(
                        new CustomTypefaceSpan("", typefaceBold),
                        start,
                        end,
                        0);
                wordToSpan.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.steel)),
                        start,
                        end,
                        0);
            } else {
                final Typeface typefaceBold = getTypeface(context, BOLD);
                wordToSpan.setSpan(
                        new CustomTypefaceSpan("", typefaceBold),
                        start,
                        end,
                        0);
            }
        }
        return wordToSpan;
    }

    /**
     * Applies a given Typeface object instead of resolving a family name. Every caller here passes
     * "" as the family.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface newType;

        public CustomTypefaceSpan(final String family, final Typeface type) {
            super(family);
            newType = type;
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(final TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        /**
         * When highlightV2 is off, style bits the paint had but tf lacks are faked. For example, a
         * bold paint (1) with a regular tf (0) gives fake = 1 & ~0 = 1, so fake bold is turned on.
         * A bold-italic paint (3) with a bold tf (1) gives fake = 2, so the text is skewed by
         * -0.25. When highlightV2 is on, the typeface is simply replaced.
         */
        private static void applyCustomTypeFace(final Paint paint, final Typeface tf) {
            if (!highlightV2) {
                final Typeface old = paint.getTypeface();
                final int oldStyle = old == null ? Typeface.NORMAL : old.getStyle();
                final int fake = oldStyle & ~tf.getStyle();
                if ((fake & Typeface.BOLD) != 0) {
                    paint.setFakeBoldText(true);
                }
                if ((fake & Typeface.ITALIC) != 0) {
                    paint.setTextSkewX(-0.25f);
                }
            }
            // Set last, because the old typeface must be read before it is replaced.
            paint.setTypeface(tf);
        }
    }
}
