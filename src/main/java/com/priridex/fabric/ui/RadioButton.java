/*
 * Radio button that takes its typeface from an integer font attribute, which is 0 when unset, read
 * from the TextView styleable when it is constructed. The Typeface is shared through
 * FontUtils.typefaceCache and is loaded by FontUtils only when that font type is not cached yet.
 * Without a style argument it uses the platform radio button style, and nothing is applied in the
 * layout editor.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

// A simple extension of RadioButton that uses FontUtils to support styling
public class RadioButton extends android.widget.RadioButton {

    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context, attrs);

    }

    private void applyFont(Context context, AttributeSet attrs) {
        if(!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            int fontType = a.getInt(0, 0);
            a.recycle();
            Typeface typeface = loadFont(context, fontType);
            setTypeface(typeface);
        }

    }

    private Typeface loadFont(Context context, int fontType) throws IllegalArgumentException {
        Typeface typeface = FontUtils.typefaceCache.get(fontType);
        if (typeface == null) {
            typeface = FontUtils.loadTypeface(fontType, context);
            FontUtils.typefaceCache.put(fontType, typeface);
        }
        return typeface;
    }

}
