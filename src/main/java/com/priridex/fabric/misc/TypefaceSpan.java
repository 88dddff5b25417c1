/*
 * Applies a font from the app's fonts asset folder to spanned text, for both measuring and
 * drawing, with subpixel rendering turned on.
 */
package com.priridex.fabric.misc;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.collection.LruCache;

/**
 * Class for customising the font for a small group of characters
 */
public final class TypefaceSpan extends MetricAffectingSpan {

    /**
     * Shared by all spans and keyed by file name; holds at most 12 typefaces, dropping the least
     * recently used.
     */
    public static final LruCache<String, Typeface> fontCache = new LruCache<>(12);
    public final Typeface typeface;

    public TypefaceSpan(Context context, String fontFile) {
        Typeface cacheTypeface = fontCache.get(fontFile);
        if (cacheTypeface == null) {
            cacheTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", fontFile));
            fontCache.put(fontFile, cacheTypeface);
        }
        this.typeface = cacheTypeface;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
        // OR keeps the paint's existing flags and only adds subpixel rendering.
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
