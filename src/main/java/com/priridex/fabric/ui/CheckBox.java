/*
 * Checkbox that sets its typeface from an integer attribute, sharing loaded typefaces through the
 * static cache in FontUtils.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

public class CheckBox extends android.widget.CheckBox {

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        // Passes the theme's checkboxStyle as the default, so the platform look applies when no
        // style is given.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        // Skipped in the layout editor, where the default typeface stays.
        if (!isInEditMode()) {
            TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            // A missing attribute gives id 0.
            int typefaceId = b.getInt(0, 0);
            b.recycle();
            setTypeface(getTypeface(context, typefaceId));
        }
    }

    private Typeface getTypeface(Context context, int typefaceId) throws IllegalArgumentException {
        // Looks up the id first and loads from FontUtils only on a miss, storing the result so
        // later views with the same id reuse it.
        Typeface typeface = (Typeface) FontUtils.typefaceCache.get(typefaceId);
        if (typeface == null) {
            typeface = FontUtils.getTypeface(context, typefaceId);
            FontUtils.typefaceCache.put(typefaceId, typeface);
        }
        return typeface;
    }
}
