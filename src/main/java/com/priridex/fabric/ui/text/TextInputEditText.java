/*
 * Material text input whose typeface is chosen by the fontStyle integer at index 0 of the TextView
 * styleable. Only the attribute constructor applies it, and only outside edit mode. Loaded
 * typefaces go into the FontUtils cache keyed by that integer, so later views with the same style
 * reuse the cached one.
 */
package com.priridex.fabric.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * Custom {@link TextInputEditText}. Allows a custom font to get applied to the text set to a {@link TextInputEditText}.
 */
public class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {

    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            // The style is 0 when the attribute is absent.
            int fontStyle = a.getInt(0, 0);
            a.recycle();
            setTypeface(loadTypeface(context, fontStyle));
        }
    }

    private Typeface loadTypeface(Context context, int fontStyle) throws IllegalArgumentException {
        // The cache is the same one the custom TextView uses; on a miss, the typeface is loaded
        // through FontUtils and stored for later lookups.
        Typeface typeface = (Typeface) FontUtils.typefaceCache.get(fontStyle);

        if (typeface == null) {
            typeface = FontUtils.loadTypeface(fontStyle, context);
            FontUtils.typefaceCache.put(fontStyle, typeface);
        }

        return typeface;
    }
}
